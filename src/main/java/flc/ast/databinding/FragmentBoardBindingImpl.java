/*
 * Fills the FragmentBoardBinding fields from a layout whose root is a StkNestedScrollView; there
 * are no variables or expressions. The constructor finds five views by id plus the root, then
 * invalidateAll sets mDirtyFlags and requests a rebind. executeBindings just clears the flag,
 * since nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cyjf.mdehhb.dsjfoshf.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentBoardBindingImpl extends FragmentBoardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids take slots 1 to 5 and mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHistory, 1);
        sViewsWithIds.put(R.id.ivNew, 2);
        sViewsWithIds.put(R.id.tvMore, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.rlEvent5, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private FragmentBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: slot 1 becomes historyIcon, 2
        // newIcon, 5 eventLayout, 4 listView and 3 moreText.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[3]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, stores this binding on the root view so the
        // binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
