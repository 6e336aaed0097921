/*
 * Builds the "mine" screen. It shows the settings icon only when personal recommendation is
 * enabled, picks the greeting text by AM/PM, and wires six icons to this activity as click
 * listener. Back closes the screen directly, and every other click is passed to the superclass's
 * onClick. onClickCallback opens the feedback, privacy or terms web pages, or the settings or
 * about screens.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMineBinding;

import java.util.Calendar;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MyActivity extends BaseAc<ActivityMineBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_mine;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.tvTitle);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.ivFeedback.setOnClickListener(this);
        mDataBinding.ivPolicy.setOnClickListener(this);
        mDataBinding.ivAbout.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivUserAgreement.setOnClickListener(this);
        // GONE rather than INVISIBLE, so the hidden settings icon takes no layout space.
        mDataBinding.ivSetting.setVisibility(MorePrefUtil.showPersonalRecommend() ? View.VISIBLE : View.GONE);
        // AM_PM is AM for hours 0 to 11, so 11:59 shows am_tips and 12:00 shows pm_tips.
        boolean isMorning = Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM;
        if (isMorning) {
            mDataBinding.tvTips.setText(R.string.am_tips);
        } else {
            mDataBinding.tvTips.setText(R.string.pm_tips);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Back is handled here and never reaches the superclass handler.
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // ivBack has no case because onClick already handles it, and any other id does nothing.
        switch (v.getId()) {
            case R.id.ivFeedback:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.ivPolicy:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.ivSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.ivUserAgreement:
                BaseWebviewActivity.openAssetTerms(mContext);
                break;
            case R.id.ivAbout:
                startActivity(DefAboutActivity.class);
                break;
        }
    }
}
