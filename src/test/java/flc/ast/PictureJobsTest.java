/*
 * Tests the make page's three entries and the screens behind them under Robolectric: permission
 * requests and refusal, the camera's brightness bar, filters, torch, facing and shutter, a picked
 * picture going to PreviewActivity and on to GraffitiActivity, and HistoryActivity's day groups
 * with viewing, sharing, deleting and selection. Test pictures are PNGs written into app storage,
 * and Media answers picker queries from its static rows. Screens hand data on through static
 * fields, so tests reset or read them around each tap, and idle sleeps in real time so background
 * loading finishes.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity4MainProcess;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.c;
import com.stark.camera.kit.filter.customfilter.CartoonFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cyjf.mdehhb.dsjfoshf.R;
import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.HistoryActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.bean.PhoneAlbumBean;
import flc.ast.util.SelectionManager;

@RunWith(RobolectricTestRunner.class)
public class PictureJobsTest {

    private static final String CAMERA = "android.permission.CAMERA";
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    private HomeActivity home;

    /**
     * Registered for the media authority in the picker test; every query gets one cursor row per
     * entry of rows, in the columns name, data path and date added, whatever its arguments, and
     * the write methods change nothing.
     */
    public static class Media extends ContentProvider {
        static String[][] rows = {};

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_data", "date_added"});
            for (String[] r : rows) c.addRow(r);
            return c;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // The blankj utilities need the application before PathUtils or a permission request is
        // used.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private View make(int id) {
        // One HomeActivity per test instance, since JUnit makes a new instance per test; each call
        // re-selects the make tab, the fragment at index 1.
        if (home == null) home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMake).performClick();
        return home.getSupportFragmentManager().getFragments().get(1).getView().findViewById(id);
    }

    private static void tap(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        v.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static Intent started(Activity from, Class<?> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // A null class means a chooser intent is expected, as sharing starts.
        if (cls == null) assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        else assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private static <T extends Activity> T open(View v, Activity from, Class<T> cls) {
        tap(v);
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    private static void idle() throws InterruptedException {
        // Real sleeps give background threads time: 30 rounds of 50 ms, 1.5 s in all, with the
        // looper run after each.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void grant(String... p) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p);
    }

    private static File picture(String dir, String name) {
        File f = new File(dir, name);
        // An 8 by 8 blank bitmap saved as PNG.
        ImageUtils.save(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), f, Bitmap.CompressFormat.PNG);
        return f;
    }

    @Test
    public void makePageOpensHistoryPickerAndCamera() {
        tap(make(R.id.ivHistory));
        started(home, HistoryActivity.class);
        assertEquals("/my_pic_dm", HistoryActivity.mFilePath);
        grant(CAMERA);
        grant(MEDIA);
        // Reset to 0 so the check below proves the tap set mType to 2.
        SelectPicActivity.mType = 0;
        tap(make(R.id.ivImage));
        started(home, SelectPicActivity.class);
        assertEquals(2, SelectPicActivity.mType);
        tap(make(R.id.ivPhotograph));
        started(home, CartoonCameraActivity.class);
    }

    private static String toast() {
        // Throws if no toast was shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void refusedPermissionOpensNothing() {
        for (int id : new int[]{R.id.ivPhotograph, R.id.ivImage}) {
            tap(make(id));
            // Without granted permissions each entry starts blankj's request screen from the
            // application context.
            Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity trans = Robolectric.buildActivity(UtilsTransActivity4MainProcess.class, ask).setup().get();
            // Reporting a result with no permissions and no grants counts as a refusal.
            trans.onRequestPermissionsResult(shadowOf(trans).getLastRequestedPermission().requestCode, new String[0], new int[0]);
            // Drains every intent home started; none may name a component, so no screen of the app
            // opened.
            for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) assertNull(i.getComponent());
            // The image entry shows the media-permission tip, the camera entry the general one.
            assertEquals(home.getString(id == R.id.ivImage ? R.string.pic_req_media_per_tip1 : R.string.get_permission_tips), toast());
        }
    }

    private static void drag(View bar, CartoonCameraActivity cam, String label) {
        // A down and up near the left end of the bar, at x 5; the resulting value appears in
        // tvSize.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 0, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 0, 0));
        assertEquals(label, ((TextView) cam.findViewById(R.id.tvSize)).getText().toString());
    }

    @Test
    public void cameraFiltersTorchFacingExposureAndShutter() throws Exception {
        grant(CAMERA);
        grant(MEDIA);
        CartoonCameraActivity cam = open(make(R.id.ivPhotograph), home, CartoonCameraActivity.class);
        CameraView cv = cam.findViewById(R.id.cameraView);
        View bar = cam.findViewById(R.id.rsb_brightness);
        assertTrue(bar.isShown());
        // Before the camera is open the tap reads 50.0.
        drag(bar, cam, "50.0");
        tap(cam.findViewById(R.id.ivBright));
        // ivBright toggles the bar; the second tap brings it back for later.
        assertFalse(bar.isShown());
        tap(cam.findViewById(R.id.ivBright));

        View panel = cam.findViewById(R.id.llFilter);
        tap(cam.findViewById(R.id.ivFilter));
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView rv = cam.findViewById(R.id.rvList);
        FilterAdapter filters = (FilterAdapter) rv.getAdapter();
        // Nine filters, the last a CartoonFilter.
        assertEquals(9, filters.getItemCount());
        assertTrue(filters.getItem(8).filter instanceof CartoonFilter);
        tap(rv.findViewHolderForAdapterPosition(2).itemView);
        // Tapping position 2 selects it in the adapter, sets the same filter object on the camera
        // and moves the mark away from position 0.
        assertEquals(2, filters.selectPos);
        assertSame(filters.getItem(2).filter, cv.getFilter());
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivFilterSelected).getVisibility());
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFilterSelected).getVisibility());
        tap(cam.findViewById(R.id.ivClose));
        assertEquals(View.GONE, panel.getVisibility());

        tap(cam.findViewById(R.id.ivLight));
        assertTrue(cam.findViewById(R.id.ivLight).isSelected());
        // ivLight toggles the torch on and off; ivReversal turns to the front camera.
        assertEquals(Flash.TORCH, cv.getFlash());
        tap(cam.findViewById(R.id.ivLight));
        assertEquals(Flash.OFF, cv.getFlash());
        tap(cam.findViewById(R.id.ivReversal));
        assertEquals(Facing.FRONT, cv.getFacing());

        SelectPicActivity.mType = 0;
        tap(cam.findViewById(R.id.ivLocPic));
        started(cam, SelectPicActivity.class);
        // mType was reset just before, so only this tap can have set it to 2.
        assertEquals(2, SelectPicActivity.mType);

        // The stand-in device gets its cameras: the view opens one and reports its options.
        for (int id = 0; id < 2; id++) {
            // Cameras 0 and 1 are registered with facing equal to their id, the back and front
            // values, each with a camcorder profile, so CameraView can open one.
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
            ShadowCamcorderProfile.addProfile(id, 0, ShadowCamcorderProfile.createProfile(0, 0, 0, 0, 0, 30, 640, 480, 0, 0, 0, 1));
        }
        cv.open();
        // Opening is asynchronous: up to 20 idle rounds until it reports open, then one more so
        // its options arrive.
        for (int i = 0; i < 20 && !cv.isOpened(); i++) idle();
        idle();
        // With exposure options known, the same tap sets the label and the exposure correction to
        // 3.
        drag(bar, cam, "3.0");
        assertEquals(3f, cv.getExposureCorrection(), 0.01);

        // Robolectric's camera binds no preview, so the shot is dropped; the picture is handed to the app's listener.
        tap(cam.findViewById(R.id.ivPicShot));
        // PictureResult's constructors are not public, so a Stub with a 64 by 48 JPEG is built and
        // wrapped by reflection.
        Constructor<PictureResult.Stub> sc = PictureResult.Stub.class.getDeclaredConstructor();
        sc.setAccessible(true);
        PictureResult.Stub stub = sc.newInstance();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        stub.data = jpeg.toByteArray();
        stub.size = new Size(64, 48);
        stub.format = PictureFormat.JPEG;
        Constructor<PictureResult> rc = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        rc.setAccessible(true);
        // The picture is handed to each listener CameraView keeps in its private mListeners field.
        Field f = CameraView.class.getDeclaredField("mListeners");
        f.setAccessible(true);
        // Cleared so the width check shows a new bitmap came from the shot.
        PreviewActivity.bitmap = null;
        for (CameraListener l : (List<CameraListener>) f.get(cv)) l.onPictureTaken(rc.newInstance(stub));
        idle();
        started(cam, PreviewActivity.class);
        // The camera opens the preview with type 3 and the decoded 64-pixel-wide picture.
        assertEquals(3, PreviewActivity.sType);
        assertEquals(64, PreviewActivity.bitmap.getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPictureGoesToPreviewAndGraffiti() throws Exception {
        File pic = picture(PathUtils.getInternalAppCachePath(), "a.png");
        // One picker row: name, path of the written PNG, and a date value.
        Media.rows = new String[][]{{"a.png", pic.getPath(), "1700000000"}};
        Robolectric.setupContentProvider(Media.class, "media");
        grant(MEDIA);
        SelectPicActivity pick = open(make(R.id.ivImage), home, SelectPicActivity.class);
        // The picker loads its list in the background.
        idle();
        RecyclerView rv = pick.findViewById(R.id.rvList);
        assertEquals(1, rv.getAdapter().getItemCount());
        PreviewActivity prev = open(rv.findViewHolderForAdapterPosition(0).itemView, pick, PreviewActivity.class);
        // A picked picture opens the preview with type 2 and its 8-pixel-wide bitmap.
        assertEquals(2, PreviewActivity.sType);
        assertEquals(8, PreviewActivity.bitmap.getWidth());
        int[] ids = {R.id.tvGraffiti, R.id.tvSticker};
        for (int t = 0; t < 2; t++) {
            // Graffiti and sticker start GraffitiActivity with types 0 and 1, the picture already
            // saved at sImg, and the tapped label as title; the intent is only checked, so the
            // preview stays.
            tap(prev.findViewById(ids[t]));
            started(prev, GraffitiActivity.class);
            assertEquals(t, GraffitiActivity.sType);
            assertTrue(new File(GraffitiActivity.sImg).isFile());
            assertEquals(((TextView) prev.findViewById(ids[t])).getText(), GraffitiActivity.sTitle);
        }
    }

    private static long at(String day) throws Exception {
        // Parsed in the default time zone, to the hour.
        return new SimpleDateFormat("yyyy/MM/dd HH").parse(day).getTime();
    }

    private HistoryActivity history(String... days) throws Exception {
        // Empties the history folder and writes one PNG per day, named by its index, with that day
        // as its last-modified time.
        String dir = PathUtils.getInternalAppFilesPath() + "/my_pic_dm";
        FileUtils.deleteAllInDir(dir);
        for (int i = 0; i < days.length; i++) picture(dir, i + ".png").setLastModified(at(days[i]));
        HistoryActivity h = open(make(R.id.ivHistory), home, HistoryActivity.class);
        idle();
        return h;
    }

    private static View row(HistoryActivity h, int g) {
        // Idles first so the outer list has laid out its rows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return ((RecyclerView) h.findViewById(R.id.rvFileManage)).findViewHolderForAdapterPosition(g).itemView;
    }

    private static View cell(HistoryActivity h, int g, int i) {
        // Each group row holds its own list of pictures.
        return ((RecyclerView) row(h, g).findViewById(R.id.rvPhoneAlbumChild)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static PhoneAlbumAdapter groups(HistoryActivity h) {
        return (PhoneAlbumAdapter) ((RecyclerView) h.findViewById(R.id.rvFileManage)).getAdapter();
    }

    private static String label(HistoryActivity h) {
        return ((TextView) h.findViewById(R.id.tvFileManageDelete)).getText().toString();
    }

    @Test
    public void historyGroupsByDayViewsSharesDeletes() throws Exception {
        // Four files on three days: groups run newest day first, and the newest day holds two.
        HistoryActivity h = history("2024/05/01 12", "2024/05/03 09", "2023/12/31 23", "2024/05/03 22");
        PhoneAlbumAdapter groups = groups(h);
        assertEquals(3, groups.getItemCount());
        String[] days = {"2024/05/03", "2024/05/01", "2023/12/31"};
        int[] counts = {2, 1, 1};
        for (int g = 0; g < 3; g++) {
            assertEquals(days[g], groups.getItem(g).getTime());
            assertEquals(h.getString(R.string.album_size_name, counts[g]), ((TextView) row(h, g).findViewById(R.id.tvPhoneAlbumSize)).getText());
        }
        // Edit mode shows the control bar.
        tap(h.findViewById(R.id.ivFileManageEdit));
        assertEquals(View.VISIBLE, h.findViewById(R.id.flFileManageControl).getVisibility());
        String del = groups.getItem(1).getClassBeanList().get(0).getPath();
        // Group 1 has one picture, so selecting it selects the whole group and the delete label
        // counts 1.
        tap(cell(h, 1, 0));
        assertTrue(groups.getItem(1).isSelected());
        assertEquals(h.getString(R.string.delete_name, 1), label(h));
        // Share starts a chooser wrapping a share intent with one stream.
        tap(h.findViewById(R.id.tvShare));
        Intent share = started(h, null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Deleting removes the file and the emptied group, leaving 2.
        tap(h.findViewById(R.id.tvFileManageDelete));
        assertFalse(new File(del).exists());
        assertEquals(2, groups.getItemCount());
        tap(h.findViewById(R.id.tvFileManageCancel));
        assertEquals(View.GONE, h.findViewById(R.id.flFileManageControl).getVisibility());
        // Outside edit mode group 1 is now the oldest day; tapping its picture opens the viewer,
        // and the test expects c.INSTANCE.a to equal a list of just that path.
        String path = groups.getItem(1).getClassBeanList().get(0).getPath();
        open(cell(h, 1, 0), h, ImageViewerActivity.class);
        assertEquals(Collections.singletonList(path), c.INSTANCE.a);
    }

    @Test
    public void historySelectionRules() throws Exception {
        // Two pictures on the later day and one on the day before.
        HistoryActivity h = history("2024/05/03 09", "2024/05/03 10", "2024/05/02 10");
        tap(h.findViewById(R.id.ivFileManageEdit));
        tap(cell(h, 1, 0));
        h.onBackPressed();
        // A selection left on the closed screen must not carry over: selecting the first group's
        // two pictures then counts 2, not 3.
        h = open(make(R.id.ivHistory), home, HistoryActivity.class);
        idle();
        PhoneAlbumAdapter groups = groups(h);
        tap(h.findViewById(R.id.ivFileManageEdit));
        // The group selector selects every picture in its group.
        tap(row(h, 0).findViewById(R.id.ivPhoneAlbumSelector));
        assertTrue(groups.getItem(0).getClassBeanList().get(1).isSelected());
        assertEquals(h.getString(R.string.delete_name, 2), label(h));
        tap(cell(h, 0, 1));
        // Deselecting one picture unselects its group.
        assertFalse(groups.getItem(0).isSelected());
        tap(cell(h, 1, 0));
        // Deleting the two selected pictures, one from each day, leaves one group with one picture
        // and resets the count to 0.
        tap(h.findViewById(R.id.tvFileManageDelete));
        assertEquals(1, groups.getItemCount());
        assertEquals(1, groups.getItem(0).getClassBeanList().size());
        assertEquals(h.getString(R.string.delete_name, 0), label(h));

        // Select all toggles: 1 on the first tap, 0 on the second.
        tap(h.findViewById(R.id.tvFileManageSelectAll));
        assertEquals(h.getString(R.string.delete_name, 1), label(h));
        tap(h.findViewById(R.id.tvFileManageSelectAll));
        assertEquals(h.getString(R.string.delete_name, 0), label(h));
        tap(cell(h, 0, 0));
        // With every picture already chosen by hand, select all clears them.
        tap(h.findViewById(R.id.tvFileManageSelectAll));
        assertFalse(groups.getItem(0).isSelected());
        tap(h.findViewById(R.id.tvFileManageSelectAll));
        // Cancel clears the selection, even one made by select all.
        tap(h.findViewById(R.id.tvFileManageCancel));
        assertFalse(groups.getItem(0).getClassBeanList().get(0).isSelected());
        assertEquals(h.getString(R.string.delete_name, 0), label(h));
        tap(h.findViewById(R.id.ivFileManageEdit));
        tap(h.findViewById(R.id.tvFileManageSelectAll));
        tap(h.findViewById(R.id.tvFileManageDelete));
        // Selecting all and deleting empties the list and shows the no-data image.
        assertEquals(View.VISIBLE, h.findViewById(R.id.ivNoData).getVisibility());

        // A closed screen is no longer told of selections.
        h = Robolectric.buildActivity(HistoryActivity.class).setup().pause().stop().destroy().get();
        // The label is read after the screen has been paused, stopped and destroyed, and must read
        // the same after a notified selection.
        String shown = label(h);
        SelectionManager.sInstance.select(new PhoneAlbumBean.ClassBean("a.png", "a.png", 0), true);
        assertEquals(shown, label(h));
    }
}
