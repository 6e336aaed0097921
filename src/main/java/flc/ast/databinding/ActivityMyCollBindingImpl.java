/*
 * Links the collection screen's layout to typed view fields, with no values to bind. mapBindings
 * walks the inflated tree into a 10-slot array guided by sViewsWithIds. The private constructor
 * casts each slot and passes it in superclass parameter order, and the only state left is the
 * dirty-flag word under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cyjf.mdehhb.dsjfoshf.R;

public class ActivityMyCollBindingImpl extends ActivityMyCollBinding {

    /**
     * Puts nine ids in slots 1 to 9, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        // The title id is taken from the stark.common.api resource class, not from the app's own
        // R.
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.tvCancellation, 4);
        sViewsWithIds.put(R.id.tvSelectorAll, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
        sViewsWithIds.put(R.id.rlDelete, 8);
        sViewsWithIds.put(R.id.tvSelector, 9);
    }
    /**
     * Every bit is set at first, so a rebind reads as pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyCollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the 9 ids and the root; the count has to change with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: the delete bar from slot 8 is the
        // third argument, cast to LinearLayout, and the title from slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (stark.common.basic.view.StkTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first pass.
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
        // Reads the flags under the lock that the writers also use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, a pass only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
