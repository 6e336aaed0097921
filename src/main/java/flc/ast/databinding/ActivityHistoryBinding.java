/*
 * Abstract binding for the history screen's layout. It keeps final references to the file list,
 * the empty-state image, the back and edit icons, and the bottom bar with its cancel, select-all,
 * delete and share controls. A subclass supplies them in constructor order after mapping the
 * inflated tree. The screen toggles between browsing and an edit mode through these views.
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

import stark.common.basic.view.StkTextView;

/**
 * Holds the views of the history screen, set once in the constructor in the order its Impl passes them.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
    /**
     * A LinearLayout, despite the cl prefix.
     */
    @NonNull
    public final LinearLayout clFileManageBottom;
    @NonNull
    public final ImageView ivFileManageBack;
    @NonNull
    public final ImageView ivFileManageEdit;
    @NonNull
    public final ImageView ivFileManageEmpty;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final RecyclerView rvFileManage;
    /**
     * An ImageView, despite the tv prefix; tvFileManageSelectAll is the same.
     */
    @NonNull
    public final ImageView tvFileManageCancel;
    @NonNull
    public final TextView tvFileManageDelete;
    @NonNull
    public final ImageView tvFileManageSelectAll;
    @NonNull
    public final TextView tvFileManageTitle;
    /**
     * StkTextView from the app's common library.
     */
    @NonNull
    public final StkTextView tvShare;
    /**
     * Eleven views are stored in declared order, each in the field of the same name. The caller
     * must keep that order, because the several ImageViews and TextViews would otherwise swap
     * without a compile error.
     */
    public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clFileManageBottom
        , ImageView ivFileManageBack
        , ImageView ivFileManageEdit
        , ImageView ivFileManageEmpty
        , RelativeLayout rlEvent1
        , RecyclerView rvFileManage
        , ImageView tvFileManageCancel
        , TextView tvFileManageDelete
        , ImageView tvFileManageSelectAll
        , TextView tvFileManageTitle
        , StkTextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFileManageBottom = clFileManageBottom;
        this.ivFileManageBack = ivFileManageBack;
        this.ivFileManageEdit = ivFileManageEdit;
        this.ivFileManageEmpty = ivFileManageEmpty;
        this.rlEvent1 = rlEvent1;
        this.rvFileManage = rvFileManage;
        this.tvFileManageCancel = tvFileManageCancel;
        this.tvFileManageDelete = tvFileManageDelete;
        this.tvFileManageSelectAll = tvFileManageSelectAll;
        this.tvFileManageTitle = tvFileManageTitle;
        this.tvShare = tvShare;
    }
}
