/*
 * Horizontal palette of thirteen swatches. The first swatch is white when setIsBgColor(true) was
 * called and dark grey otherwise, and the twelve fixed COLORS follow it; only the first is built
 * with true. mCurrent remembers the marked position, so a tap can unmark it, mark the new swatch
 * and report that colour to the listener. setIsBgColor must be called before initData, because the
 * first swatch is chosen only there.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.FragmentColorBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Colour swatches; a tap marks the swatch and reports its colour. The background palette starts
 * with white, the other with the dark pen colour.
 */
public class ColorsFragment extends BaseNoModelFragment<FragmentColorBinding> {

    private static final String[] COLORS = {"#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3",
            "#00BCD4", "#009688", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548"};
    private ColorAdapter mColorAdapter;
    private ColorsListener mColorsListener;
    private boolean mIsBgColor;
    /**
     * Index of the marked swatch; it starts at 0, matching the first swatch, which is built with
     * true.
     */
    private int mCurrent;

    public interface ColorsListener {
        void onColorChanged(int color);
    }

    public void setColorsListener(ColorsListener colorsListener) {
        this.mColorsListener = colorsListener;
    }

    public void setIsBgColor(boolean isBgColor) {
        this.mIsBgColor = isBgColor;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color;
    }

    @Override
    public void initView() {
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<ColorBean> colorBeans = new ArrayList<>();
        // Color.parseColor turns the hex string into an ARGB int; for example, #FFFFFF gives
        // 0xFFFFFFFF.
        colorBeans.add(new ColorBean(Color.parseColor(mIsBgColor ? "#FFFFFF" : "#404040"), true));
        for (String color : COLORS) {
            colorBeans.add(new ColorBean(Color.parseColor(color), false));
        }
        mCurrent = 0;
        mColorAdapter.setList(colorBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mColorAdapter.getItem(mCurrent).setSelected(false);
        mColorAdapter.getItem(position).setSelected(true);
        mCurrent = position;
        // Redraws every row so that both the old swatch and the new one show their state; tapping
        // the marked swatch again unmarks and remarks it and reports the same colour.
        mColorAdapter.notifyDataSetChanged();
        if (mColorsListener != null) {
            mColorsListener.onColorChanged(mColorAdapter.getItem(position).getColor());
        }
    }
}
