/*
 * Launches the home activity under Robolectric against a local resource server, whose address
 * reaches the app through the stk.res.base system property. It waits for content to load, then
 * walks the window's view tree to print each visible text and saves a snapshot of the window as a
 * PNG.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import flc.ast.activity.HomeActivity;
import resserver.ResourceServer;

/**
 * The README's start command: starts the resource stand-in, launches the launcher activity under
 * Robolectric, prints the texts on screen and writes target/home.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        ResourceServer server = ResourceServer.start(0);
        System.setProperty("stk.res.base", server.base());
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Each of the twenty rounds is a 100 ms real sleep plus 100 ms of main-looper time,
            // about two seconds in all. This gives background responses time to arrive and their
            // posted callbacks time to run; without the sleeps only the fake clock would advance.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
            print(root);
            // The class's NATIVE graphics mode is what lets the bitmap hold real rendered pixels.
            Bitmap bitmap = ImageUtils.view2Bitmap(root);
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote target/home.png");
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
