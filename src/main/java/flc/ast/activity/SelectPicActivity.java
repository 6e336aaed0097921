/*
 * Lists the device's images in a three-column grid. A media store query builds the list in
 * doBackground and emits it, and accept hands it to the adapter, showing the no-data text when it
 * is empty. A tap decodes the chosen file, stores the bitmap and mType in PreviewActivity's static
 * fields, then opens that screen. mType is static and set by whoever opens this screen; it is read
 * at tap time, not when the list loads.
 */
package flc.ast.activity;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.bean.PhoneAlbumBean;
import flc.ast.databinding.ActivitySelectPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * The device's images, newest first; a tap opens PreviewActivity on that picture with sType mType.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    /**
     * Copied into PreviewActivity.sType on each tap; there, 2 and 3 show the graffiti and sticker
     * actions.
     */
    public static int mType;
    private AlbumChildAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new AlbumChildAdapter();
        mAdapter.selectMode = 1;
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<PhoneAlbumBean.ClassBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PhoneAlbumBean.ClassBean>> emitter) {
                List<PhoneAlbumBean.ClassBean> images = new ArrayList<>();
                // This column order fixes the indexes read below: 0 is the display name, 1 the
                // file path, 2 the date added.
                String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
                // try-with-resources closes the cursor even if reading a row throws; a null cursor
                // skips the loop and yields an empty list.
                try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        // DATE_ADDED is in seconds, so it is multiplied by 1000 to give
                        // milliseconds; for example, 5 becomes 5000.
                        images.add(new PhoneAlbumBean.ClassBean(cursor.getString(0), cursor.getString(1), cursor.getLong(2) * 1000));
                    }
                }
                // One emission carrying the whole list, which may be empty.
                emitter.onNext(images);
            }

            @Override
            public void accept(List<PhoneAlbumBean.ClassBean> images) {
                mAdapter.setList(images);
                // tvNoData is shown only for an empty list.
                mDataBinding.tvNoData.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The file is decoded at tap time and left in the static field, which PreviewActivity
        // copies into its own field when it opens.
        PreviewActivity.bitmap = BitmapFactory.decodeFile(mAdapter.getItem(position).getPath());
        PreviewActivity.sType = mType;
        startActivity(PreviewActivity.class);
    }
}
