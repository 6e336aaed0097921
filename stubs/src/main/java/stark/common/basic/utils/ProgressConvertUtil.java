// Stand-in for the maker's library (stark.common), written from the app's calls.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** Maps progress 0..maxProgress linearly onto min..max. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        if (maxProgress <= 0) {
            return min;
        }
        return min + (max - min) * progress / maxProgress;
    }
}
