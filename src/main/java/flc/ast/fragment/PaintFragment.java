/*
 * Controls a drawing brush: a seek bar sets its size and a sixteen-entry palette sets its colour.
 * Both values are pushed into the activity reached through the registered listeners. initView sets
 * the starting size of 15, pushes it once, attaches the seek bar handler and builds the colour
 * list, and initData then fills the palette. Listeners must be set before initView, because the
 * starting size is pushed only there. The two listener interfaces declare no methods, so each is
 * cast to a concrete Graffiti listener class to reach the activity's mPenSize and mPenBrush.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.activity.GraffitiColorListener;
import flc.ast.activity.GraffitiSizeListener;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.FragmentPaintBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class PaintFragment extends BaseNoModelFragment<FragmentPaintBinding> {
    private ColorAdapter mPenColorAdapter;
    private List<ColorBean> mPenColorBeans;
    /**
     * Index of the selected colour. The value 0 matches the first palette entry, the only one
     * initData marks selected.
     */
    private int mPenCurrent;
    /**
     * Current brush size, also used as the seek bar's first progress.
     */
    private int mPenSize;
    private PaintSizeListener mSizeListener;
    private PaintColorListener mColorsListener;

    public interface PaintColorListener {

    }

    public interface PaintSizeListener {

    }

    /**
     * Sets the size listener. It must be a GraffitiSizeListener, because it is cast to that class
     * when used.
     */
    public void setListener(PaintSizeListener listener) {
        this.mSizeListener = listener;
    }

    /**
     * Sets the colour listener. It must be a GraffitiColorListener when a colour is tapped.
     */
    public void setColorsListener(PaintColorListener colorsListener) {
        this.mColorsListener = colorsListener;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_paint;
    }

    @Override
    public void initView() {
        mPenSize = 15;
        // setProgress runs before the change listener is attached, so it triggers no callback.
        // That is why the block below pushes the starting size by hand.
        mDataBinding.penSizeBar.setProgress(mPenSize);
        mDataBinding.sizeText.setText(String.valueOf(mPenSize));

        if (mSizeListener != null) {
            // The int size widens to float, so 15 becomes 15.0f for both the activity's mPenSize
            // and the brush.
            float penSize = mPenSize;
            ((GraffitiSizeListener)mSizeListener).activity.mPenSize = penSize;
            ((GraffitiSizeListener)mSizeListener).activity.mPenBrush.setSize(penSize);
        }

        mDataBinding.penSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label and the brush change only when a size listener is set. Without one,
                // the bar moves but the text stays the same. Dragging to 20 shows "20" and sets
                // both size fields to 20.0f.
                if (mSizeListener != null) {
                    mDataBinding.sizeText.setText(String.valueOf(progress));
                    float penSize = progress;
                    ((GraffitiSizeListener)mSizeListener).activity.mPenSize = penSize;
                    ((GraffitiSizeListener)mSizeListener).activity.mPenBrush.setSize(penSize);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The adapter and list exist only after this point, so initData must follow initView.
        mPenCurrent = 0;
        mPenColorAdapter = new ColorAdapter();
        mPenColorBeans = new ArrayList<>();
        mDataBinding.colorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.colorList.setAdapter(mPenColorAdapter);
        mPenColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Sixteen colours, with only the first one selected.
        mPenColorBeans.add(new ColorBean(Color.parseColor("#404040"), true));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#F44336"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#E91E63"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#9C27B0"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#673AB7"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#3F51B5"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#2196F3"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#03A9F4"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#00BCD4"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#009688"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#4CAF50"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#8BC34A"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#CDDC39"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#FFEB3B"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#FFC107"), false));
        mPenColorBeans.add(new ColorBean(Color.parseColor("#FF9800"), false));
        mPenColorAdapter.setList(mPenColorBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the single selection: it deselects the old index, selects the tapped one and
        // remembers it. With mPenCurrent 2 and a tap at 5, entry 2 is cleared, entry 5 is set and
        // mPenCurrent becomes 5.
        mPenColorAdapter.getItem(mPenCurrent).setSelected(false);
        mPenColorAdapter.getItem(position).setSelected(true);
        mPenCurrent = position;
        // The brush takes the colour only when a colour listener is set.
        if (mColorsListener != null) {
            int penColor = mPenColorAdapter.getItem(position).getColor();
            ((GraffitiColorListener)mColorsListener).activity.mPenBrush.setColor(penColor);
        }
        // Redraws all rows so that the old and the new entry both show their current state.
        mPenColorAdapter.notifyDataSetChanged();
    }
}
