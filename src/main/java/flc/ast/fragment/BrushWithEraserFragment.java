/*
 * Size slider shared by the pen and the eraser: it shows the current size as text and forwards
 * each value to one listener. The listener must be set before initView runs to receive the
 * starting size of 15, because that first report happens only there.
 */
package flc.ast.fragment;

import android.widget.SeekBar;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.databinding.FragmentBrushBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Size bar for the pen or the eraser. It reports its starting size, then every change.
 */
public class BrushWithEraserFragment extends BaseNoModelFragment<FragmentBrushBinding> {

    private static final int DEFAULT_SIZE = 15;
    private BrushSizeListener mListener;

    public interface BrushSizeListener {
        void onSizeChanged(int size);
    }

    public void setListener(BrushSizeListener listener) {
        this.mListener = listener;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_brush;
    }

    @Override
    public void initView() {
        mDataBinding.sbPenSize.setProgress(DEFAULT_SIZE);
        mDataBinding.sbPenSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and for changes made in code alike, since fromUser is
                // ignored.
                changeSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The setProgress call above ran before the change listener was attached, so the starting
        // size is reported here by hand.
        changeSize(DEFAULT_SIZE);
    }

    @Override
    public void initData() {

    }

    private void changeSize(int size) {
        mDataBinding.tvSize.setText(String.valueOf(size));
        if (mListener != null) {
            mListener.onSizeChanged(size);
        }
    }
}
