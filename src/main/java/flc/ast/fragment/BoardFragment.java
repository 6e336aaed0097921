/*
 * Drawing-board tab that shows four built-in line drafts in a horizontal list and sends taps on to
 * other screens. Each screen gets its input through a static field written just before
 * startActivity, so that write must come first. A draft tap puts its drawable id in
 * CartoonPaintActivity.sImg, the new-board button puts 0 there, and the history button sets
 * HistoryActivity.mFilePath. The more link opens the full draft list.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.activity.CartoonPaintActivity;
import flc.ast.activity.HistoryActivity;
import flc.ast.activity.LineDraftActivity;
import flc.ast.adapter.LineAdapter;
import flc.ast.databinding.FragmentBoardBinding;

import java.util.ArrayList;
import java.util.Arrays;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Drawing board page: a few line drafts to colour, a blank board, all drafts and the history.
 */
public class BoardFragment extends BaseNoModelFragment<FragmentBoardBinding> {

    private LineAdapter mLineAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_board;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventLayout);
        mDataBinding.historyIcon.setOnClickListener(this);
        mDataBinding.newIcon.setOnClickListener(this);
        mDataBinding.moreText.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mLineAdapter = new LineAdapter();
        mDataBinding.listView.setAdapter(mLineAdapter);
        mLineAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The list holds drawable resource ids, not bitmaps; a tapped position indexes into this
        // same list.
        mLineAdapter.setList(new ArrayList<>(Arrays.asList(R.drawable.xg1a, R.drawable.xg2a, R.drawable.xg3a, R.drawable.xg4a)));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Must be set before startActivity, because the value travels through a static field
        // rather than through the intent.
        CartoonPaintActivity.sImg = mLineAdapter.getItem(position);
        startActivity(CartoonPaintActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivHistory) {
            HistoryActivity.mFilePath = "/my_pic_dm";
            startActivity(HistoryActivity.class);
        } else if (id == R.id.ivNew) {
            // Writing 0 replaces any draft id left from an earlier tap, since the static field
            // keeps its last value.
            CartoonPaintActivity.sImg = 0;
            startActivity(CartoonPaintActivity.class);
        } else if (id == R.id.tvMore) {
            startActivity(LineDraftActivity.class);
        }
    }
}
