// Stand-in for the maker's library (stark.common), written from the app's calls.
package stark.common.basic.utils;

import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions through utilcode's PermissionUtils. "stark.permission.ACCESS_IMAGE_VIDEO"
 * stands for the permissions that read the device's images and videos.
 */
public class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public static class Builder {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mCallback;

        Builder(String[] permissions) {
            List<String> list = new ArrayList<>();
            for (String p : permissions) {
                if (!ACCESS_IMAGE_VIDEO.equals(p)) {
                    list.add(p);
                } else if (Build.VERSION.SDK_INT >= 33) {
                    list.add("android.permission.READ_MEDIA_IMAGES");
                    list.add("android.permission.READ_MEDIA_VIDEO");
                } else {
                    list.add("android.permission.READ_EXTERNAL_STORAGE");
                }
            }
            mPermissions = list.toArray(new String[0]);
        }

        /** Why the permissions are needed; shown to the user when they are refused. */
        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            PermissionUtils.permission(mPermissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (mCallback != null) {
                        mCallback.onGranted();
                    }
                }

                @Override
                public void onDenied() {
                    if (mDesc != null) {
                        ToastUtils.showShort(mDesc);
                    }
                    if (mCallback != null) {
                        mCallback.onDenied();
                    }
                }
            }).request();
        }
    }
}
