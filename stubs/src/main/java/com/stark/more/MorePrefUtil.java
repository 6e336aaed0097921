// Stand-in for the maker's library (com.stark), written from the app's calls.
package com.stark.more;

import com.blankj.utilcode.util.SPUtils;

/**
 * The maker's settings for its "more" pages.
 */
public class MorePrefUtil {

    /** Whether the app offers the personal-recommendation setting; shown unless turned off. */
    public static boolean showPersonalRecommend() {
        return SPUtils.getInstance().getBoolean("show_personal_recommend", true);
    }
}
