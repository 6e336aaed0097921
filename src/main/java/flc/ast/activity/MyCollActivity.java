/*
 * Lists the collected resources read from CollectionStore and supports an edit mode for removing
 * some of them. Outside edit mode, tapping an item opens it in WebActivity. In edit mode, taps
 * toggle each item's selected flag, and mSelectedList is kept in step with those flags to drive
 * the "(selected/total)" counter. Removing writes the adapter's remaining items back to the store,
 * then initData reloads them and initState leaves edit mode.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.LikeAdapter;
import flc.ast.databinding.ActivityMyCollBinding;
import flc.ast.util.CollectionStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;
import stark.common.bean.StkResBean;

public class MyCollActivity extends BaseAc<ActivityMyCollBinding> {

    private LikeAdapter mLikeAdapter;
    /**
     * Holds what was last read from the store, and its size is the total in the counter text.
     */
    private List<StkResBean> mStkResBeanList;
    private List<StkResBean> mSelectedList;
    /**
     * Decides the next select-all tap: when true the tap calls selectAll(false), and when false it
     * calls selectAll(true).
     */
    private boolean mClickSelAll;

    @Override
    public int onCreate() {
        return R.layout.activity_my_coll;
    }

    @Override
    public void initView() {
        mStkResBeanList = new ArrayList<>();
        mSelectedList = new ArrayList<>();
        mDataBinding.tvTitle.setText(R.string.my_collect);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvSelector.setOnClickListener(this);
        mDataBinding.tvSelectorAll.setOnClickListener(this);
        mDataBinding.tvCancellation.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mLikeAdapter = new LikeAdapter();
        mDataBinding.rvList.setAdapter(mLikeAdapter);

        mLikeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Also runs after every removal, so the list and the empty view always reflect the stored
        // data.
        mStkResBeanList = CollectionStore.getAll();
        if (mStkResBeanList == null || mStkResBeanList.size() == 0) {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mLikeAdapter.setList(mStkResBeanList);
        }

        // Called on every load so the screen always starts outside edit mode with nothing
        // selected.
        initState();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivEdit:
                // Edit mode is entered only when the adapter holds items; otherwise a toast
                // explains there is nothing to modify.
                if (mLikeAdapter.getData() == null || mLikeAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.no_data_modify_text);
                } else {
                    changedState();
                }

                mLikeAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCancellation:
                initState();
                break;
            case R.id.tvSelector:
                if (hasSelector()) {
                    cancelColl();
                } else {
                    ToastUtils.showShort(getString(R.string.no_data_modify_text));
                }
                break;
            case R.id.tvSelectorAll:
                // The flag is flipped before selectAll runs, so consecutive taps alternate between
                // its two actions.
                if (mClickSelAll) {
                    mClickSelAll = false;
                    selectAll(true);
                } else {
                    mClickSelAll = true;
                    selectAll(false);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // checkMode is set only by changedState and cleared by initState.
        if (mLikeAdapter.checkMode) {
            StkResBean selBean = mLikeAdapter.getItem(position);
            selBean.setSelected(!selBean.isSelected());
            mLikeAdapter.notifyDataSetChanged();
            if (selBean.isSelected()) {
                // The contains checks keep mSelectedList free of duplicates, so its size is a true
                // count, for example "(2/5)" with two of five items flagged.
                if (!mSelectedList.contains(selBean)) {
                    mSelectedList.add(selBean);
                }
            } else {
                if (mSelectedList.contains(selBean)) {
                    mSelectedList.remove(selBean);
                }
            }
            mDataBinding.tvSelector.setText(getString(R.string.cancel_coll) + "(" + mSelectedList.size() + "/" + mStkResBeanList.size() + ")");
            // Recomputes mClickSelAll after each single-item toggle.
            hasSelectorAll();
        } else {
            //开启web页面预览
            WebActivity.mStkResBean = mLikeAdapter.getItem(position);
            // The item is handed over through the static WebActivity.mStkResBean field, so it has
            // to be assigned before the activity starts.
            startActivity(WebActivity.class);
        }
    }


    /**
     * Removes every flagged item from the adapter and then persists what is left.
     */
    private void cancelColl() {
        //存储删除数据
        for (int i = 0; i < mLikeAdapter.getData().size(); i++) {
            SelBean selBean = mLikeAdapter.getData().get(i);
            if (selBean.isSelected()) {
                mLikeAdapter.removeAt(i);
                // Stepping i back means the item that shifted into slot i is checked too. For [A*,
                // B*, C], A is removed, i returns to 0, B is removed, and C stays.
                --i;
            }
        }

        // Saves the adapter's remaining list, so unflagged items survive and flagged ones are
        // dropped from the store.
        CollectionStore.saveAll(mLikeAdapter.getData());
        mSelectedList.clear();
        initData();
    }

    /**
     * Returns true at the first flagged item, and false for an empty adapter.
     */
    private boolean hasSelector() {
        for (SelBean selBean : mLikeAdapter.getData()) {
            if (selBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets mClickSelAll to true if any item is unflagged, and to false when every item is flagged
     * or the adapter is empty.
     */
    private void hasSelectorAll() {
        boolean hasUnselect = false;
        for (SelBean selBean : mLikeAdapter.getData()) {
            if (!selBean.isSelected()) {
                hasUnselect = true;
            }
        }

        if (hasUnselect) {
            mClickSelAll = true;
        } else {
            mClickSelAll = false;
        }
    }

    /**
     * 初始化状态
     */
    private void initState() {
        // Returns to the browsing layout: edit and back are shown, and the delete bar and
        // select-all/cancel controls are hidden.
        mDataBinding.ivEdit.setVisibility(View.VISIBLE);
        mDataBinding.ivBack.setVisibility(View.VISIBLE);
        mDataBinding.rlDelete.setVisibility(View.GONE);
        mDataBinding.tvSelectorAll.setVisibility(View.GONE);
        mDataBinding.tvCancellation.setVisibility(View.GONE);
        // Clears the flags before checkMode is turned off, so no item stays selected for the next
        // edit session.
        selectAll(false);

        mClickSelAll = true;

        mLikeAdapter.checkMode = false;
        mLikeAdapter.notifyDataSetChanged();

    }

    /**
     * 编辑状态
     */
    private void changedState() {
        // Hides edit and back so the only ways out are cancel or removal.
        mDataBinding.ivEdit.setVisibility(View.GONE);
        mDataBinding.ivBack.setVisibility(View.GONE);
        mDataBinding.rlDelete.setVisibility(View.VISIBLE);
        mDataBinding.tvSelectorAll.setVisibility(View.VISIBLE);
        mDataBinding.tvCancellation.setVisibility(View.VISIBLE);
        // The label has no count until the first item is toggled or select-all is used.
        mDataBinding.tvSelector.setText(getString(R.string.cancel_coll));

        mLikeAdapter.checkMode = true;
        mLikeAdapter.notifyDataSetChanged();

    }

    /**
     * 全选和取消全选
     *
     * @param isSelect 是否选中
     */
    private void selectAll(boolean isSelect) {
        // With an empty adapter it returns before touching the counter text or refreshing the
        // list.
        if (mLikeAdapter.getData() == null || mLikeAdapter.getData().size() == 0) {
            return;
        }

        for (StkResBean adapterData : mLikeAdapter.getData()) {
            if (isSelect) {
                // Only items whose state actually changes are added or removed, which keeps
                // mSelectedList free of duplicates.
                if (!adapterData.isSelected()) {
                    adapterData.setSelected(true);
                    mSelectedList.add(adapterData);
                }
            } else if (adapterData.isSelected()) {
                adapterData.setSelected(false);
                mSelectedList.remove(adapterData);
            }
        }
        // For example, selecting all of three items shows "(3/3)".
        mDataBinding.tvSelector.setText(getString(R.string.cancel_coll) + "(" + mSelectedList.size() + "/" + mStkResBeanList.size() + ")");

        mLikeAdapter.notifyDataSetChanged();
    }
}
