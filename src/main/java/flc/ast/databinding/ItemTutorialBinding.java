package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a tutorial item, set once in the constructor in the order its Impl passes them.
 */
public abstract class ItemTutorialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTutorialImage;
    @NonNull
    public final TextView tvTutorialName;
    public ItemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTutorialImage
        , TextView tvTutorialName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTutorialImage = ivTutorialImage;
        this.tvTutorialName = tvTutorialName;
    }
}
