package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the colour panel, set once in the constructor in the order its Impl passes them.
 */
public abstract class FragmentColorBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvColor;
    public FragmentColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView rvColor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvColor = rvColor;
    }
}
