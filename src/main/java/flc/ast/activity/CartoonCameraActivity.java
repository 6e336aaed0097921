/*
 * Runs a live camera preview with selectable filters, an exposure-correction slider, a torch
 * toggle, front/back switching and still capture. CameraView's listener keeps mCameraOptions set
 * while the camera is open and clears it on close or error, and the slider only applies exposure
 * while it is non-null. initView builds mFilterAdapter, which initData then fills, so initView has
 * to run first. A captured picture is turned into a bitmap no larger than the screen and passed to
 * PreviewActivity through its static fields, while the gallery button asks for media permission
 * before opening SelectPicActivity.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.filter.customfilter.CartoonFilter;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.FilterItem;
import flc.ast.databinding.ActivityCartoonCameraBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CartoonCameraActivity extends BaseAc<ActivityCartoonCameraBinding> {

    /**
     * Torch state, flipped by clickFlash; false means Flash.OFF.
     */
    private boolean mIsTorchOn;
    /**
     * Capabilities of the open camera, or null before it opens and after it closes or fails; the
     * slider and clickBrightness do nothing while it is null.
     */
    private CameraOptions mCameraOptions;
    /**
     * Starts true, so the first tap on ivBright sets it to false and hides llBrightness.
     */
    private boolean mClickBright = true;
    /**
     * Created in initView and filled in initData, so it is null until initView has run.
     */
    private FilterAdapter mFilterAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_camera;
    }

    /**
     * Builds the nine filter entries, with the cartoon filter last; each entry holds one filter
     * instance that is reused each time it is chosen.
     */
    @Override
    public void initData() {
        List<FilterItem> filterItemList = new ArrayList<>();
        // Only the first item is created as selected.
        filterItemList.add(new FilterItem(Filters.NONE.newInstance(), R.drawable.filters1, true));
        filterItemList.add(new FilterItem(Filters.CROSS_PROCESS.newInstance(), R.drawable.filters2, false));
        filterItemList.add(new FilterItem(Filters.BLACK_AND_WHITE.newInstance(), R.drawable.filters3, false));
        filterItemList.add(new FilterItem(Filters.BRIGHTNESS.newInstance(), R.drawable.filters4, false));
        filterItemList.add(new FilterItem(Filters.CONTRAST.newInstance(), R.drawable.filters5, false));
        filterItemList.add(new FilterItem(Filters.LOMOISH.newInstance(), R.drawable.filters6, false));
        filterItemList.add(new FilterItem(Filters.DOCUMENTARY.newInstance(), R.drawable.filters7, false));
        filterItemList.add(new FilterItem(Filters.FILL_LIGHT.newInstance(), R.drawable.filters8, false));
        filterItemList.add(new FilterItem(new CartoonFilter(), R.drawable.filters12, false));
        // Depends on initView having already created mFilterAdapter.
        mFilterAdapter.setList(filterItemList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEvent1);
        // mCameraOptions is still null here because the camera has not opened yet, so this call
        // returns at its first check.
        clickBrightness();
        initCameraView();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivBright.setOnClickListener(this);
        mDataBinding.ivPicShot.setOnClickListener(this);
        mDataBinding.ivLight.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivLocPic.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);
        //seekbar初始值为范围的一半
        float progress = (mDataBinding.rsbBrightness.getMaxProgress() - mDataBinding.rsbBrightness.getMinProgress()) / 2;
        // The starting value is half the span between max and min; with a range of 0 to 100 it is
        // 50, and the label shows that raw progress instead of an exposure value.
        mDataBinding.rsbBrightness.setProgress(progress);
        mDataBinding.tvSize.setText(String.valueOf(progress));
        //设置滑动监听
        mDataBinding.rsbBrightness.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
                // Only drags by the user change exposure, and only while a camera is open, because
                // the exposure bounds come from mCameraOptions.
                if (isFromUser) {
                    if (mCameraOptions != null) {
                        // The float progress is truncated to int before conversion, so the slider
                        // moves exposure in whole progress steps.
                        int progress = (int) leftValue;
                        int maxProgress = (int) rangeSeekBar.getMaxProgress();
                        // Maps the progress, with the bar's maximum as scale, onto the camera's
                        // exposure correction min and max, and the label then shows the exposure
                        // value rather than the progress.
                        float value = ProgressConvertUtil.progress2value(progress, mCameraOptions.getExposureCorrectionMinValue(), mCameraOptions.getExposureCorrectionMaxValue(), maxProgress);
                        mDataBinding.cameraView.setExposureCorrection(value);
                        mDataBinding.tvSize.setText(String.valueOf(value));
                    }
                }
            }

            @Override
            public void a(RangeSeekBar rangeSeekBar, boolean isLeft) {

            }

            @Override
            public void c(RangeSeekBar rangeSeekBar, boolean isLeft) {

            }
        });
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvList.setAdapter(mFilterAdapter);
        // The highlight is redrawn only when a different item is chosen, but the filter is applied
        // on every tap, so tapping the current item applies it again.
        mFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mFilterAdapter.selectPos != position) {
                    mFilterAdapter.selectPos = position;
                    mFilterAdapter.notifyDataSetChanged();
                }
                mDataBinding.cameraView.setFilter(mFilterAdapter.getItem(position).filter);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that come too close together are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivLocPic:
                checkPermission();
                break;
            case R.id.ivFilter:
                mDataBinding.llFilter.setVisibility(View.VISIBLE);
                break;
            // Toggles only the panel's visibility; unlike clickBrightness, it does not check
            // whether the camera supports exposure correction.
            case R.id.ivBright:
                mClickBright = !mClickBright;
                mDataBinding.llBrightness.setVisibility(mClickBright ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivReversal:
                clickSwitchCamera();
                break;
            case R.id.ivLight:
                clickFlash();
                break;
            case R.id.ivPicShot:
                clickTakePicture();
                break;
            case R.id.ivClose:
                mDataBinding.llFilter.setVisibility(View.GONE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Binds the camera to this activity's lifecycle and restricts picture sizes to those that fit
     * the screen.
     */
    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        //设置拍照尺寸
        int width = DensityUtil.getWith(this);
        int height = DensityUtil.getHeight(this);
        // Allows only picture sizes whose pixel count is at most that of the screen.
        SizeSelector maxScreenArea = SizeSelectors.maxArea(width * height);
        // Also requires the picture width to equal the screen width exactly; on a 1080 x 2340
        // screen, 1080 x 1920 passes both rules while 1440 x 1080 fails this one.
        SizeSelector screenWidthSize = SizeSelectors.withFilter(size -> widthMatches(width, size));

        SizeSelector pictureSize = SizeSelectors.and(maxScreenArea, screenWidthSize);
        mDataBinding.cameraView.setPictureSize(pictureSize);
        // Only the open, close, error and picture callbacks do work; the video callbacks are
        // empty.
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraClosed() {
                // Clearing the options stops the slider from applying exposure to a camera that is
                // no longer open.
                mCameraOptions = null;
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                mCameraOptions = null;
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onCameraOpened(@NonNull CameraOptions options) {
                updateOnCameraOpened(options);
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // If the picture has more pixels than the screen, the screen size is used as the
                // bitmap bounds; 4000 x 3000 (12,000,000) exceeds 1080 x 2340 (2,527,200), so 1080
                // x 2340 is requested.
                Size size = result.getSize();
                int picWidth = size.getWidth();
                int picHeight = size.getHeight();
                int screenWidth = DensityUtil.getWith(mContext);
                int screenHeight = DensityUtil.getHeight(mContext);

                //图片大于屏幕时按屏幕尺寸生成
                if (picWidth * picHeight > screenWidth * screenHeight) {
                    picWidth = screenWidth;
                    picHeight = screenHeight;
                }

                result.toBitmap(picWidth, picHeight, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // The bitmap may be null, as its annotation allows; it is passed on
                        // unchanged and sType 3 marks it as coming from this camera screen.
                        PreviewActivity.bitmap = bitmap;
                        PreviewActivity.sType = 3;
                        startActivity(PreviewActivity.class);
                    }
                });
            }

            @Override
            public void onVideoRecordingStart() {

            }

            @Override
            public void onVideoRecordingEnd() {

            }

            @Override
            public void onVideoTaken(@NonNull VideoResult event) {

            }
        });
    }

    /**
     * Exact equality, so sizes that differ by even one pixel from the screen width are rejected.
     */
    private static boolean widthMatches(int screenWidth, @NonNull Size size) {
        return size.getWidth() == screenWidth;
    }

    private void updateOnCameraOpened(CameraOptions newOptions) {
        mCameraOptions = newOptions;
    }

    /**
     * Ignores the tap while a capture is still running, so each press produces at most one
     * picture.
     */
    private void clickTakePicture() {
        if (mDataBinding.cameraView.isTakingPicture()) {
            return;
        }
        mDataBinding.cameraView.takePicture();
    }

    private void clickSwitchCamera() {
        // Any facing other than BACK is switched to BACK, so the button alternates between the
        // two.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    /**
     * Uses the torch so the light stays on during preview, and the button's selected state follows
     * the flag.
     */
    private void clickFlash() {
        mIsTorchOn = !mIsTorchOn;
        mDataBinding.cameraView.setFlash(mIsTorchOn ? Flash.TORCH : Flash.OFF);
        mDataBinding.ivLight.setSelected(mIsTorchOn);
    }

    private void checkPermission() {
        // Requests the media access permission and shows the tip string as the reason for the
        // request.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.pic_req_media_per_tip1))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // The mode flag is set before the activity starts so SelectPicActivity reads 2
                    // when it opens.
                    SelectPicActivity.mType = 2;
                    startActivity(SelectPicActivity.class);
                }
            }).request();
    }

    /**
     * Toggles the brightness panel, but only when a camera is open and supports exposure
     * correction; otherwise a toast is shown.
     */
    private void clickBrightness() {
        if (mCameraOptions == null) {
            return;
        }
        if (!mCameraOptions.isExposureCorrectionSupported()) {
            ToastUtils.showShort(R.string.not_support_exposure_adjust_tip);
            return;
        }
        if (mDataBinding.llBrightness.getVisibility() == View.VISIBLE) {
            mDataBinding.llBrightness.setVisibility(View.GONE);
        } else {
            mDataBinding.llBrightness.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always lists storage and camera permissions, and adds audio recording only when the camera's
     * audio setting is neither null nor Audio.OFF.
     */
    private String[] getPermissions() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.CAMERA);
        Audio audio = mDataBinding.cameraView.getAudio();
        if (audio != null && audio != Audio.OFF) {
            list.add(Manifest.permission.RECORD_AUDIO);
        }
        // Passing a correctly sized array lets toArray fill it directly.
        return list.toArray(new String[list.size()]);
    }
}
