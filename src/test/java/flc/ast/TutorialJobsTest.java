/*
 * Exercises the launcher's tutorial page, the paged more list, the web page with its collect
 * button and the collection screen under Robolectric. Each test gets a new local resource server,
 * whose address the app reads from the stk.res.base system property. Screens are reached by
 * clicks, and follow() builds each next activity from the intent the previous one started. Loads
 * finish on other threads, so poll() alternates real sleeps with main-looper time until a
 * condition holds.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.WebActivity;
import flc.ast.util.CollectionStore;
import resserver.ResourceServer;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class TutorialJobsTest {

    private ResourceServer server;
    private HomeActivity home;

    @Before
    public void up() throws Exception {
        server = ResourceServer.start(0);
        System.setProperty("stk.res.base", server.base());
        // Cleared so each test starts empty; emptyCollectionShowsNoDataAndRefusesEdit depends on
        // CollectionStore holding nothing after this.
        SPUtils.getInstance().clear();
    }

    @After
    public void down() {
        server.stop();
    }

    private static void poll(BooleanSupplier done) throws InterruptedException {
        // Runs up to 100 rounds of a 50 ms real sleep plus one second of looper time, roughly five
        // seconds of wall time, before the assertion fails. The final two-second idle runs
        // main-thread work posted once the condition became true.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(done.getAsBoolean());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so started activities must be
        // followed in the order they were started, or the class check fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A view of the screen; on the launcher, of the tutorial page. */
    private static View v(Activity a, int id) {
        // Index 2 of the launcher's fragment list is taken as the tutorial page, so changing
        // HomeActivity's fragments or their order breaks every lookup on home; other activities
        // are searched from the decor view.
        return (a instanceof HomeActivity ? ((HomeActivity) a).getSupportFragmentManager().getFragments().get(2).getView()
                : a.getWindow().getDecorView()).findViewById(id);
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) v(a, R.id.rvList);
    }

    private static int count(Activity a) {
        return list(a).getAdapter().getItemCount();
    }

    private static StkResBean item(Activity a, int pos) {
        return (StkResBean) ((BaseQuickAdapter<?, ?>) list(a).getAdapter()).getItem(pos);
    }

    private static void tap(Activity a, int pos) {
        // Idles first so pending layout has run; findViewHolderForAdapterPosition gives null for a
        // position with no laid-out holder, and the click would then throw.
        ShadowLooper.idleMainLooper();
        list(a).findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        v(a, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) v(a, id)).getText().toString();
    }

    /** ToastUtils puts its text in the toast's view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private void tutorial() {
        // Builds a new HomeActivity on each call, so its tutorial list is requested from whatever
        // stk.res.base holds at that moment.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTutorial).performClick();
    }

    private MoreActivity banner(int i) {
        Banner<?, ?> banner = (Banner<?, ?>) v(home, R.id.banner);
        // Banner adapter positions run one ahead of the page index, so page 0 is at position 1.
        // Child 0 of the ViewPager2 is its internal RecyclerView, whose holder gets the click.
        banner.setCurrentItem(i + 1, false);
        ShadowLooper.idleMainLooper();
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(i + 1).itemView.performClick();
        return follow(home, MoreActivity.class);
    }

    private MyCollActivity coll(int n) {
        List<StkResBean> beans = new ArrayList<>();
        // The createAt day is "0" followed by i, so it keeps two digits only for n up to 9. The
        // URLs point at port 1; the tests only compare them.
        for (int i = 1; i <= n; i++) {
            StkResBean b = new StkResBean();
            b.setName("T" + i);
            b.setUrl("http://127.0.0.1:1/page/" + i + ".html");
            b.setThumbUrl("http://127.0.0.1:1/thumb/" + i + ".png");
            b.setCreateAt("2024-05-0" + i + "T10:00:00+08:00");
            beans.add(b);
        }
        if (n > 0) CollectionStore.saveAll(beans);
        tutorial();
        click(home, R.id.ivMyColl);
        return follow(home, MyCollActivity.class);
    }

    @Test
    public void tutorialPageOpensItsEntries() throws Exception {
        tutorial();
        poll(() -> count(home) == 3);
        assertEquals("Tutorial 37: Warm and cool colours", item(home, 0).getName());
        tap(home, 1);
        follow(home, WebActivity.class);
        assertEquals(server.base() + "/page/38.html", WebActivity.mStkResBean.getUrl());
        click(home, R.id.ivMyColl);
        follow(home, MyCollActivity.class);
        click(home, R.id.tvMore);
        follow(home, MoreActivity.class);
        assertEquals(2, MoreActivity.sEnterType);
        assertEquals("guess03", MoreActivity.sHashId);
        assertEquals(home.getString(R.string.guess_you_like), MoreActivity.sTitle);
        int[] titles = {R.string.novice_rec, R.string.popular_tutorials};
        for (int i = 0; i < 2; i++) {
            banner(i);
            assertEquals(i, MoreActivity.sEnterType);
            assertEquals(i == 0 ? "novice01" : "popular02", MoreActivity.sHashId);
            assertEquals(home.getString(titles[i]), MoreActivity.sTitle);
        }
    }

    @Test
    public void moreLoadsPagesRefreshesAndOpens() throws Exception {
        tutorial();
        MoreActivity more = banner(0);
        SmartRefreshLayout fresh = (SmartRefreshLayout) v(more, R.id.freshLayout);
        poll(() -> count(more) == 10);
        assertEquals("Tutorial 1: Drawing a round face", item(more, 0).getName());
        fresh.autoLoadMore();
        poll(() -> count(more) == 12);
        assertEquals("Tutorial 11: Clouds and sun", item(more, 10).getName());
        fresh.autoRefresh();
        poll(() -> count(more) == 10);
        assertEquals("Tutorial 1: Drawing a round face", item(more, 0).getName());
        tap(more, 2);
        follow(more, WebActivity.class);
        assertEquals(server.base() + "/page/3.html", WebActivity.mStkResBean.getUrl());
    }

    @Test
    public void serviceDownToastsAndLoadMoreAsksTheSamePageAgain() throws Exception {
        // The server is stopped before the launcher loads, so the tutorial request fails, a toast
        // appears and the list stays empty.
        String up = server.base();
        server.stop();
        tutorial();
        poll(() -> toast() != null);
        assertEquals(0, count(home));
        server = ResourceServer.start(0);
        System.setProperty("stk.res.base", server.base());
        click(home, R.id.tvMore);
        MoreActivity more = follow(home, MoreActivity.class);
        SmartRefreshLayout fresh = (SmartRefreshLayout) v(more, R.id.freshLayout);
        poll(() -> count(more) == 10);
        // Pointing back at the stopped server makes the next load more fail. The toast record is
        // reset so that poll waits for this new toast rather than the earlier one.
        System.setProperty("stk.res.base", up);
        ShadowToast.reset();
        fresh.autoLoadMore();
        poll(() -> toast() != null);
        System.setProperty("stk.res.base", server.base());
        fresh.autoLoadMore();
        // The retry brings the count from 10 to 12, the same as a first load more, which checks
        // that the failed attempt did not move past the second page.
        poll(() -> count(more) == 12);
        assertEquals("Tutorial 35: Lines that show motion", item(more, 10).getName());
    }

    @Test
    public void webCollectsAndUncollectsByUrl() throws Exception {
        tutorial();
        poll(() -> count(home) == 3);
        tap(home, 0);
        WebActivity web = follow(home, WebActivity.class);
        assertEquals(item(home, 0).getUrl(), shadowOf((WebView) v(web, R.id.wvContent)).getLastLoadedUrl());
        assertFalse(v(web, R.id.ivCollect).isSelected());
        click(web, R.id.ivCollect);
        assertTrue(v(web, R.id.ivCollect).isSelected());
        tap(home, 1);
        click(follow(home, WebActivity.class), R.id.ivCollect);
        assertEquals(2, CollectionStore.getAll().size());
        // Reopening entry 0 shows it selected, so its collected state is found again by URL.
        // Unselecting it removes only that entry and leaves entry 1's.
        tap(home, 0);
        web = follow(home, WebActivity.class);
        assertTrue(v(web, R.id.ivCollect).isSelected());
        click(web, R.id.ivCollect);
        assertFalse(v(web, R.id.ivCollect).isSelected());
        List<StkResBean> left = CollectionStore.getAll();
        assertEquals(1, left.size());
        assertEquals(item(home, 1).getUrl(), left.get(0).getUrl());
    }

    @Test
    public void myCollectionEditsCancelsAndOpens() throws Exception {
        MyCollActivity coll = coll(3);
        assertEquals(3, count(coll));
        tap(coll, 1);
        follow(coll, WebActivity.class);
        assertEquals("http://127.0.0.1:1/page/2.html", WebActivity.mStkResBean.getUrl());
        // In edit mode, selecting rows 0 and 2 and pressing tvSelector removes them, leaving page
        // 2 in both the list and the store. It also ends edit mode by hiding rlDelete.
        click(coll, R.id.ivEdit);
        assertEquals(View.VISIBLE, v(coll, R.id.rlDelete).getVisibility());
        tap(coll, 0);
        tap(coll, 2);
        click(coll, R.id.tvSelector);
        assertEquals(1, count(coll));
        assertEquals(View.GONE, v(coll, R.id.rlDelete).getVisibility());
        assertEquals(1, CollectionStore.getAll().size());
        assertEquals("http://127.0.0.1:1/page/2.html", CollectionStore.getAll().get(0).getUrl());
        click(coll, R.id.ivEdit);
        click(coll, R.id.tvCancellation);
        assertEquals(View.VISIBLE, v(coll, R.id.ivEdit).getVisibility());
        assertEquals(View.GONE, v(coll, R.id.tvSelectorAll).getVisibility());
    }

    @Test
    public void selectAllTogglesAndLabelCounts() throws Exception {
        MyCollActivity coll = coll(3);
        String cancel = coll.getString(R.string.cancel_coll);
        click(coll, R.id.ivEdit);
        tap(coll, 0);
        // The label is the cancel text followed by (selected/total). With one of three selected,
        // select all goes to 3/3, and a second press clears to 0/3.
        assertEquals(cancel + "(1/3)", text(coll, R.id.tvSelector));
        click(coll, R.id.tvSelectorAll);
        assertEquals(cancel + "(3/3)", text(coll, R.id.tvSelector));
        click(coll, R.id.tvSelectorAll);
        assertEquals(cancel + "(0/3)", text(coll, R.id.tvSelector));
        // Deleting with nothing selected only shows a toast, and all three entries stay stored.
        click(coll, R.id.tvSelector);
        assertEquals(coll.getString(R.string.no_data_modify_text), toast());
        assertEquals(3, CollectionStore.getAll().size());
        click(coll, R.id.tvSelectorAll);
        // After select all, tapping row 1 deselects it, giving 2/3; pressing select all then
        // selects all again rather than clearing.
        tap(coll, 1);
        assertEquals(cancel + "(2/3)", text(coll, R.id.tvSelector));
        click(coll, R.id.tvSelectorAll);
        assertEquals(cancel + "(3/3)", text(coll, R.id.tvSelector));
        click(coll, R.id.tvSelector);
        assertEquals(View.VISIBLE, v(coll, R.id.tvNoData).getVisibility());
        assertEquals(0, CollectionStore.getAll().size());
    }

    @Test
    public void emptyCollectionShowsNoDataAndRefusesEdit() throws Exception {
        // With nothing stored, the no-data view shows at once and edit mode is refused with a
        // toast.
        MyCollActivity coll = coll(0);
        assertEquals(View.VISIBLE, v(coll, R.id.tvNoData).getVisibility());
        click(coll, R.id.ivEdit);
        assertEquals(coll.getString(R.string.no_data_modify_text), toast());
        assertEquals(View.GONE, v(coll, R.id.rlDelete).getVisibility());
    }
}
