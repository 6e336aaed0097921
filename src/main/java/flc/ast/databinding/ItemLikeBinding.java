/*
 * Exposes the five views of a collected-item row: a rounded picture, a selection mark and three
 * text views, each assigned once to a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the views of a collected item row, set once in the constructor in the order its Impl passes them.
 */
public abstract class ItemLikeBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivLikeImage;
    @NonNull
    public final ImageView ivLikeSelector;
    @NonNull
    public final TextView tvLikeTime;
    @NonNull
    public final TextView tvLikeName;
    @NonNull
    public final TextView tvLikeCount;
    /**
     * The subclass must pass the views in this exact order; the three TextViews sit side by side,
     * so swapping two arguments would compile and silently mix up the fields.
     */
    public ItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivLikeImage
        , ImageView ivLikeSelector
        , TextView tvLikeTime
        , TextView tvLikeName
        , TextView tvLikeCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLikeImage = ivLikeImage;
        this.ivLikeSelector = ivLikeSelector;
        this.tvLikeTime = tvLikeTime;
        this.tvLikeName = tvLikeName;
        this.tvLikeCount = tvLikeCount;
    }
}
