/*
 * Provides a drawing editor in which one PenBrush on a DrawingView is controlled by five tab
 * pages: pen size, pen colour, eraser size, text editing and background colour. The fragments are
 * created once, wired with listeners and placed in mFragmentList in tab order, and the ViewPager2
 * adapter hands those same instances back. Selecting a tab switches the brush between pen and
 * eraser mode and restores the size remembered for that mode. Undo and redo buttons follow the
 * drawing view's state, and save renders rlBackground into a bitmap unless nothing has been drawn.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCartoonPaintBinding;
import flc.ast.fragment.BrushWithEraserFragment;
import flc.ast.fragment.ColorsFragment;
import flc.ast.fragment.EditTextFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

/**
 * Drawing screen over the image in sImg. On save, the bitmap from ImageUtils.view2Bitmap(rlBackground) goes to PreviewActivity
 * with sType 4.
 */
public class CartoonPaintActivity extends BaseAc<ActivityCartoonPaintBinding> {

    /**
     * 需要展示的图片
     */
    public static int sImg;
    /**
     * Last size reported by the pen-size page; 0f until that page reports.
     */
    private float mPenSize;
    /**
     * Last size reported by the eraser-size page; 0f until that page reports.
     */
    private float mEraserSize;
    /**
     * The single brush shared by pen and eraser modes, with its mode and size changed on tab
     * selection.
     */
    private PenBrush mPenBrush;
    /**
     * Index in this list equals tab position, which onTabSelected and the tab titles rely on.
     */
    private List<Fragment> mFragmentList;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_paint;
    }

    /**
     * sImg must be set before launch; it is a drawable resource id given to setImageResource.
     */
    @Override
    public void initData() {
        //展示的图片
        mDataBinding.ivPaintImage.setImageResource(sImg);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEvent1);
        // Tab titles come from this array by position, so it needs at least one entry for each of
        // the five pages.
        String[] tabArr = getResources().getStringArray(R.array.tab);
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        // 初始颜色为#404040
        mDataBinding.paintTextView.setTextColor(Color.parseColor("#404040"));

        mFragmentList = new ArrayList<>();
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

        BrushWithEraserFragment penFragment = pagerPage(0, new BrushWithEraserFragment());
        mFragmentList.add(penFragment);
        penFragment.setListener(new BrushWithEraserFragment.BrushSizeListener() {
            @Override
            public void onSizeChanged(int size) {
                // Both the stored value and the live brush are updated, so a size change takes
                // effect at once and is restored later when returning to tab 0.
                mPenSize = size;
                mPenBrush.setSize(mPenSize);
            }
        });

        ColorsFragment penColorsFragment = pagerPage(1, new ColorsFragment());
        // false makes this colour page drive the pen colour instead of the background.
        penColorsFragment.setIsBgColor(false);
        mFragmentList.add(penColorsFragment);
        penColorsFragment.setColorsListener(new ColorsFragment.ColorsListener() {
            @Override
            public void onColorChanged(int color) {
                mPenBrush.setColor(color);
            }
        });

        BrushWithEraserFragment eraserFragment = pagerPage(2, new BrushWithEraserFragment());
        mFragmentList.add(eraserFragment);
        eraserFragment.setListener(new BrushWithEraserFragment.BrushSizeListener() {
            @Override
            public void onSizeChanged(int size) {
                // Writes to the same brush, so the eraser size applies right away while on tab 2,
                // and onTabSelected restores it on return.
                mEraserSize = size;
                mPenBrush.setSize(mEraserSize);
            }
        });

        EditTextFragment editTextFragment = pagerPage(3, new EditTextFragment());
        mFragmentList.add(editTextFragment);
        // The text page receives listeners built around this activity for its start-up, text and
        // colour changes.
        editTextFragment.setInitCompleteListener(new CartoonPaintInitListener(this, editTextFragment));
        editTextFragment.setTextListener(new CartoonPaintTextListener(this));
        editTextFragment.setColorsListener(new CartoonPaintColorListener(this));

        ColorsFragment bgColorsFragment = pagerPage(4, new ColorsFragment());
        // true marks this colour page as the background picker; its colour goes to rlBackground,
        // which save renders.
        bgColorsFragment.setIsBgColor(true);
        mFragmentList.add(bgColorsFragment);
        bgColorsFragment.setColorsListener(new ColorsFragment.ColorsListener() {
            @Override
            public void onColorChanged(int color) {
                mDataBinding.rlBackground.setBackgroundColor(color);
            }
        });

        // Swiping is turned off so pages change only through the tabs, where the brush mode is
        // switched.
        mDataBinding.vp2.setUserInputEnabled(false);
        // A limit equal to the page count keeps all five pages loaded together.
        mDataBinding.vp2.setOffscreenPageLimit(mFragmentList.size());
        mDataBinding.vp2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the pre-built instances, so the listeners attached above belong to the
                // fragments actually shown.
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.vp2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabArr[position]);
            }
        }).attach();
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tab 2 puts the brush in eraser mode with the eraser size; every other tab
                // sets pen mode and the pen size.
                switch (tab.getPosition()) {
                    case 0: {
                        mPenBrush.setIsEraser(false);
                        mPenBrush.setSize(mPenSize);
                        break;
                    }
                    case 2: {
                        mPenBrush.setIsEraser(true);
                        mPenBrush.setSize(mEraserSize);
                        break;
                    }
                    case 1:
                    case 3:
                    case 4: {
                        mPenBrush.setIsEraser(false);
                        mPenBrush.setSize(mPenSize);
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each button is enabled and selected only while its action is possible, as reported by
        // the drawing view.
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView view, boolean canUndo, boolean canRedo) {
                mDataBinding.ivUndo.setEnabled(canUndo);
                mDataBinding.ivUndo.setSelected(canUndo);
                mDataBinding.ivRedo.setEnabled(canRedo);
                mDataBinding.ivRedo.setSelected(canRedo);
            }
        });
        // Both buttons start disabled because nothing has been drawn yet and the delegate has not
        // reported.
        mDataBinding.ivUndo.setEnabled(false);
        mDataBinding.ivUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.drawingView.undo();
            }
        });

        mDataBinding.ivRedo.setEnabled(false);
        mDataBinding.ivRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.drawingView.redo();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        // Only ivBack is handled here; every other view, ivSave included, goes to super.onClick.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Saving happens here and not in onClick.
        if (v.getId() == R.id.ivSave) {
            saveDraw();
        }
    }

    private void saveDraw() {
        // When the current step is a clear step, nothing is drawn on the canvas, so a hint is
        // shown instead of opening the preview.
        if (mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
            ToastUtils.showShort(R.string.no_paint_hint);
        } else {
            // Renders the whole rlBackground view, so the background colour set on it is part of
            // the saved image; sType 4 marks the source as this screen.
            PreviewActivity.bitmap= ImageUtils.view2Bitmap(mDataBinding.rlBackground);
            PreviewActivity.sType=4;
            startActivity(PreviewActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static image id so a later launch that does not set it gets 0 instead of this
        // image.
        sImg = 0;
    }
}
