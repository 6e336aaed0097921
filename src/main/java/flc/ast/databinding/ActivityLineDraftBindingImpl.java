/*
 * Links the line-draft layout to its three typed view fields, with no values to bind. mapBindings
 * fills a 4-slot array from the inflated tree, guided by sViewsWithIds, and the private
 * constructor casts the slots for the superclass. The dirty flags, locked on the instance, only
 * show whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cyjf.mdehhb.dsjfoshf.R;

public class ActivityLineDraftBindingImpl extends ActivityLineDraftBinding {

    /**
     * Puts the three ids in slots 1 to 3; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlEvent1, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }
    /**
     * All bits set at the start, so a rebind counts as pending before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityLineDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the 3 ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityLineDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order happens to match the parameter order: back icon, header, then list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass after setting the flags to 0x1.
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
        // Reads the flags under the same lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only zeroes the flags, since nothing is pushed into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
