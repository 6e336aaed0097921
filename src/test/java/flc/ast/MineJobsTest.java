/*
 * Tests MyActivity's entries and SettingActivity's switch under Robolectric. Preferences are
 * cleared before each test, and the default time zone, which localHour changes to steer the
 * greeting, is put back after each. follow takes the next started intent, checks its target and
 * builds that activity from it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.more.about.DefAboutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MyActivity;
import flc.ast.activity.SettingActivity;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Read when JUnit makes the test instance, before any test changes the zone.
     */
    private final TimeZone mZone = TimeZone.getDefault();

    @Before
    public void clearSettings() {
        SPUtils.getInstance().clear();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(mZone);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static MyActivity openMine() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivMine).performClick();
        return follow(home, MyActivity.class);
    }

    /** Puts the local clock at the given hour by choosing the time zone. */
    private static void localHour(int hour) {
        // The offset is the wanted hour minus the current UTC hour, wrapped into 0 to 23; above 12
        // it becomes a negative zone. Example: hour 9 at UTC hour 20 gives 13, so GMT-11, and 20
        // minus 11 is 9.
        int offset = Math.floorMod(hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (offset > 12 ? "-" + (24 - offset) : "+" + offset)));
    }

    private static String tip(MyActivity mine) {
        return ((TextView) mine.findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void minePageOpensItsEntries() {
        localHour(9);
        MyActivity mine = openMine();
        // At 9 the name line shows the morning tip.
        assertEquals(mine.getString(R.string.am_tips), tip(mine));
        int[] ids = {R.id.ivFeedback, R.id.ivPolicy, R.id.ivUserAgreement};
        String[] pages = {"feedback.html", "privacy.html", "terms.html"};
        // Feedback, privacy and terms each open the web screen on their own file under
        // android_asset.
        for (int i = 0; i < ids.length; i++) {
            mine.findViewById(ids[i]).performClick();
            BaseWebviewActivity web = follow(mine, BaseWebviewActivity.class);
            assertEquals("file:///android_asset/" + pages[i], web.getIntent().getStringExtra(BaseWebviewActivity.EXTRA_URL));
        }
        mine.findViewById(R.id.ivAbout).performClick();
        DefAboutActivity about = follow(mine, DefAboutActivity.class);
        String aboutText = ((TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        // The about page's first text must name the app and carry 1.0.
        assertTrue(aboutText, aboutText.contains(about.getString(R.string.app_name)) && aboutText.contains("1.0"));
        mine.findViewById(R.id.ivBack).performClick();
        assertTrue(mine.isFinishing());

        localHour(15);
        // The tip is set when the screen is made, so a new MyActivity is opened for hour 15.
        assertEquals(mine.getString(R.string.pm_tips), tip(openMine()));
    }

    @Test
    public void settingSwitchIsKeptAcrossStarts() {
        MyActivity mine = openMine();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ivSetting).getVisibility());
        mine.findViewById(R.id.ivSetting).performClick();
        SettingActivity setting = follow(mine, SettingActivity.class);
        Switch personal = setting.findViewById(R.id.swPersonal);
        // On by default with cleared preferences; the toggle is stored, so a new SettingActivity
        // starts off.
        assertTrue(personal.isChecked());
        personal.performClick();
        assertFalse(personal.isChecked());
        Switch again = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.swPersonal);
        assertFalse(again.isChecked());
    }

    @Test
    public void settingsEntryHiddenWhenNotOffered() {
        // With show_personal_recommend false, the settings entry is gone.
        SPUtils.getInstance().put("show_personal_recommend", false);
        assertEquals(View.GONE, openMine().findViewById(R.id.ivSetting).getVisibility());
    }
}
