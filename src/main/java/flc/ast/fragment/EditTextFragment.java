/*
 * Lets the user type text and pick one of sixteen colours, and forwards both to the paintTextView
 * of the activity reached through the registered listeners. Listeners are set through the setters.
 * initView then wires the input watcher and the horizontal colour list, and links the paint view
 * to the input field when an init listener is present. initData fills the palette afterwards. Each
 * edit is trimmed and pushed as the view's text, and each colour tap moves the single selection
 * and pushes its colour as the text colour. The three listener interfaces declare no methods, so
 * the fragment casts each one to a concrete listener class to reach that activity.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.activity.CartoonPaintColorListener;
import flc.ast.activity.CartoonPaintInitListener;
import flc.ast.activity.CartoonPaintTextListener;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.FragmentEditTextBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class EditTextFragment extends BaseNoModelFragment<FragmentEditTextBinding> implements TextWatcher {
    /**
     * Adapter and backing list for the palette. Both are created in initView, so initData and
     * colour taps need initView to have run first.
     */
    private ColorAdapter mPenColorAdapter;
    private List<ColorBean> mPenColorBeans;
    /**
     * Index of the selected palette entry. It starts at 0 to match the first colour, the only one
     * initData marks selected.
     */
    private int mPenCurrent;
    /**
     * These stay null unless their setters are called. Where used, each is cast to a concrete
     * CartoonPaint listener class, so an object of any other type would throw ClassCastException.
     */
    private EditTextChangeListener mTextListener;
    private EditTextColorListener mColorsListener;
    private EditTextInitListener initCompleteListener;

    public void setTextListener(EditTextChangeListener textListener) {
        this.mTextListener = textListener;
    }

    public interface EditTextChangeListener {

    }

    public void setColorsListener(EditTextColorListener colorsListener) {
        this.mColorsListener = colorsListener;
    }

    /**
     * Must be called before initView runs, because initView checks this listener only once.
     */
    public void setInitCompleteListener(EditTextInitListener initCompleteListener) {
        this.initCompleteListener = initCompleteListener;
    }

    public interface EditTextColorListener {

    }

    public interface EditTextInitListener {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_text;
    }

    /**
     * Returns null while the binding does not exist yet, so a caller gets no view before the
     * fragment's views are set up.
     */
    public EditText getInputTextView() {
        if (mDataBinding != null) {
            return mDataBinding.editInput;
        }
        return null;
    }

    @Override
    public void initView() {
        // The fragment is its own TextWatcher, and only afterTextChanged does any work.
        mDataBinding.editInput.addTextChangedListener(this);

        mPenCurrent = 0;
        mPenColorAdapter = new ColorAdapter();
        mPenColorBeans = new ArrayList<>();
        mDataBinding.colorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.colorList.setAdapter(mPenColorAdapter);
        mPenColorAdapter.setOnItemClickListener(this);

        // The listener carries both the activity and this fragment. The paint view is given the
        // fragment's input field, taken through getInputTextView.
        if (initCompleteListener != null) {
            // 初始化完成对应的事件
            CartoonPaintInitListener initListener = (CartoonPaintInitListener) initCompleteListener;
            initListener.activity.mDataBinding.paintTextView.setEditText(initListener.fragment.getInputTextView());
        }
    }

    @Override
    public void initData() {
        // Clearing first keeps a repeated call from appending a second copy of the palette.
        mPenColorBeans.clear();
        // Only the first entry starts selected, which matches mPenCurrent being 0.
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming drops leading and trailing whitespace, so an input of "  hi " is shown as "hi",
        // and whitespace-only input becomes an empty string.
        String inputWord = s.toString().trim();
        // Without a text listener the edit stays only in the field. When a listener is set, it
        // must be a CartoonPaintTextListener.
        if (mTextListener != null) {
            ((CartoonPaintTextListener)mTextListener).activity.mDataBinding.paintTextView.setText(inputWord);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old selection before setting the new one. With mPenCurrent 0 and a tap at 3,
        // entry 0 is deselected, entry 3 is selected and mPenCurrent becomes 3. Tapping the entry
        // that is already selected deselects and then reselects it, so it stays selected.
        mPenColorAdapter.getItem(mPenCurrent).setSelected(false);
        mPenColorAdapter.getItem(position).setSelected(true);
        mPenCurrent = position;
        // The paint view takes the chosen colour as its text colour only when a colour listener is
        // set. The palette selection changes either way.
        if (mColorsListener != null) {
            int penColor = mPenColorAdapter.getItem(position).getColor();
            ((CartoonPaintColorListener)mColorsListener).activity.mDataBinding.paintTextView.setTextColor(penColor);
        }
        // Refreshes every row so that both the old and the new entry redraw their selection state.
        mPenColorAdapter.notifyDataSetChanged();
    }
}
