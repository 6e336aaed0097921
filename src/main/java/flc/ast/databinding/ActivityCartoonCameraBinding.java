/*
 * Abstract binding for the camera screen's layout. It keeps one final reference per id'd view of
 * that layout, from the camera preview and its flash, flip and shutter icons to the brightness bar
 * and filter list. A subclass supplies these views after mapping the inflated tree. The fields
 * carry no logic: screens read them to attach listeners and set state.
 */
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
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBright;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final ImageView ivLocPic;
    @NonNull
    public final ImageView ivPicShot;
    @NonNull
    public final ImageView ivReversal;
    @NonNull
    public final LinearLayout llBrightness;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final VerticalRangeSeekBar rsbBrightness;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvSize;
    /**
     * The views must arrive in this declared order, since several share a type, such as the nine
     * ImageViews. A swap would compile but bind each field to the wrong view. Each argument is
     * stored unchanged in the field of the same name.
     */
    public ActivityCartoonCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView cameraView
        , ImageView ivBack
        , ImageView ivBright
        , ImageView ivClose
        , ImageView ivFilter
        , ImageView ivLight
        , ImageView ivLocPic
        , ImageView ivPicShot
        , ImageView ivReversal
        , LinearLayout llBrightness
        , LinearLayout llFilter
        , RelativeLayout rlEvent1
        , VerticalRangeSeekBar rsbBrightness
        , RecyclerView rvList
        , TextView tvSize
    ) {
        // The component, root and local field count go to ViewDataBinding first; the final fields
        // are then each assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivBright = ivBright;
        this.ivClose = ivClose;
        this.ivFilter = ivFilter;
        this.ivLight = ivLight;
        this.ivLocPic = ivLocPic;
        this.ivPicShot = ivPicShot;
        this.ivReversal = ivReversal;
        this.llBrightness = llBrightness;
        this.llFilter = llFilter;
        this.rlEvent1 = rlEvent1;
        this.rsbBrightness = rsbBrightness;
        this.rvList = rvList;
        this.tvSize = tvSize;
    }
}
