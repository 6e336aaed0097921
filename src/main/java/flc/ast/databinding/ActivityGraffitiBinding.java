/*
 * Abstract binding for the graffiti screen's layout. It keeps final references to the drawing
 * view, the sticker view and sticker list, the undo and redo icons, the title text and the tab and
 * pager pair. A subclass fills them once, in constructor order, after mapping the inflated tree,
 * and the screen uses the fields to wire drawing and sticker editing.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.StickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the graffiti screen, set once in the constructor in the order its Impl passes them.
 */
public abstract class ActivityGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final ImageView imageView;
    /**
     * An ImageView like undo, though neither carries the iv prefix.
     */
    @NonNull
    public final ImageView redo;
    @NonNull
    public final ImageView undo;
    @NonNull
    public final LinearLayout toolLayout;
    /**
     * A FrameLayout, despite the container name.
     */
    @NonNull
    public final FrameLayout drawContainer;
    @NonNull
    public final RelativeLayout statView;
    /**
     * A StkRecycleView from the app's common library.
     */
    @NonNull
    public final StkRecycleView stickerRecycler;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The fourteen views are taken in this declared order and stored in the field of the same
     * name. The five ImageViews next to each other are the easiest to swap by mistake, since a
     * swap still compiles.
     */
    public ActivityGraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawingView drawingView
        , ImageView ivBack
        , ImageView ivConfirm
        , ImageView imageView
        , ImageView redo
        , ImageView undo
        , LinearLayout toolLayout
        , FrameLayout drawContainer
        , RelativeLayout statView
        , StkRecycleView stickerRecycler
        , StickerView stickerView
        , TabLayout tabLayout
        , TextView titleView
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.imageView = imageView;
        this.redo = redo;
        this.undo = undo;
        this.toolLayout = toolLayout;
        this.drawContainer = drawContainer;
        this.statView = statView;
        this.stickerRecycler = stickerRecycler;
        this.stickerView = stickerView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
