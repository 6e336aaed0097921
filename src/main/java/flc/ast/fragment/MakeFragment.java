/*
 * Entry page with three buttons. One opens the history screen, one asks for media access and then
 * opens picture selection, and one asks for camera access and then opens the camera screen. All
 * clicks are handled in onClickCallback, and where a target activity uses a static field, that
 * field is set before the launch.
 */
package flc.ast.fragment;

import android.view.View;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.HistoryActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.databinding.FragmentMakeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class MakeFragment extends BaseNoModelFragment<FragmentMakeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_make;
    }

    @Override
    public void initView() {
        // Hands the event layout to EventStatProxy.
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventLayout);
        // Clicks from all three icons arrive in onClickCallback.
        mDataBinding.historyIcon.setOnClickListener(this);
        mDataBinding.imageIcon.setOnClickListener(this);
        mDataBinding.photographIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The history folder path is stored in a static field before the launch.
        if (id == R.id.ivHistory) {
            HistoryActivity.mFilePath = "/my_pic_dm";
            startActivity(HistoryActivity.class);
        } else if (id == R.id.ivImage) {
            // SelectPicActivity is opened only from onGranted, so nothing opens if the media
            // permission is refused. Its type is set to 2 just before the launch.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.pic_req_media_per_tip1))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPicActivity.mType = 2;
                        startActivity(SelectPicActivity.class);
                    }
                }).request();
        } else if (id == R.id.ivPhotograph) {
            reqPermissions();
        }
    }

    @Override
    public int getPageType() {
        // Fixed page type value returned to the base fragment.
        return 4;
    }

    /**
     * Follows the same pattern as the image branch. The camera screen opens only after CAMERA is
     * granted, and the tip string is shown as the reason for the request.
     */
    private void reqPermissions() {
        StkPermissionHelper.permission("android.permission.CAMERA")
            .reqPermissionDesc(getString(R.string.get_permission_tips))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startActivity(CartoonCameraActivity.class);
                }
            }).request();
    }
}
