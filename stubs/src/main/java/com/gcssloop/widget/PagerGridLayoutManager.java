// Stand-in for com.gcssloop.widget (pager-layoutmanager library): a grid laid out page by page, pages side by side.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    /** Scrolled distance along the paging axis. */
    private int offset;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    int perPage() {
        return rows * columns;
    }

    int pageCount() {
        return (getItemCount() + perPage() - 1) / perPage();
    }

    int pageSize() {
        return orientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** The page whose start is nearest to the current offset. */
    int nearestPage() {
        return pageSize() > 0 ? Math.round((float) offset / pageSize()) : 0;
    }

    /** The page that begins at or before the current offset. */
    int firstVisiblePage() {
        return pageSize() > 0 ? offset / pageSize() : 0;
    }

    /** Distance to scroll so that the page holding position starts the view. */
    int distanceToPage(int position) {
        return position / perPage() * pageSize() - offset;
    }

    private int maxOffset() {
        return Math.max(0, (pageCount() - 1) * pageSize());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        offset = Math.min(offset, maxOffset());
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(maxOffset(), offset + delta));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    /** Lays out the items of the pages that show in the view, recycling all others. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int size = pageSize();
        if (size > 0 && width > 0 && height > 0) {
            boolean horizontal = orientation == HORIZONTAL;
            int cellWidth = width / columns;
            int cellHeight = height / rows;
            int lastPage = Math.min(pageCount() - 1, (offset + size - 1) / size);
            int end = Math.min(getItemCount(), (lastPage + 1) * perPage());
            for (int i = offset / size * perPage(); i < end; i++) {
                int page = i / perPage();
                int index = i % perPage();
                int left = getPaddingLeft() + index % columns * cellWidth + (horizontal ? page * width - offset : 0);
                int top = getPaddingTop() + index / columns * cellHeight + (horizontal ? 0 : page * height - offset);
                View child = recycler.getViewForPosition(i);
                addView(child);
                child.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
                layoutDecorated(child, left, top, left + cellWidth, top + cellHeight);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int direction = Integer.signum(distanceToPage(targetPosition));
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }
}
