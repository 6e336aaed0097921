/*
 * Shows the resource passed in through the static mStkResBean in a WebView and lets the user
 * collect or uncollect it. initData loads the URL and marks the collect icon if CollectionStore
 * already holds an entry with that URL. Each collect click flips mIsCollected and either appends
 * the item to the stored list or removes every stored entry with the same URL. Clicks that
 * FastClickUtil reports as too quick are ignored.
 */
package flc.ast.activity;

import android.view.View;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.databinding.ActivityWebBinding;
import flc.ast.util.CollectionStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class WebActivity extends BaseNoModelActivity<ActivityWebBinding> {

    /**
     * Must be assigned by the caller before launch, because initData reads its URL right away.
     */
    public static StkResBean mStkResBean;

    private boolean mIsCollected = false;

    @Override
    public int onCreate() {
        // The status bar is made translucent with dark text before the layout id is returned.
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        mDataBinding.webView.loadUrl(mStkResBean.getUrl());
        List<StkResBean> list = CollectionStore.getAll();
        // The page counts as collected when any stored entry has the same URL. mIsCollected starts the
        // toggle in that state.
        if (list != null && list.size() != 0) {
            for (StkResBean stkResBean : list) {
                if (stkResBean.getUrl().equals(mStkResBean.getUrl())) {
                    mIsCollected = true;
                    mDataBinding.actionImage.setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.actionImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A rejected fast click is dropped completely and never reaches the superclass handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivCollect) {
            // The icon's selected state always mirrors mIsCollected.
            mIsCollected = !mIsCollected;
            mDataBinding.actionImage.setSelected(mIsCollected);
            if (mIsCollected) {
                addColl(mStkResBean);
            } else {
                cancelColl(mStkResBean);
            }
        }
    }

    private void addColl(StkResBean collItem) {
        // When the store is empty or null, a one-item list is saved. Otherwise the item is added
        // at the end of the existing list.
        List<StkResBean> collectList = CollectionStore.getAll();
        List<StkResBean> newList = new ArrayList<>();
        newList.add(collItem);
        if (collectList != null && collectList.size() > 0) {
            collectList.addAll(newList);
            CollectionStore.saveAll(collectList);
        } else {
            CollectionStore.saveAll(newList);
        }
    }

    /**
     * Matching is by URL, so every stored entry with that URL is removed, not just one.
     */
    private void cancelColl(StkResBean collItem) {
        List<StkResBean> collectList = CollectionStore.getAll();
        if (collectList != null && collectList.size() > 0) {
            for (int i = 0; i < collectList.size(); i++) {
                if (collectList.get(i).getUrl().equals(collItem.getUrl())) {
                    collectList.remove(i);
                    // Decrementing i re-checks the slot that the removal shifted down, so adjacent
                    // matches are not skipped.
                    i--;
                }
            }

            // Nothing is saved when the store was already empty or null.
            CollectionStore.saveAll(collectList);
        }
    }

}
