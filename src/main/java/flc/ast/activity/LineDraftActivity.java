/*
 * Shows twelve fixed line-drawing drawables in a two-column grid and opens CartoonPaintActivity
 * with the tapped one. The tapped drawable's resource id is handed over through the static
 * CartoonPaintActivity.sImg, set just before that activity starts.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.LineAdapter2;
import flc.ast.databinding.ActivityLineDraftBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class LineDraftActivity extends BaseAc<ActivityLineDraftBinding> {

    private LineAdapter2 mLineAdapter2;

    @Override
    public int onCreate() {
        return R.layout.activity_line_draft;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEvent1);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mLineAdapter2 = new LineAdapter2();
        mDataBinding.rvList.setAdapter(mLineAdapter2);
        mLineAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // sImg must be set before startActivity, since the drawable id is handed over
                // through this static field rather than the intent.
                CartoonPaintActivity.sImg = mLineAdapter2.getItem(position);
                startActivity(CartoonPaintActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        // The list order is the grid order, filled left to right in rows of two, so the first two
        // ids form the first row; each entry is a resource id, not a loaded image.
        List<Integer> toneList = new ArrayList<>();
        toneList.add(R.drawable.xg1a);
        toneList.add(R.drawable.xg2a);
        toneList.add(R.drawable.xg3a);
        toneList.add(R.drawable.xg4a);
        toneList.add(R.drawable.xg5a);
        toneList.add(R.drawable.xg6a);
        toneList.add(R.drawable.xg7a);
        toneList.add(R.drawable.xg8a);
        toneList.add(R.drawable.xg9a);
        toneList.add(R.drawable.xg10a);
        toneList.add(R.drawable.xg11a);
        toneList.add(R.drawable.xg12a);
        mLineAdapter2.setList(toneList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }
}
