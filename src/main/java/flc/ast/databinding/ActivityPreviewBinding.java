/*
 * Exposes the five views of the preview screen as final fields, so screen code reaches them
 * without lookups; a subclass finds the views and hands them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the preview screen, set once in the constructor in the order its Impl passes them.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final TextView tvGraffiti;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSticker;
    /**
     * The parameters must stay in this order, because the subclass passes bindings[1] to
     * bindings[5] in exactly this sequence.
     */
    public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivPreview
        , TextView tvGraffiti
        , TextView tvSave
        , TextView tvSticker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.tvGraffiti = tvGraffiti;
        this.tvSave = tvSave;
        this.tvSticker = tvSticker;
    }
}
