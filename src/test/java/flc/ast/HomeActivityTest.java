/*
 * Launches HomeActivity and checks its tabs: the board page shows first with four entries, tvMake
 * and tvTutorial bring up the make and tutorial pages, ivMine starts MyActivity, and after
 * recreation only one page is visible. Pages are taken from the fragment manager by index, so the
 * test depends on the order in which they were added.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MyActivity;
import flc.ast.fragment.BoardFragment;
import flc.ast.fragment.MakeFragment;
import flc.ast.fragment.TutorialFragment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsEachPageAndTheMineEntry() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets pending fragment transactions run so the board page is attached and visible.
        ShadowLooper.idleMainLooper();
        Fragment board = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(board instanceof BoardFragment);
        assertTrue(board.isVisible());
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount());

        activity.findViewById(R.id.tvMake).performClick();
        // Index 1 is the make page, present once tvMake has been tapped.
        Fragment make = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(make instanceof MakeFragment);
        assertTrue(make.isVisible());
        assertEquals(View.VISIBLE, make.getView().findViewById(R.id.ivPhotograph).getVisibility());

        activity.findViewById(R.id.tvTutorial).performClick();
        Fragment tutorial = activity.getSupportFragmentManager().getFragments().get(2);
        assertTrue(tutorial instanceof TutorialFragment);
        assertTrue(tutorial.isVisible());
        assertNotNull(tutorial.getView().findViewById(R.id.banner));

        activity.findViewById(R.id.ivMine).performClick();
        assertEquals(MyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A recreated screen, as after a rotation, still shows one page at a time.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
        activity.findViewById(R.id.tvMake).performClick();
        // Counting visible pages catches pages restored by recreation showing beside newly added
        // ones.
        int shown = 0;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) shown++;
        }
        assertEquals(1, shown);
    }
}
