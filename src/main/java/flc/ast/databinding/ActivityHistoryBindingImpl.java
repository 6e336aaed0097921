/*
 * Links a history list screen's layout to typed view fields and keeps only a pending-rebind flag.
 * mapBindings fills a 12-slot array from the inflated tree using sViewsWithIds. The private
 * constructor casts each slot and passes it to the superclass in that class's parameter order, and
 * the flags are guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cyjf.mdehhb.dsjfoshf.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    /**
     * Sends the eleven ids to slots 1 to 11, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFileManageBack, 1);
        sViewsWithIds.put(R.id.tvFileManageTitle, 2);
        sViewsWithIds.put(R.id.ivFileManageEdit, 3);
        sViewsWithIds.put(R.id.tvFileManageCancel, 4);
        sViewsWithIds.put(R.id.tvFileManageSelectAll, 5);
        sViewsWithIds.put(R.id.rlEvent1, 6);
        sViewsWithIds.put(R.id.rvFileManage, 7);
        sViewsWithIds.put(R.id.ivNoData, 8);
        sViewsWithIds.put(R.id.flFileManageControl, 9);
        sViewsWithIds.put(R.id.tvFileManageDelete, 10);
        sViewsWithIds.put(R.id.tvShare, 11);
    }
    /**
     * Starts with all bits set, so a rebind shows as pending from the first moment.
     */
    public long mDirtyFlags = -1L;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 11 ids plus the root. The count has to track the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the control bar in slot 9 is passed first as a
        // LinearLayout, and the back icon in slot 1 is passed second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x1 and requests the first rebind.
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
        // Reads under the instance lock, matching the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every id as handled but keeps no value, since no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags; no view values are set during a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
