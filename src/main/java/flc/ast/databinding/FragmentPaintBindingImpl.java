/*
 * Binds a layout with a LinearLayout root to the colorList, penSizeBar and sizeText fields of
 * FragmentPaintBinding; there is nothing to evaluate on rebind. The constructor finds the views,
 * assigns the fields, tags the root and calls invalidateAll. Later calls only set, test and clear
 * mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cyjf.mdehhb.dsjfoshf.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentPaintBindingImpl extends FragmentPaintBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // rvColor, sbPenSize and tvSize take slots 1, 2 and 3, so with the root at slot 0
        // mapBindings fills an array of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvColor, 1);
        sViewsWithIds.put(R.id.sbPenSize, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private FragmentPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass in order: 1 to colorList, 2 to penSizeBar and 3 to sizeText.
        super(bindingComponent, root, 0, (StkRecycleView) bindings[1]
            , (SeekBar) bindings[2]
            , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Returns false for any field, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
