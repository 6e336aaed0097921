package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the views of the camera screen, set once in the constructor in the order its Impl passes them.
 */
public abstract class ActivityCartoonCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraView a;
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
    public final ImageView g;
    @NonNull
    public final ImageView h;
    @NonNull
    public final ImageView i;
    @NonNull
    public final LinearLayout j;
    @NonNull
    public final LinearLayout k;
    @NonNull
    public final RelativeLayout l;
    @NonNull
    public final VerticalRangeSeekBar m;
    @NonNull
    public final RecyclerView n;
    @NonNull
    public final TextView o;
    public ActivityCartoonCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView a
        , ImageView b
        , ImageView c
        , ImageView d
        , ImageView e
        , ImageView f
        , ImageView g
        , ImageView h
        , ImageView i
        , LinearLayout j
        , LinearLayout k
        , RelativeLayout l
        , VerticalRangeSeekBar m
        , RecyclerView n
        , TextView o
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
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
