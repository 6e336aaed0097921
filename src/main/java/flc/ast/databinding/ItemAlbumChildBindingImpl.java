/*
 * Binds an album child cell whose root FrameLayout is itself a field, alongside the picture and
 * selector ImageViews. The constructor finds the views, assigns them, retags the root and calls
 * invalidateAll. After that only mDirtyFlags changes: invalidateAll sets it and executeBindings
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cyjf.mdehhb.dsjfoshf.R;

public class ItemAlbumChildBindingImpl extends ItemAlbumChildBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two ids fill slots 1 and 2, and the root takes slot 0, hence 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumChildImage, 1);
        sViewsWithIds.put(R.id.ivAlbumChildSelector, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemAlbumChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ItemAlbumChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rootLayout, so here the root can be reached through a
        // field.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
        );
        // Uses the field the superclass has just assigned to clear the root's layout tag.
        this.rootLayout.setTag(null);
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
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
