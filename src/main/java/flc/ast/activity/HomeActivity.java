/*
 * Hosts three pages in flContainer, one per bottom tab, and switches between them by showing one
 * and hiding the others, so each page stays attached with its views. Pages are added under the
 * tags "page0" to "page2". After a recreation, the fragments the manager put back are reused,
 * which keeps the page array in step with the container. A tab click shows the page at the same
 * index, and the mine icon opens MyActivity. mPages and mTabs are parallel arrays: index i of each
 * belongs together, and showPage needs them to be the same length.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.BoardFragment;
import flc.ast.fragment.MakeFragment;
import flc.ast.fragment.TutorialFragment;

/**
 * The launcher: the board, make and tutorial pages under a bottom bar, and the mine entry.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Filled in initView; showPage and onClickCallback read it, so they must not run before that.
     */
    private Fragment[] mPages;
    /**
     * Same order as mPages: board, make, tutorial.
     */
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // New instances are made on every start, then swapped below for restored ones where those
        // exist.
        mPages = new Fragment[]{new BoardFragment(), new MakeFragment(), new TutorialFragment()};
        mTabs = new View[]{mDataBinding.tvBoard, mDataBinding.tvMake, mDataBinding.tvTutorial};
        // One transaction adds only the missing pages: all three on a first start, possibly none
        // after a recreation.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            // After a recreation the fragment manager has already put the page back.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("page" + i);
            if (restored != null) {
                mPages[i] = restored;
            } else {
                // The tag must match the lookup above, "page" + i; otherwise a recreation would
                // add a second copy of the page.
                transaction.add(R.id.flContainer, mPages[i], "page" + i);
            }
        }
        // commitNow attaches the pages before showPage below shows and hides them in a transaction
        // of its own.
        transaction.commitNow();
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.ivMine.setOnClickListener(this);
        // The selected index is not saved, so the board page is shown again after a recreation.
        showPage(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // The mine icon is not one of the tabs, so it returns before the tab loop.
        if (v.getId() == R.id.ivMine) {
            startActivity(MyActivity.class);
            return;
        }
        for (int i = 0; i < mTabs.length; i++) {
            // Compared by identity with the bound tab views; a click on any other view matches
            // none and changes nothing.
            if (mTabs[i] == v) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            // Exactly one tab ends up selected, the one whose page is shown.
            mTabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
        }
        // commitNow runs the show and hide at once, before the click handler returns.
        transaction.commitNow();
    }
}
