/*
 * Links a graffiti screen's layout to typed view fields and does no data binding of values.
 * mapBindings walks the inflated tree into a 15-slot array, placing views by sViewsWithIds. The
 * private constructor casts the slots in superclass parameter order. Afterwards the only state is
 * the dirty-flag word, read and written under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cyjf.mdehhb.dsjfoshf.R;

public class ActivityGraffitiBindingImpl extends ActivityGraffitiBinding {

    /**
     * Gives each id a slot from 1 to 14; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        // The title id comes from the stark.common.api resource class, not from the app's own R,
        // so the view is found by that library's id.
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivConfirm, 3);
        sViewsWithIds.put(R.id.rlEvent1, 4);
        sViewsWithIds.put(R.id.rlBackground, 5);
        sViewsWithIds.put(R.id.ivPaintImage, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
        sViewsWithIds.put(R.id.drawingView, 8);
        sViewsWithIds.put(R.id.llTy, 9);
        sViewsWithIds.put(R.id.ivUndo, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.ivRedo, 12);
        sViewsWithIds.put(R.id.vp2, 13);
        sViewsWithIds.put(R.id.rvList, 14);
    }
    /**
     * Every bit starts set so that a rebind reads as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityGraffitiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 mapped ids plus slot 0 for the root; adding an id without raising it leaves
        // the array too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in superclass order: drawingView from slot 8 comes first, and
        // the list from slot 14 is the tenth argument.
        super(bindingComponent, root, 0
            , (com.vilyever.drawingview.DrawingView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[14]
            , (com.stark.imgedit.view.StickerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the flags to 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as invalidateAll and executeBindings, so the pending state is read
        // consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything; there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass has no values to apply and only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
