/*
 * Concrete binding for the home layout, which has no variables or expressions. The constructor
 * maps the inflated tree into an array indexed as sViewsWithIds gives, casts slots 1 to 5 to the
 * typed views the parent stores, and marks the binding dirty. A rebind then only clears the dirty
 * flags, since there is nothing to write to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cyjf.mdehhb.dsjfoshf.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // View id to slot in the mapBindings array. Slot 0 is the root, so ids start at 1, and the
        // count passed to mapBindings is 6.
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.ivMine, 2);
        sViewsWithIds.put(R.id.tvBoard, 3);
        sViewsWithIds.put(R.id.tvMake, 4);
        sViewsWithIds.put(R.id.tvTutorial, 5);
    }

    /**
     * -1 sets every bit, so a fresh binding counts as pending until executeBindings clears the
     * flags.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id'd views; the null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. The root in slot 0 is cast to LinearLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, which DataBinderMapperImpl's String-tag check then
        // accepts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value reads as pending in hasPendingBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write, clearing the flags is the whole rebind, and
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
