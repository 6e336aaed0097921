/*
 * Holds final references to a list screen's refresh layout, back icon, header, list and title, for
 * use by callers once a subclass has filled them from the inflated layout. The constructor hands
 * the binding component, root and observable field count to ViewDataBinding, then stores each view
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMoreBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout freshLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final TextView tvTitle;
    public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout freshLayout
        , ImageView ivBack
        , RelativeLayout rlEvent1
        , StkRecycleView rvList
        , TextView tvTitle
    ) {
        // The superclass receives the root and the local field count before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.freshLayout = freshLayout;
        this.ivBack = ivBack;
        this.rlEvent1 = rlEvent1;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
