/*
 * Abstract binding for the cartoon paint screen's layout. It keeps final references to the drawing
 * view, the text sticker view, the undo, redo and save icons, and the tab layout with its
 * ViewPager2. A subclass supplies these views in constructor order after mapping the inflated
 * tree, and the screen reads the fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

/**
 * Holds the views of the paint screen, set once in the constructor in the order its Impl passes them.
 */
public abstract class ActivityCartoonPaintBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPaintImage;
    @NonNull
    public final ImageView ivRedo;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivUndo;
    /**
     * Declared as a FrameLayout, despite the rl prefix.
     */
    @NonNull
    public final FrameLayout rlBackground;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * A TextStickerView from the image-edit library, not a TextView.
     */
    @NonNull
    public final TextStickerView paintTextView;
    @NonNull
    public final ViewPager2 vp2;
    /**
     * Arguments map one to one onto the fields in declared order. Five are ImageViews, so swapping
     * two of them still compiles but binds the wrong icons.
     */
    public ActivityCartoonPaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawingView drawingView
        , ImageView ivBack
        , ImageView ivPaintImage
        , ImageView ivRedo
        , ImageView ivSave
        , ImageView ivUndo
        , FrameLayout rlBackground
        , RelativeLayout rlEvent1
        , TabLayout tabLayout
        , TextStickerView paintTextView
        , ViewPager2 vp2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.ivBack = ivBack;
        this.ivPaintImage = ivPaintImage;
        this.ivRedo = ivRedo;
        this.ivSave = ivSave;
        this.ivUndo = ivUndo;
        this.rlBackground = rlBackground;
        this.rlEvent1 = rlEvent1;
        this.tabLayout = tabLayout;
        this.paintTextView = paintTextView;
        this.vp2 = vp2;
    }
}
