// Stand-in for the maker's library (stark.common), written from the app's calls.
package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Tells a repeated tap: true when called again within INTERVAL_MS of the last accepted call.
 */
public class FastClickUtil {

    private static final long INTERVAL_MS = 500;
    private static long sLastTime = -INTERVAL_MS;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock that went back (a restarted clock) counts as a fresh start.
        if (now >= sLastTime && now - sLastTime < INTERVAL_MS) {
            return true;
        }
        sLastTime = now;
        return false;
    }
}
