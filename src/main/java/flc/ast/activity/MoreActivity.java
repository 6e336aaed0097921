/*
 * Lists the resources of one tag, fetched page by page from StkResApi, in a layout chosen by the
 * caller, and opens a tapped item in WebActivity. The caller sets the static sTitle, sHashId and
 * sEnterType before starting it: types 0 and 1 use TutorialAdapter in a two-column grid, and type
 * 2 uses LikeAdapter in a vertical list. setRefresh wires pull-to-refresh and load-more to
 * getMoreData with the chosen adapter and triggers the first refresh, while page tracks the last
 * page requested.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.LikeAdapter;
import flc.ast.adapter.TutorialAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.IReqRetCallback;
import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.event.EventStatProxy;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    public static String sTitle;
    public static String sHashId;
    /**
     * Set by the caller before start. Any value other than 0, 1 or 2 creates no adapter and starts
     * no load.
     */
    public static int sEnterType;
    private TutorialAdapter mTutorialAdapter;
    /**
     * One-based number of the last page requested: refresh resets it to 1, each load-more adds
     * one, and a failed later page takes one back off.
     */
    public int page;
    private LikeAdapter mLikeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEvent1);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(sTitle);
        switch (sEnterType) {
            case 0:
            case 1:
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
                mTutorialAdapter = new TutorialAdapter();
                mDataBinding.rvList.setAdapter(mTutorialAdapter);
                mTutorialAdapter.setOnItemClickListener(this);
                break;
            case 2:
                mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                mLikeAdapter = new LikeAdapter();
                mLikeAdapter.checkMode = false;
                mLikeAdapter.notifyDataSetChanged();
                mDataBinding.rvList.setAdapter(mLikeAdapter);
                mLikeAdapter.setOnItemClickListener(this);
                break;
        }
    }

    @Override
    public void initData() {
        switch (sEnterType) {
            case 0:
            case 1:
                setRefresh(mTutorialAdapter);
                break;
            case 2:
                setRefresh(mLikeAdapter);
                break;
        }
    }

    public final void getMoreData(BaseDBRVAdapter adapter) {
        // The request URL ends with sHashId, and the parameters ask for page number page with 10
        // items per page.
        String url = "http://api.resource.example/api/tag/getTagResourceList/" + sHashId;
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), new IReqRetCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List list = (List) data;
                if (success) {
                    // Page 1 replaces the list, so a refresh drops earlier pages; later pages are
                    // appended.
                    if (page == 1) {
                        adapter.setList(list);
                        mDataBinding.freshLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                        mDataBinding.freshLayout.finishLoadMore();
                    }
                } else {
                    // Page 1 and later pages each end with their own call, on failure as on
                    // success; a failed later page is asked for again by the next load-more.
                    if (page == 1) {
                        mDataBinding.freshLayout.finishRefresh();
                    } else {
                        page--;
                        mDataBinding.freshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void setRefresh(BaseDBRVAdapter adapter) {
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a refresh has loaded page 1, the first load-more requests page 2;
                // if that fails, page returns to 1, so the next load-more asks for page 2 again.
                page++;
                getMoreData(adapter);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Refresh clears any no-more-data state on the footer before page 1 is loaded
                // again.
                refreshLayout.setNoMoreData(false);
                getMoreData(adapter);
            }
        });
        // Starts the first load by triggering onRefresh, so page begins at 1.
        mDataBinding.freshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else
            super.onClick(v);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item is handed over through the static WebActivity.mStkResBean, which is set
        // before WebActivity starts.
        if (adapter instanceof TutorialAdapter) {
            WebActivity.mStkResBean = mTutorialAdapter.getItem(position);
            startActivity(WebActivity.class);
        } else if (adapter instanceof LikeAdapter) {
            WebActivity.mStkResBean = mLikeAdapter.getItem(position);
            startActivity(WebActivity.class);
        }
    }
}
