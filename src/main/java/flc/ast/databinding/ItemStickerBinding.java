package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a sticker item, set once in the constructor in the order its Impl passes them.
 */
public abstract class ItemStickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    public ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
