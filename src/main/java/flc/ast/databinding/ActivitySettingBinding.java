package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the settings screen, set once in the constructor in the order its Impl passes them.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Switch swPersonal;
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , Switch swPersonal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.swPersonal = swPersonal;
    }
}
