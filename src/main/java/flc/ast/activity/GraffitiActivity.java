/*
 * Hosts an editor over a background image loaded from sImg, run in one of two modes chosen by the
 * static sType before launch: 0 gives a freehand drawing canvas, and any other value gives a paged
 * sticker picker. In drawing mode, two tab-linked fragments adjust one shared PenBrush, switching
 * it between pen and eraser and restoring each mode's own size. Undo and redo buttons follow state
 * that the DrawingView reports. On confirm, drawContainer is rendered to a bitmap, which is handed
 * to PreviewActivity through its static fields before that activity starts.
 */
package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.PicStickerAdapter;
import flc.ast.databinding.ActivityGraffitiBinding;
import flc.ast.fragment.BrushWithEraserFragment;
import flc.ast.fragment.PaintFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> {

    /**
     * Static inputs read in initView and initData, so callers must set them before starting this
     * activity; sType 0 selects drawing, anything else selects stickers.
     */
    public static String sImg, sTitle;
    //0：paint
    public static int sType;

    /**
     * Only created when sType is 0; in sticker mode it stays null.
     */
    public PenBrush mPenBrush;

    private List<Fragment> mFragmentList;

    private PicStickerAdapter mPicStickerAdapter;
    private PagerGridLayoutManager layoutManager;

    /**
     * Pen size restored when tab 0 is selected; it is public, so code outside this class can set
     * it.
     */
    public float mPenSize;
    /**
     * Last eraser size from the eraser fragment, restored when tab 1 is selected.
     */
    private float mEraserSize;

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.statView);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.titleView.setText(sTitle);
        if (sType == 0) {
            final String[] tabTitles = getResources().getStringArray(R.array.tab1);
            mPenBrush = PenBrush.defaultBrush();
            //画笔
            mDataBinding.drawingView.setBrush(mPenBrush);
            mFragmentList = new ArrayList<>();
            // Fragment instances are built up front so their listeners can be attached here;
            // createFragment hands back these same objects.
            PaintFragment paintFragment = pagerPage(0, new PaintFragment());
            mFragmentList.add(paintFragment);
            paintFragment.setListener(new GraffitiSizeListener(this));
            paintFragment.setColorsListener(new GraffitiColorListener(this));

            //橡皮擦
            BrushWithEraserFragment brushFragment = pagerPage(1, new BrushWithEraserFragment());
            mFragmentList.add(brushFragment);
            // Applies the size to the brush right away, whichever tab is active, and keeps it for
            // later tab switches.
            brushFragment.setListener(new BrushWithEraserFragment.BrushSizeListener() {
                @Override
                public void onSizeChanged(int size) {
                    mEraserSize = size;
                    mPenBrush.setSize(size);
                }

            });

            // Swiping is off, so pages change only through the tabs, where the brush mode is
            // switched.
            mDataBinding.viewPager.setUserInputEnabled(false);
            // Keeps every page alive, so fragments with attached listeners are not destroyed while
            // offscreen.
            mDataBinding.viewPager.setOffscreenPageLimit(tabTitles.length);
            mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Indexes the prebuilt list, so the R.array.tab1 length must not exceed its
                    // two entries or this throws.
                    return mFragmentList.get(position);
                }

                @Override
                public int getItemCount() {
                    return tabTitles.length;
                }
            });

            new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(tabTitles[position]);
                }
            }).attach();


            mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Positions other than 0 and 1 leave the brush unchanged.
                    switch (tab.getPosition()) {
                        case 0:
                            mPenBrush.setIsEraser(false);
                            mPenBrush.setSize(mPenSize);
                            break;
                        case 1:
                            mPenBrush.setIsEraser(true);
                            mPenBrush.setSize(mEraserSize);
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });


            mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
                @Override
                public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
                    // Enabled and selected move together, so a button looks active exactly when it
                    // can act.
                    mDataBinding.undo.setEnabled(canUndo);
                    mDataBinding.undo.setSelected(canUndo);
                    mDataBinding.redo.setEnabled(canRedo);
                    mDataBinding.redo.setSelected(canRedo);
                }
            });
            //撤回
            mDataBinding.undo.setEnabled(false);
            mDataBinding.undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDataBinding.drawingView.undo();
                }
            });
            // Both buttons start disabled until the delegate reports a change.
            mDataBinding.redo.setEnabled(false);
            mDataBinding.redo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDataBinding.drawingView.redo();
                }
            });
        } else {
            mDataBinding.stickerRecycler.setVisibility(View.VISIBLE);
            mDataBinding.toolLayout.setVisibility(View.GONE);
            mDataBinding.drawingView.setVisibility(View.GONE);
            mPicStickerAdapter = new PicStickerAdapter();
            // 2 rows, 5 columns, horizontal paging
            layoutManager = new PagerGridLayoutManager(2, 5, PagerGridLayoutManager.HORIZONTAL);
            mDataBinding.stickerRecycler.setLayoutManager(layoutManager);
            mDataBinding.stickerRecycler.setAdapter(mPicStickerAdapter);

            // Snaps scrolling to whole pages of the grid.
            PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
            pagerGridSnapHelper.attachToRecyclerView(mDataBinding.stickerRecycler);

            mPicStickerAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        // Loaded in both modes; the drawing or the stickers are layered over this image.
        Glide.with(mContext).load(sImg).into(mDataBinding.imageView);
        // The sticker adapter only exists when sType is not 0, so the list is filled under the
        // same check.
        if (sType != 0) {
            List<Integer> picStickerList = new ArrayList<>();
            picStickerList.add(R.drawable.tz1);
            picStickerList.add(R.drawable.tz2);
            picStickerList.add(R.drawable.tz3);
            picStickerList.add(R.drawable.tz4);
            picStickerList.add(R.drawable.tz5);
            picStickerList.add(R.drawable.tz6);
            picStickerList.add(R.drawable.tz7);
            picStickerList.add(R.drawable.tz8);
            picStickerList.add(R.drawable.tz9);
            picStickerList.add(R.drawable.tz10);
            picStickerList.add(R.drawable.tz11);
            picStickerList.add(R.drawable.tz12);
            picStickerList.add(R.drawable.tz13);
            picStickerList.add(R.drawable.tz14);
            picStickerList.add(R.drawable.tz15);
            picStickerList.add(R.drawable.tz16);
            picStickerList.add(R.drawable.tz17);
            picStickerList.add(R.drawable.tz18);
            picStickerList.add(R.drawable.tz19);
            picStickerList.add(R.drawable.tz20);
            // Twenty drawable ids, tz1 to tz20, in display order.
            mPicStickerAdapter.setList(picStickerList);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter item is a drawable resource id; it is decoded to a Bitmap and passed to
        // stickerView.
        mDataBinding.stickerView.a(BitmapFactory.decodeResource(getResources(), (int) mPicStickerAdapter.getItem(position)));
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the fast-click window are ignored.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Views other than ivBack go to the base class handler; ivConfirm is acted on in
            // onClickCallback.
            super.onClick(v);
        }

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            saveDraw();
        }
    }

    private void saveDraw() {
        if (sType == 0) {
            // A current clear step counts as nothing drawn, so a hint is shown and no preview
            // starts.
            if (!mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
                // Captures drawContainer rather than the canvas alone, so the background image is
                // in the bitmap.
                PreviewActivity.bitmap = ImageUtils.view2Bitmap(mDataBinding.drawContainer);
                PreviewActivity.sType = 0;
                startActivity(PreviewActivity.class);
            } else {
                ToastUtils.showShort(R.string.no_paint_hint);
            }
        } else {
            // The stickerView help-tool flag is turned off before the capture, so the snapshot is
            // taken with it off.
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            // Sticker mode runs no empty check, so a capture with no stickers still opens the
            // preview with type 1.
            PreviewActivity.bitmap = ImageUtils.view2Bitmap(mDataBinding.drawContainer);
            PreviewActivity.sType = 1;
            startActivity(PreviewActivity.class);
        }

    }

}
