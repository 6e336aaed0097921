/*
 * Holds final references to a line-draft screen's back icon, header container and list, so callers
 * can reach these views without looking them up by id. A subclass supplies the views from the
 * inflated layout, and the constructor stores them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityLineDraftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final StkRecycleView rvList;
    public ActivityLineDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RelativeLayout rlEvent1
        , StkRecycleView rvList
    ) {
        // Passes the count of observable local fields on to ViewDataBinding before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlEvent1 = rlEvent1;
        this.rvList = rvList;
    }
}
