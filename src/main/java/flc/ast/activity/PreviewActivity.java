package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

import java.io.File;

/**
 * Shows the bitmap handed in through the static fields, kept when the screen opens so that a later
 * screen setting them again does not change it. Save writes it as a PNG into the history
 * folder; for a picture (sType 2 or 3) graffiti and sticker save it and open GraffitiActivity on it.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    public static Bitmap bitmap;
    public static int sType;
    private Bitmap mBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mBitmap = bitmap;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvGraffiti.setOnClickListener(this);
        mDataBinding.tvSticker.setOnClickListener(this);
        int editVisibility = sType == 2 || sType == 3 ? View.VISIBLE : View.GONE;
        mDataBinding.tvGraffiti.setVisibility(editVisibility);
        mDataBinding.tvSticker.setVisibility(editVisibility);
    }

    @Override
    public void initData() {
        mDataBinding.ivPreview.setImageBitmap(mBitmap);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvSave) {
            save();
            ToastUtils.showShort(R.string.save_success);
        } else if (id == R.id.tvGraffiti) {
            openGraffiti(0, R.string.graffiti);
        } else if (id == R.id.tvSticker) {
            openGraffiti(1, R.string.sticker);
        }
    }

    private File save() {
        File file = new File(PathUtils.getInternalAppFilesPath() + "/my_pic_dm", System.currentTimeMillis() + ".png");
        ImageUtils.save(mBitmap, file, Bitmap.CompressFormat.PNG);
        return file;
    }

    private void openGraffiti(int type, int titleRes) {
        GraffitiActivity.sImg = save().getPath();
        GraffitiActivity.sType = type;
        GraffitiActivity.sTitle = getString(titleRes);
        startActivity(GraffitiActivity.class);
    }
}
