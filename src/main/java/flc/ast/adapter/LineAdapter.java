/*
 * Shows each item, a drawable resource id, as an image in item_line, with a "人画了" label.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.databinding.ItemLineBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;

public class LineAdapter extends BaseDBRVAdapter<Integer, ItemLineBinding> {
    public LineAdapter() {
        super(R.layout.item_line, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemLineBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemLineBinding dataBinding = holder.getDataBinding();
        dataBinding.imageView.setImageResource(item);
        // The count is a new random value from 100 to 500 on each bind and is never kept, so
        // scrolling a row back into view changes it.
        dataBinding.textView.setText(MathUtil.randomInt(100, 500) + "人画了");

    }
}
