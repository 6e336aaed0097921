/*
 * Drives the drawing screens through their real views under Robolectric: the board page's entries,
 * the line-draft grid, the cartoon board and the graffiti screen with their tabbed tool pages, and
 * saving through PreviewActivity into the my_pic_dm folder, whose newest file is decoded to check
 * pixels. Screens pass work along in static fields such as sImg, sType and PreviewActivity.bitmap,
 * so each test sets or checks them before following the next started intent into a freshly built
 * activity. Helpers tap views and run the main looper around each action so posted work has
 * finished before anything is asserted.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.activity.CartoonPaintActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.HistoryActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LineDraftActivity;
import flc.ast.activity.PreviewActivity;

/**
 * Native graphics make strokes and saved PNGs real pixels, which the pixel checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingJobsTest {

    /**
     * The pen swatch at position 1; a 30-wide stroke along y 50 covers y 35 to 65, so point (60,
     * 62) must be this colour.
     */
    private static final int RED = Color.parseColor("#F44336");
    /**
     * The background swatch at position 3, seen wherever the eraser or no stroke leaves the board
     * bare.
     */
    private static final int PURPLE = Color.parseColor("#9C27B0");
    /** The preview that the last graffiti() opened GraffitiActivity from. */
    private static PreviewActivity firstPreview;

    @Test
    public void boardPageOpensDraftBlankBoardMoreAndHistory() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Position 1 of the board list sends that draft's drawable to the paint screen through the
        // static sImg.
        tapItem(home.findViewById(R.id.rvList), 1);
        started(home, CartoonPaintActivity.class);
        assertEquals(R.drawable.xg2a, CartoonPaintActivity.sImg);
        tap(home.findViewById(R.id.ivNew));
        started(home, CartoonPaintActivity.class);
        // The new-board button leaves sImg at 0, the blank board.
        assertEquals(0, CartoonPaintActivity.sImg);
        tap(home.findViewById(R.id.tvMore));
        started(home, LineDraftActivity.class);
        tap(home.findViewById(R.id.ivHistory));
        started(home, HistoryActivity.class);
        assertEquals("/my_pic_dm", HistoryActivity.mFilePath);
    }

    @Test
    public void lineDraftsShowTwelveInTwoColumnsAndOpenTheTappedOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.tvMore));
        LineDraftActivity drafts = open(home, LineDraftActivity.class);
        RecyclerView rv = drafts.findViewById(R.id.rvList);
        // Twelve drafts in a grid two columns wide; position 3 maps to the xg4a drawable, which
        // must then be shown.
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        tapItem(rv, 3);
        CartoonPaintActivity paint = open(drafts, CartoonPaintActivity.class);
        assertEquals(R.drawable.xg4a, CartoonPaintActivity.sImg);
        assertTrue(((ImageView) paint.findViewById(R.id.ivPaintImage)).getDrawable() != null);
    }

    @Test
    public void cartoonPaintDrawsWithEveryTabAndSavesThePng() {
        CartoonPaintActivity paint = newBoard();
        // With nothing drawn yet, saving only shows the no-paint toast.
        noPaintHint(paint, R.id.ivSave);
        ((SeekBar) page(paint, 0, R.id.sbPenSize)).setProgress(30);
        // Tab 0 has set the pen to 30; tab 1 picks the pen colour at position 1, RED.
        tapItem(page(paint, 1, R.id.rvColor), 1);
        View dv = paint.findViewById(R.id.drawingView);
        stroke(dv, 20, 50, 200, 50);
        ((SeekBar) page(paint, 2, R.id.sbPenSize)).setProgress(10);
        // Tab 2 made the brush an eraser of size 10, so this vertical stroke at x 110 cuts the red
        // line and (110, 50) shows the background.
        stroke(dv, 110, 20, 110, 90);
        ((EditText) page(paint, 3, R.id.etInput)).setText(" Hi ");
        // Tab 3 trims the input and draws it on the text sticker in the colour at position 2.
        tapItem(page(paint, 3, R.id.rvColor), 2);
        TextStickerView text = paint.findViewById(R.id.txtStickerView);
        assertEquals("Hi", text.getText());
        assertEquals(Color.parseColor("#E91E63"), text.getTextColor());
        // Tab 4 sets the background to its swatch at position 3, PURPLE.
        tapItem(page(paint, 4, R.id.rvColor), 3);
        tap(paint.findViewById(R.id.ivSave));
        // The board opens the preview with sType 4; the saved file is decoded for the pixel
        // checks.
        Bitmap png = save(open(paint, PreviewActivity.class), 4);
        assertEquals(RED, png.getPixel(60, 62));
        assertEquals(PURPLE, png.getPixel(110, 50));
        // Far below both strokes, so only the background is there.
        assertEquals(PURPLE, png.getPixel(60, 90));
    }

    @Test
    public void graffitiPaintsOnThePictureAndSavesThePng() {
        // Opens the graffiti screen from a preview of type 2 over a 40 by 40 blue picture.
        GraffitiActivity g = graffiti(2, R.id.tvGraffiti);
        assertEquals(g.getString(R.string.graffiti), ((TextView) g.findViewById(R.id.tvTitle)).getText().toString());
        noPaintHint(g, R.id.ivConfirm);
        ((SeekBar) page(g, 0, R.id.sbPenSize)).setProgress(30);
        tapItem(page(g, 0, R.id.rvColor), 1);
        View dv = g.findViewById(R.id.drawingView);
        stroke(dv, 20, 50, 200, 50);
        // Only selecting tab 1 switches the brush to the eraser, at the size 15 that the undo test
        // sees.
        page(g, 1, R.id.sbPenSize);
        stroke(dv, 110, 20, 110, 90);
        tap(g.findViewById(R.id.ivConfirm));
        PreviewActivity second = open(g, PreviewActivity.class);
        Bitmap png = save(second, 0);
        assertEquals(RED, png.getPixel(60, 62));
        // Erasing on this screen uncovers the picture underneath, not a background colour.
        assertEquals(Color.BLUE, png.getPixel(110, 50));
        tap(second.findViewById(R.id.ivBack));
        assertTrue(second.isFinishing());
        // Back on the first preview, saving still gives the unchanged 40-pixel blue picture.
        png = saved(firstPreview);
        assertEquals(40, png.getWidth());
        assertEquals(Color.BLUE, png.getPixel(20, 20));
    }

    @Test
    public void stickersComeInPagesOfTenAndTheTappedOneIsSaved() {
        GraffitiActivity g = graffiti(3, R.id.tvSticker);
        // The sticker entry hides the llTy bar and lists twenty stickers.
        assertEquals(View.GONE, g.findViewById(R.id.llTy).getVisibility());
        RecyclerView rv = g.findViewById(R.id.rvList);
        assertEquals(20, rv.getAdapter().getItemCount());
        // Only ten item views are laid out, and item 5 sits below item 4, so rows hold five.
        assertEquals(10, rv.getChildCount());
        assertTrue(rv.findViewHolderForAdapterPosition(5).itemView.getTop() > rv.findViewHolderForAdapterPosition(4).itemView.getTop());
        tapItem(rv, 2);
        // Tapping a sticker places exactly one on the sticker view.
        assertEquals(1, ((StickerView) g.findViewById(R.id.stickerView)).getStickerCount());
        tap(g.findViewById(R.id.ivConfirm));
        // Confirming opens a preview of type 1.
        Bitmap png = save(open(g, PreviewActivity.class), 1);
        Bitmap sticker = BitmapFactory.decodeResource(g.getResources(), R.drawable.tz3);
        // The saved centre pixel comes from the tz3 sticker at its (32, 32), while 40 pixels
        // higher the blue picture shows.
        assertEquals(sticker.getPixel(32, 32), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertEquals(Color.BLUE, png.getPixel(png.getWidth() / 2, png.getHeight() / 2 - 40));
    }

    @Test
    public void undoRedoClearStepTabSizesAndSwatches() {
        CartoonPaintActivity paint = newBoard();
        View undo = paint.findViewById(R.id.ivUndo);
        View redo = paint.findViewById(R.id.ivRedo);
        View dv = paint.findViewById(R.id.drawingView);
        // Undo and redo follow the history: two strokes enable undo only, one undo enables both, a
        // second undo leaves only redo.
        assertFalse(undo.isEnabled() || redo.isEnabled());
        stroke(dv, 20, 50, 200, 50);
        stroke(dv, 20, 80, 200, 80);
        assertTrue(undo.isEnabled() && !redo.isEnabled());
        tap(undo);
        assertTrue(undo.isEnabled() && redo.isEnabled());
        tap(undo);
        assertTrue(!undo.isEnabled() && redo.isEnabled());
        // Once every stroke is undone the board counts as unpainted again.
        noPaintHint(paint, R.id.ivSave);
        tap(redo);
        // A new stroke after redo empties the redo history.
        stroke(dv, 20, 110, 200, 110);
        assertTrue(undo.isEnabled() && !redo.isEnabled());

        // The one brush that all tool pages share, read from its private field.
        PenBrush brush = ReflectionHelpers.getField(paint, "mPenBrush");
        ((SeekBar) page(paint, 0, R.id.sbPenSize)).setProgress(40);
        ((SeekBar) page(paint, 2, R.id.sbPenSize)).setProgress(8);
        // Pen size 40 on tab 0 and eraser size 8 on tab 2 are kept apart: tabs 1 and 4 bring back
        // the pen at 40, tab 2 the eraser at 8.
        assertBrush(brush, true, 8);
        RecyclerView pen = (RecyclerView) page(paint, 1, R.id.rvColor);
        assertBrush(brush, false, 40);
        page(paint, 2, R.id.sbPenSize);
        assertBrush(brush, true, 8);
        RecyclerView bg = (RecyclerView) page(paint, 4, R.id.rvColor);
        assertBrush(brush, false, 40);
        // The pen list starts on its #404040 swatch and the background list on white.
        assertEquals(Color.parseColor("#404040"), marked(pen));
        assertEquals(Color.WHITE, marked(bg));
        tapItem(bg, 3);
        // Tapping the marked swatch again keeps it marked rather than clearing it.
        tapItem(bg, 3);
        assertEquals(PURPLE, marked(bg));
        // The chosen colour is painted on rlBackground.
        assertEquals(PURPLE, ((ColorDrawable) paint.findViewById(R.id.rlBackground).getBackground()).getColor());
        // A recreated screen, as after a rotation, keeps its pages wired to the brush.
        paint = Robolectric.buildActivity(CartoonPaintActivity.class).setup().recreate().get();
        ((SeekBar) page(paint, 0, R.id.sbPenSize)).setProgress(25);
        // After recreation the pages still drive the new activity's brush, and the background mark
        // is back on white.
        assertBrush(ReflectionHelpers.getField(paint, "mPenBrush"), false, 25);
        assertEquals(Color.WHITE, marked((RecyclerView) page(paint, 4, R.id.rvColor)));

        GraffitiActivity g = graffiti(2, R.id.tvGraffiti);
        ((SeekBar) page(g, 0, R.id.sbPenSize)).setProgress(30);
        // On the graffiti screen tab 1 is the eraser at size 15, and tab 0 brings back the pen at
        // 30.
        page(g, 1, R.id.sbPenSize);
        assertBrush(g.mPenBrush, true, 15);
        page(g, 0, R.id.sbPenSize);
        assertBrush(g.mPenBrush, false, 30);
        stroke(g.findViewById(R.id.drawingView), 20, 50, 200, 50);
        tap(g.findViewById(R.id.ivUndo));
        // Undoing the only stroke disables undo and enables redo, and the screen then counts as
        // unpainted.
        assertTrue(!g.findViewById(R.id.ivUndo).isEnabled() && g.findViewById(R.id.ivRedo).isEnabled());
        noPaintHint(g, R.id.ivConfirm);
        // A recreated graffiti screen's tab 0 still sets its brush.
        g = Robolectric.buildActivity(GraffitiActivity.class).setup().recreate().get();
        ((SeekBar) page(g, 0, R.id.sbPenSize)).setProgress(20);
        assertBrush(g.mPenBrush, false, 20);
    }

    private static CartoonPaintActivity newBoard() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.ivNew));
        return open(home, CartoonPaintActivity.class);
    }

    private static GraffitiActivity graffiti(int type, int entry) {
        // Writes the picture and type into PreviewActivity's statics and builds that preview
        // directly, keeping it in firstPreview; the tapped entry must already have written the
        // picture to disk at sImg.
        PreviewActivity.bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        PreviewActivity.bitmap.eraseColor(Color.BLUE);
        PreviewActivity.sType = type;
        PreviewActivity p = firstPreview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        tap(p.findViewById(entry));
        GraffitiActivity g = open(p, GraffitiActivity.class);
        assertTrue(new File(GraffitiActivity.sImg).isFile());
        ImageView picture = g.findViewById(R.id.ivPaintImage);
        // The picture loads off the main thread, so wait up to 50 rounds of 50 ms, about 2.5 s,
        // idling the looper each round; the screen is returned even if it never loads.
        for (int i = 0; i < 50 && picture.getDrawable() == null; i++) {
            LockSupport.parkNanos(50_000_000);
            idle();
        }
        return g;
    }

    private static void noPaintHint(Activity a, int id) {
        // Resets toasts so only this tap's toast is read, and requires that nothing was started.
        ShadowToast.reset();
        tap(a.findViewById(id));
        assertEquals(a.getString(R.string.no_paint_hint), toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Null when no toast was shown; otherwise the text of android.R.id.message in the toast's
        // view.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Bitmap save(PreviewActivity p, int type) {
        assertEquals(type, PreviewActivity.sType);
        // Also requires the preview to show the very bitmap object held in PreviewActivity.bitmap.
        assertSame(PreviewActivity.bitmap, ((BitmapDrawable) ((ImageView) p.findViewById(R.id.ivPreview)).getDrawable()).getBitmap());
        return saved(p);
    }

    private static Bitmap saved(PreviewActivity p) {
        File dir = new File(PathUtils.getInternalAppFilesPath(), "my_pic_dm");
        // Counts files before saving; the save must add exactly one.
        int n = dir.isDirectory() ? dir.list().length : 0;
        tap(p.findViewById(R.id.tvSave));
        assertEquals(p.getString(R.string.save_success), toast());
        String[] names = dir.list();
        // After sorting, names[n] is the new file only if its name sorts after every older one;
        // with 2 old files it reads names[2].
        Arrays.sort(names);
        assertEquals(n + 1, names.length);
        byte[] png = FileIOUtils.readFile2BytesByStream(new File(dir, names[n]));
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private static void assertBrush(PenBrush brush, boolean eraser, float size) {
        assertEquals(eraser, brush.isEraser());
        // The size must match exactly, with no tolerance.
        assertEquals(size, brush.getSize(), 0);
    }

    /** The colour of the one marked swatch. */
    private static int marked(RecyclerView rv) {
        // Only laid-out children are read; a second visible marker fails assertNull, and with none
        // m stays null and the int return throws.
        Integer m = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(R.id.ivColorSelected).getVisibility() == View.VISIBLE) {
                assertNull(m);
                m = ((ColorDrawable) rv.getChildAt(i).findViewById(R.id.vColor).getBackground()).getColor();
            }
        }
        return m;
    }

    private static View page(AppCompatActivity a, int tab, int id) {
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Tab selection takes effect through posted work, so the looper runs before the page is
        // looked up.
        idle();
        // Each page's fragment is looked up by the tag f followed by the tab index; requireView
        // fails if it has no view yet.
        return a.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(id);
    }

    private static void stroke(View v, float x1, float y1, float x2, float y2) {
        // Down, one move to the midpoint and up, at 0, 9 and 19 ms; from (20, 50) to (200, 50) the
        // move lands at (110, 50).
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 19, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    private static void tap(View v) {
        // Idling before and after lets pending layout run and the click's posted work finish.
        idle();
        v.performClick();
        idle();
    }

    private static void tapItem(View rv, int position) {
        // The holder must be laid out, or findViewHolderForAdapterPosition gives null.
        tap(((RecyclerView) rv).findViewHolderForAdapterPosition(position).itemView);
    }

    private static Intent started(Activity from, Class<?> cls) {
        // Takes and removes the next started intent, so each call checks a new one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        // The target is built from that intent, so its extras arrive.
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    private static void idle() {
        // Advances the main looper's clock by one second and runs whatever falls due.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
