/*
 * Shows the files of one app-internal directory grouped by the day each was last modified, and
 * lets the user open a file in an image viewer or select files to delete or share. getPicData
 * lists the directory in a background callback, fills the shared AlbumCache list and hands it to
 * PhoneAlbumAdapter. Selection flags live on the PhoneAlbumBean groups and their ClassBean
 * children, while the static SelectionManager holds the selected children and reports its count
 * back through mSelectionListener. selectMode switches the screen between browsing (1) and
 * selecting (2), and each change is copied into the adapter. initData obtains the SelectionManager
 * and creates the adapter before starting the load, because accept and the count listener both use
 * them.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.bean.PhoneAlbumBean;
import flc.ast.databinding.ActivityHistoryBinding;
import flc.ast.util.AlbumCache;
import flc.ast.util.AlbumDateComparator;
import flc.ast.util.SelectionManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class HistoryActivity extends BaseAc<ActivityHistoryBinding> {

    /**
     * Set by the caller before this screen starts. It is appended to PathUtils.getInternalAppFilesPath() to form the directory
     * that is listed.
     */
    public static String mFilePath;

    /**
     * 1 while browsing, where tapping a file opens the viewer; 2 while selecting, where tapping a
     * file toggles it. Each change is also written to mPhoneAlbumAdapter.selectMode and followed
     * by a redraw.
     */
    private int selectMode;

    private SelectionManager mSelectionManager;
    private PhoneAlbumAdapter mPhoneAlbumAdapter;

    /**
     * True when every file is selected. The select-all button flips it, and the count listener
     * recomputes it as count == totalCount after selection changes.
     */
    private boolean hasSelectAll;
    /**
     * Number of files across all groups, recomputed by getTotalCount after each load and each
     * delete, and compared with the selection count to set hasSelectAll.
     */
    private int totalCount;

    /**
     * Builds the grouped list in doBackground and applies it to the views in accept; the loading
     * dialog opened in initData is closed at the end of accept.
     */
    private void getPicData() {
        RxUtil.create(new RxUtil.Callback<List<PhoneAlbumBean>>() {

            @Override
            public void doBackground(ObservableEmitter<List<PhoneAlbumBean>> emitter) {
                AlbumCache albumCache;
                // AlbumCache is a lazily created static singleton; the lock keeps two concurrent
                // first loads from each creating an instance.
                synchronized (AlbumCache.class) {
                    if (AlbumCache.sInstance == null) {
                        AlbumCache.sInstance = new AlbumCache();
                    }
                    albumCache = AlbumCache.sInstance;
                }
                // The shared list is emptied first so a reload does not append to the groups of an
                // earlier load; this same list object is then emitted and given to the adapter.
                albumCache.albumList.clear();
                // Only the direct children of the directory are listed, not subfolders. If the
                // path is not a directory, files stays null and an empty list is emitted, which
                // shows the empty view.
                List<File> files = FileUtils.isDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + mFilePath)) ? FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + mFilePath), false) : null;
                // group the files by the day they were last modified
                HashMap<String, List<PhoneAlbumBean.ClassBean>> dateMap = new HashMap<>();
                if (files != null) {
                    for (File file : files) {
                        // The day key is the modification time formatted as yyyy/MM/dd, so files
                        // changed at different hours of one day share a key. Example: five files,
                        // three changed on one day and two on another, give two groups of 3 and 2.
                        String date = TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy/MM/dd");
                        List<PhoneAlbumBean.ClassBean> classBeans;
                        if (dateMap.containsKey(date)) {
                            classBeans = dateMap.get(date);
                        } else {
                            classBeans = new ArrayList<>();
                            dateMap.put(date, classBeans);
                        }
                        classBeans.add(new PhoneAlbumBean.ClassBean(file.getName(), file.getPath(), file.lastModified()));
                    }
                }
                // HashMap iteration order is unspecified, which is why the groups are sorted with
                // AlbumDateComparator right after being added.
                for (String date : dateMap.keySet()) {
                    albumCache.albumList.add(new PhoneAlbumBean(date, dateMap.get(date)));
                }
                Collections.sort(albumCache.albumList, new AlbumDateComparator());
                emitter.onNext(albumCache.albumList);
            }

            @Override
            public void accept(List<PhoneAlbumBean> itemBeans) {
                // Null or empty data shows the empty image and hides the list; otherwise the list
                // is shown and the empty image hidden.
                if (itemBeans == null || itemBeans.size() == 0) {
                    mDataBinding.ivFileManageEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvFileManage.setVisibility(View.GONE);
                } else {
                    mDataBinding.ivFileManageEmpty.setVisibility(View.GONE);
                    mDataBinding.rvFileManage.setVisibility(View.VISIBLE);
                }

                // totalCount is recomputed right after the data is replaced so select-all state
                // matches the new list.
                mPhoneAlbumAdapter.setList(itemBeans);
                getTotalCount();
                dismissDialog();
            }
        });
    }

    /**
     * For example, groups of 3 and 2 files give totalCount 5.
     */
    private void getTotalCount() {
        totalCount = 0;
        for (PhoneAlbumBean albumBean : mPhoneAlbumAdapter.getData()) {
            totalCount += albumBean.getClassBeanList().size();
        }
    }

    /**
     * Deletes each selected file through the content resolver, removes it from its group and from
     * the SelectionManager, then drops the groups whose own selected flag is set.
     */
    private void startDelete() {
        if (mSelectionManager.selectedList.size() == 0) {
            ToastUtils.showShort(R.string.delete_tips);
        } else {
            // Items are removed while indexing, so j and i step back one after each removal to
            // avoid skipping the next entry. Example: children [A selected, B selected]: A is
            // removed at j=0, j goes to -1 and then 0, and B, now at index 0, is checked and
            // removed.
            for (int i = 0; i < mPhoneAlbumAdapter.getData().size(); i++) {
                for (int j = 0; j < mPhoneAlbumAdapter.getData().get(i).getClassBeanList().size(); j++) {
                    if (mPhoneAlbumAdapter.getData().get(i).getClassBeanList().get(j).isSelected()) {
                        mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mPhoneAlbumAdapter.getData().get(i).getClassBeanList().get(j).getPath())), null, null);
                        // Deselecting here keeps SelectionManager's selectedList in step with the
                        // removals, so later delete and share calls do not see files that are
                        // gone.
                        mSelectionManager.deselect(mPhoneAlbumAdapter.getData().get(i).getClassBeanList().get(j), true);
                        mPhoneAlbumAdapter.getData().get(i).getClassBeanList().remove(j);
                        j--;
                    }
                }
                // A group is dropped only when its own flag is set, which the group selector,
                // select-all, or selecting the last unselected child of that group sets.
                if (mPhoneAlbumAdapter.getData().get(i).isSelected()) {
                    mPhoneAlbumAdapter.getData().remove(i);
                    i--;
                }
            }
            mPhoneAlbumAdapter.notifyDataSetChanged();
            getTotalCount();
            // When no group is left, the empty view is shown and the toolbar returns to its
            // browsing layout.
            if (mPhoneAlbumAdapter.getData().size() == 0) {
                mDataBinding.ivFileManageEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvFileManage.setVisibility(View.GONE);
                mDataBinding.ivFileManageBack.setVisibility(View.VISIBLE);
                mDataBinding.ivFileManageEdit.setVisibility(View.VISIBLE);
                mDataBinding.tvFileManageSelectAll.setVisibility(View.GONE);
                mDataBinding.tvFileManageCancel.setVisibility(View.GONE);
                mDataBinding.clFileManageBottom.setVisibility(View.GONE);
            }
            ToastUtils.showShort(R.string.delete_success);
        }
    }

    /**
     * Shares the paths held in SelectionManager's selectedList, in that list's order, through
     * IntentUtil.shareImagesPath; with nothing selected only a tip is shown.
     */
    private void startShare() {
        List<PhoneAlbumBean.ClassBean> classBeanList = mSelectionManager.selectedList;
        if (classBeanList.size() == 0) {
            ToastUtils.showShort(R.string.share_tips);
        } else {
            ArrayList<String> list = new ArrayList<>();
            for (PhoneAlbumBean.ClassBean classBean : classBeanList) {
                list.add(classBean.getPath());
            }
            IntentUtil.shareImagesPath(mContext, list);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_history;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEvent1);
        // The screen starts in browsing mode with nothing selected and no files counted.
        selectMode = 1;
        hasSelectAll = false;
        totalCount = 0;
        mDataBinding.ivFileManageBack.setOnClickListener(this);
        mDataBinding.ivFileManageEdit.setOnClickListener(this);
        mDataBinding.tvFileManageSelectAll.setOnClickListener(this);
        mDataBinding.tvFileManageCancel.setOnClickListener(this);
        mDataBinding.tvFileManageDelete.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        mDataBinding.tvFileManageTitle.setText(R.string.history);
        // SelectionManager is a lazily created static singleton; the lock keeps concurrent first
        // uses from creating two instances.
        synchronized (SelectionManager.class) {
            if (SelectionManager.sInstance == null) {
                SelectionManager.sInstance = new SelectionManager();
            }
            mSelectionManager = SelectionManager.sInstance;
        }
        // A selection left by an earlier visit (closed while in select mode) is dropped.
        mSelectionManager.selectedList.clear();
        // mSelectionListener is a field initialized when the activity is constructed, so it
        // already exists when it is registered here.
        mSelectionManager.listen(mSelectionListener);
        mDataBinding.rvFileManage.setLayoutManager(new LinearLayoutManager(mContext));
        mPhoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.rvFileManage.setAdapter(mPhoneAlbumAdapter);
        mPhoneAlbumAdapter.selectMode = selectMode;
        // Registers the group selector view for child-click events; this activity is both the
        // item-click and the child-click listener.
        mPhoneAlbumAdapter.addChildClickViewIds(R.id.ivPhoneAlbumSelector);
        mPhoneAlbumAdapter.setOnItemClickListener(this);
        mPhoneAlbumAdapter.setOnItemChildClickListener(this);
        // The adapter must exist before this load, because accept calls setList on it and
        // getTotalCount reads its data.
        getPicData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFileManageBack:
                finish();
                break;
            case R.id.ivFileManageEdit:
                // Select mode is not entered while the list is empty.
                if (mPhoneAlbumAdapter.getItemCount() == 0) {
                    return;
                }
                // Swaps back and edit for select-all and cancel, shows the bottom bar with delete
                // and share, and redraws so the adapter picks up selectMode 2.
                mDataBinding.ivFileManageBack.setVisibility(View.GONE);
                mDataBinding.ivFileManageEdit.setVisibility(View.GONE);
                mDataBinding.tvFileManageSelectAll.setVisibility(View.VISIBLE);
                mDataBinding.tvFileManageCancel.setVisibility(View.VISIBLE);
                mDataBinding.clFileManageBottom.setVisibility(View.VISIBLE);
                selectMode = 2;
                mPhoneAlbumAdapter.selectMode = 2;
                mPhoneAlbumAdapter.notifyDataSetChanged();
                break;
            case R.id.tvFileManageCancel:
                mDataBinding.ivFileManageBack.setVisibility(View.VISIBLE);
                mDataBinding.ivFileManageEdit.setVisibility(View.VISIBLE);
                mDataBinding.tvFileManageSelectAll.setVisibility(View.GONE);
                mDataBinding.tvFileManageCancel.setVisibility(View.GONE);
                mDataBinding.clFileManageBottom.setVisibility(View.GONE);
                // Leaving select mode clears every flag and the SelectionManager list through
                // setHasSelectAll(false) before the adapter returns to browsing.
                selectMode = 1;
                setHasSelectAll(false);
                mPhoneAlbumAdapter.selectMode = selectMode;
                mPhoneAlbumAdapter.notifyDataSetChanged();
                break;
            case R.id.tvFileManageSelectAll:
                // Flips hasSelectAll and applies it to all files. The count listener then sets
                // hasSelectAll again from the resulting count.
                setHasSelectAll(hasSelectAll = !hasSelectAll);
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Delete and share have no case in onClick and fall to super.onClick; this callback
        // dispatches those two ids.
        int id = v.getId();
        if (id == R.id.tvFileManageDelete) {
            startDelete();
        } else if (id == R.id.tvShare) {
            startShare();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unhooks this screen's listener from the static SelectionManager by passing null; the
        // null check covers a screen destroyed before initData set the field.
        if (mSelectionManager != null) {
            mSelectionManager.listen(null);
        }
    }

    /**
     * Updates the delete button's label with the selected count and sets hasSelectAll to whether
     * that count equals totalCount. Example: with totalCount 5, reaching a count of 5 makes the
     * next select-all tap deselect everything.
     */
    private SelectionManager.SelectionListener mSelectionListener = new SelectionManager.SelectionListener() {

        @Override
        public void onCountChanged(int count) {
            mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, count));
            hasSelectAll = count == totalCount;
        }
    };

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        com.king.image.imageviewer.c imageViewer = com.king.image.imageviewer.c.INSTANCE;
        if (adapter instanceof PhoneAlbumAdapter) {
            int id = view.getId();
            // A tap on a group's selector toggles the whole group: its flag and all its children's
            // flags change together, and the same children are added to or removed from
            // SelectionManager.
            if (id == R.id.ivPhoneAlbumSelector) {
                PhoneAlbumBean albumBean = mPhoneAlbumAdapter.getItem(position);
                albumBean.setSelected(!albumBean.isSelected());
                for (PhoneAlbumBean.ClassBean classBean : albumBean.getClassBeanList()) {
                    classBean.setSelected(albumBean.isSelected());
                }
                mPhoneAlbumAdapter.notifyDataSetChanged();
                if (albumBean.isSelected())
                    mSelectionManager.selectAll(albumBean.getClassBeanList());
                else
                    mSelectionManager.deselectAll(albumBean.getClassBeanList());
            }

        } else if (adapter instanceof AlbumChildAdapter) {
            AlbumChildAdapter albumChildAdapter = (AlbumChildAdapter) adapter;
            PhoneAlbumBean.ClassBean clickBean = albumChildAdapter.getItem(position);
            // In browsing mode the tapped file opens full screen; in select mode the tap toggles
            // its selection.
            if (selectMode == 1) {
                // open the image in the full-screen viewer
                String path = clickBean.getPath();
                imageViewer.a = null;
                imageViewer.b = null;
                imageViewer.c = R.style.ImageViewerTheme;
                imageViewer.d = 3;
                // This list holds only the tapped path.
                ArrayList list = new ArrayList<>();
                list.add(path);
                imageViewer.a = list;
                imageViewer.b = new com.king.image.imageviewer.loader.a();
                // Uses a shared-element transition from the tapped view when one is present,
                // otherwise the custom in and out animations.
                startActivity(new Intent(this, ImageViewerActivity.class),
                        (view != null ? ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "shared_element")
                                : ActivityOptionsCompat.makeCustomAnimation(this, R.anim.iv_anim_in, R.anim.iv_anim_out))
                                .toBundle());
            } else {
                clickBean.setSelected(!clickBean.isSelected());
                albumChildAdapter.notifyDataSetChanged();

                // The parent group's flag is recomputed from its children so the group selector
                // mirrors them. Example: in a group of 3 with 2 selected, selecting the third
                // makes allSelected true; deselecting any one makes it false again.
                boolean allSelected = true;
                for (PhoneAlbumBean.ClassBean classBean : albumChildAdapter.getData()) {
                    if (!classBean.isSelected()) {
                        allSelected = false;
                        break;
                    }
                }

                albumChildAdapter.phoneAlbum.setSelected(allSelected);
                mPhoneAlbumAdapter.notifyDataSetChanged();
                // Mirrors the toggled flag in SelectionManager, whose selectedList is what
                // startDelete and startShare read.
                if (clickBean.isSelected()) {
                    mSelectionManager.select(clickBean, true);
                } else {
                    mSelectionManager.deselect(clickBean, true);
                }
            }
        }
    }

    /**
     * Applies one selected state to every group and file, updates SelectionManager once with the
     * full list of files, then redraws. Select-all calls it with the flipped hasSelectAll, and
     * cancel calls it with false.
     */
    public void setHasSelectAll(boolean isSelectAll) {
        List<PhoneAlbumBean.ClassBean> classBeanList = new ArrayList<>();
        for (PhoneAlbumBean phoneAlbum : mPhoneAlbumAdapter.getData()) {
            phoneAlbum.setSelected(isSelectAll);
            classBeanList.addAll(phoneAlbum.getClassBeanList());
            for (PhoneAlbumBean.ClassBean classBean : phoneAlbum.getClassBeanList()) {
                classBean.setSelected(isSelectAll);
            }
        }
        if (isSelectAll) {
            mSelectionManager.selectAll(classBeanList);
        } else {
            mSelectionManager.deselectAll(classBeanList);
        }
        mPhoneAlbumAdapter.notifyDataSetChanged();
    }

}
