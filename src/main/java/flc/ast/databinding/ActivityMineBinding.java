/*
 * Abstract binding for the mine screen's layout. It keeps final references to the back icon, the
 * settings icon, the about, feedback, policy and user agreement entries, the title bar and a tips
 * text. A subclass fills them once, in constructor order, after mapping the inflated tree, and the
 * screen reads the fields to attach its click handlers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the mine screen, set once in the constructor in the order its Impl passes them.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAbout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    public final ImageView ivPolicy;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivUserAgreement;
    /**
     * A RelativeLayout, despite the tv prefix.
     */
    @NonNull
    public final RelativeLayout tvTitle;
    @NonNull
    public final TextView tvTips;
    /**
     * The six ImageViews come first in declared order and are easy to swap unnoticed. The
     * RelativeLayout and TextView follow, and each argument lands in the field of the same name.
     */
    public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAbout
        , ImageView ivBack
        , ImageView ivFeedback
        , ImageView ivPolicy
        , ImageView ivSetting
        , ImageView ivUserAgreement
        , RelativeLayout tvTitle
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAbout = ivAbout;
        this.ivBack = ivBack;
        this.ivFeedback = ivFeedback;
        this.ivPolicy = ivPolicy;
        this.ivSetting = ivSetting;
        this.ivUserAgreement = ivUserAgreement;
        this.tvTitle = tvTitle;
        this.tvTips = tvTips;
    }
}
