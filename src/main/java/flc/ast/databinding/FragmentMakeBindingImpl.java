/*
 * Fills FragmentMakeBinding from a layout with a LinearLayout root whose views are found by id,
 * then marks the binding dirty. No variable or expression is bound, so executeBindings only clears
 * mDirtyFlags, and hasPendingBindings is true only while that flag is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cyjf.mdehhb.dsjfoshf.R;

public class FragmentMakeBindingImpl extends FragmentMakeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four ids fill slots 1 to 4; slot 0 is the root, so 5 entries are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHistory, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.ivPhotograph, 3);
        sViewsWithIds.put(R.id.rlEvent5, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private FragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the superclass here: 1 goes to historyIcon, 2 to imageIcon, 3 to
        // photographIcon and 4 to eventLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the fields and root tag are set, so the rebind it requests sees a
        // complete binding.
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
        // Returns true for any id and keeps nothing.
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
