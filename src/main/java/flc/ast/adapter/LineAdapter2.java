/*
 * Binds each drawable resource id to an image in the item_line2 layout, next to a "人画了" label.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.databinding.ItemLine2Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;

public class LineAdapter2 extends BaseDBRVAdapter<Integer, ItemLine2Binding> {
    public LineAdapter2() {
        super(R.layout.item_line2, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemLine2Binding> holder, Integer item) {
        super.convert(holder, item);
        ItemLine2Binding dataBinding = holder.getDataBinding();
        dataBinding.imageView.setImageResource(item);
        // The label's number is drawn again on every bind and is not saved with the item, so it
        // differs after each rebind.
        dataBinding.textView.setText(MathUtil.randomInt(100, 500) + "人画了");

    }
}
