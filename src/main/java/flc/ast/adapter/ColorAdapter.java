/*
 * Binds each ColorBean to an item_color row: the swatch takes the bean's colour as its background,
 * and the selected mark shows only when the bean is selected. Selection lives in the beans, so a
 * caller changes it there and refreshes the rows.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.bean.ColorBean;

/**
 * Row of colour swatches; the selected swatch shows its mark.
 */
public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorBean item) {
        holder.getView(R.id.vColor).setBackgroundColor(item.getColor());
        holder.setGone(R.id.ivColorSelected, !item.isSelected());
    }
}
