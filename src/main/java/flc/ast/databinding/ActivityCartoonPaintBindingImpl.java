/*
 * Links a painting screen's layout to typed view fields and tracks only whether a rebind is
 * pending. mapBindings fills a 12-slot array from the inflated tree, guided by sViewsWithIds. The
 * private constructor casts each slot and hands it to the superclass, and the instance-locked
 * dirty flags are the only state that changes after that.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cyjf.mdehhb.dsjfoshf.R;

public class ActivityCartoonPaintBindingImpl extends ActivityCartoonPaintBinding {

    /**
     * Assigns each layout id a slot from 1 to 11; slot 0 is kept for the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivUndo, 2);
        sViewsWithIds.put(R.id.ivRedo, 3);
        sViewsWithIds.put(R.id.ivSave, 4);
        sViewsWithIds.put(R.id.rlEvent1, 5);
        sViewsWithIds.put(R.id.rlBackground, 6);
        sViewsWithIds.put(R.id.ivPaintImage, 7);
        sViewsWithIds.put(R.id.drawingView, 8);
        sViewsWithIds.put(R.id.txtStickerView, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.vp2, 11);
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityCartoonPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 is the 11 mapped ids plus the root; it must grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityCartoonPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order comes from the superclass parameters: the drawing view in slot 8 is passed
        // first, and the back icon in slot 1 is passed second.
        super(bindingComponent, root, 0
            , (com.vilyever.drawingview.DrawingView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.stark.imgedit.view.TextStickerView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so the first pass is scheduled as soon as
        // the binding exists.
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
        // Locks on this, as the writers do, so the flag value read here is current.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and discards the value; no variables are declared on this binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is watched, so there is never a field to
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, a pass consists only of zeroing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
