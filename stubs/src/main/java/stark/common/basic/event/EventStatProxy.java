// Stand-in for the maker's library (stark.common), written from the app's calls.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

/**
 * The maker's ad and statistics service. This stand-in shows and sends nothing.
 */
public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View container) {
    }

    public void statEvent5(Activity activity, View container) {
    }
}
