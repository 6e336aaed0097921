/*
 * Holds final references to a collection screen's header, edit controls, list, empty-state text
 * and delete bar. A subclass passes in the views from the inflated layout, and the constructor
 * assigns each one once after ViewDataBinding has been given the binding component, root and
 * observable field count. Callers then use these fields in place of lookups by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityMyCollBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout rlDelete;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvCancellation;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final StkTextView tvSelector;
    @NonNull
    public final TextView tvSelectorAll;
    @NonNull
    public final TextView tvTitle;
    public ActivityMyCollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivEdit
        , LinearLayout rlDelete
        , RecyclerView rvList
        , TextView tvCancellation
        , TextView tvNoData
        , StkTextView tvSelector
        , TextView tvSelectorAll
        , TextView tvTitle
    ) {
        // The superclass is initialised first, so the root and field count are set before any view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.rlDelete = rlDelete;
        this.rvList = rvList;
        this.tvCancellation = tvCancellation;
        this.tvNoData = tvNoData;
        this.tvSelector = tvSelector;
        this.tvSelectorAll = tvSelectorAll;
        this.tvTitle = tvTitle;
    }
}
