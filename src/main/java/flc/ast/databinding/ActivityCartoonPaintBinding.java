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
    public final DrawingView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final FrameLayout g;
    @NonNull
    public final RelativeLayout h;
    @NonNull
    public final TabLayout i;
    @NonNull
    public final TextStickerView paintTextView;
    @NonNull
    public final ViewPager2 k;
    public ActivityCartoonPaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawingView a
        , ImageView b
        , ImageView c
        , ImageView d
        , ImageView e
        , ImageView f
        , FrameLayout g
        , RelativeLayout h
        , TabLayout i
        , TextStickerView paintTextView
        , ViewPager2 k
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.paintTextView = paintTextView;
        this.k = k;
    }
}
