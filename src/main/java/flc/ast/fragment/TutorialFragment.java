/*
 * Tutorial page with a two-image banner, a list filled from a remote tag resource request, a
 * my-collection button and a more link. Banner taps and the more link open MoreActivity after
 * setting its static enter type, hash id and title. List taps open WebActivity with the tapped
 * item. The hash ids come from a string array resource and are read at indexes 0, 1 and 2, so the
 * array needs at least three entries. initView builds the list and reads the ids, and initData
 * then starts the banner and the request.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.listener.OnBannerListener;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.WebActivity;
import flc.ast.adapter.CustomBannerAdapter;
import flc.ast.adapter.LikeAdapter;
import flc.ast.databinding.FragmentTutorialBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.IReqRetCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TutorialFragment extends BaseNoModelFragment<FragmentTutorialBinding> {
    private LikeAdapter mLikeAdapter;
    /**
     * Hash ids read from the hashId array. Entries 0 and 1 go with the two banner images, and
     * entry 2 goes with the more link.
     */
    private String[] mHashId;

    @Override
    public int onCreate() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventLayout);
        mHashId = getResources().getStringArray(R.array.hashId);

        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mLikeAdapter = new LikeAdapter();
        mDataBinding.listView.setAdapter(mLikeAdapter);
        mLikeAdapter.setOnItemClickListener(this);
        mDataBinding.myCollectIcon.setOnClickListener(this);
        mDataBinding.moreText.setOnClickListener(this);
    }

    private void getData() {
        // Fetches the tag resource list and hands the callback's result to the list adapter.
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/8Cplp2TrdeY", StkResApi.createParamMap(1, 3), false, new IReqRetCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // data is cast before success is checked. On failure only msg is used, and it is
                // shown as a short toast.
                List dataList = (List) data;
                if (success) {
                    // setList replaces the adapter's items with the fetched list.
                    mLikeAdapter.setList(dataList);
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initData() {
        useBanner();
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item is stored in a static field on WebActivity before the launch.
        WebActivity.mStkResBean = mLikeAdapter.getItem(position);
        startActivity(WebActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivMyColl) {
            startActivity(MyCollActivity.class);
        } else if (id == R.id.tvMore) {
            // The more link uses enter type 2, hash id 2 and the guess-you-like title.
            MoreActivity.sEnterType = 2;
            MoreActivity.sHashId = mHashId[2];
            MoreActivity.sTitle = getString(R.string.guess_you_like);
            startActivity(MoreActivity.class);
        }
    }

    @Override
    public int getPageType() {
        // Fixed page type value returned to the base fragment.
        return 3;
    }

    private void useBanner() {
        ArrayList<Integer> bannerList = new ArrayList<>();
        bannerList.add(R.drawable.xstj);
        bannerList.add(R.drawable.rmjc);
        // Applies the gallery effect with the listed arguments and registers the banner as an
        // observer of this fragment's lifecycle.
        mDataBinding.banner.setAdapter(new CustomBannerAdapter(bannerList))
            .setBannerGalleryEffect(0, 72, 18, 1.0f)
            .addBannerLifecycleObserver(this);
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Integer bannerIndex = (Integer) data;
                // The position picks the enter type, hash id and title. Position 0 gives type 0,
                // mHashId[0] and the novice recommendation title, and position 1 gives type 1,
                // mHashId[1] and the popular tutorials title. MoreActivity starts after either
                // branch, and with only two images no other position occurs.
                if (position == 0) {
                    MoreActivity.sEnterType = 0;
                    MoreActivity.sHashId = mHashId[position];
                    MoreActivity.sTitle = getString(R.string.novice_rec);
                } else if (position == 1) {
                    MoreActivity.sEnterType = 1;
                    MoreActivity.sHashId = mHashId[position];
                    MoreActivity.sTitle = getString(R.string.popular_tutorials);
                }
                startActivity(MoreActivity.class);
            }
        });
    }
}
