// Stand-in for com.gcssloop.widget (pager-layoutmanager library): snaps a PagerGridLayoutManager to page starts.
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int distance = manager.distanceToPage(manager.getPosition(targetView));
        return manager.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        return manager.findViewByPosition(manager.nearestPage() * manager.perPage());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        if (manager.getItemCount() == 0) return RecyclerView.NO_POSITION;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // Any velocity above zero moves on one page in this stub, while the library only turns the
        // page for a fling faster than its fling threshold.
        int page = Math.min(manager.pageCount() - 1, manager.firstVisiblePage() + (velocity > 0 ? 1 : 0));
        return page * manager.perPage();
    }
}
