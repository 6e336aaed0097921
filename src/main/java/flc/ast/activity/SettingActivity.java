/*
 * One switch whose state is read from SPUtils' default preferences when the screen opens and
 * written back on every change. It reads true until the user first turns it off.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * The personal-recommendation switch, kept in the app's preferences across starts.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    /**
     * Public, so other classes can read the setting under the same key.
     */
    public static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        // Defaults to true when nothing is stored yet.
        mDataBinding.swPersonal.setChecked(SPUtils.getInstance().getBoolean(KEY_PERSONAL_RECOMMEND, true));
        // The listener is attached after setChecked, so loading the stored value does not write it
        // straight back.
        mDataBinding.swPersonal.setOnCheckedChangeListener((buttonView, isChecked) ->
                SPUtils.getInstance().put(KEY_PERSONAL_RECOMMEND, isChecked));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
