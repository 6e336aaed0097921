/*
 * Binds a layout with a LinearLayout root that holds a SeekBar and a TextView, passing both views
 * to the superclass constructor; there are no variables to evaluate. mDirtyFlags is the only
 * state. The constructor sets it through invalidateAll, hasPendingBindings tests it and
 * executeBindings clears it, each under the instance lock.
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

public class FragmentBrushBindingImpl extends FragmentBrushBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbPenSize, 1);
        sViewsWithIds.put(R.id.tvSize, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentBrushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two ids plus the root slot give the 3 entries requested from mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private FragmentBrushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SeekBar) bindings[1]
            , (TextView) bindings[2]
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
        // Reports any variable id as set without storing the value, so callers see success for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does here; the next invalidateAll sets it back to 1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
