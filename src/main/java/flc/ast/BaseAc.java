package flc.ast;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Base of the app's screens: a translucent status bar with dark text, as WebActivity sets up.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        super.onCreate(savedInstanceState);
    }

    /**
     * The page that a FragmentStateAdapter restored at this position when the screen was recreated,
     * else the given new one. The pager shows a restored page without calling createFragment, so
     * listeners must be set on this instance.
     */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F pagerPage(int position, F fresh) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + position);
        return restored == null ? fresh : (F) restored;
    }
}
