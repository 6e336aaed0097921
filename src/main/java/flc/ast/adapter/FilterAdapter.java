/*
 * Binds each FilterItem's thumbnail into an item_filter row and shows the selected mark only on
 * the row at selectPos; the item's own selected field is not read here.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.bean.FilterItem;

/**
 * Filter thumbnails; the one at selectPos is marked.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    /**
     * Index of the marked row; setting it redraws nothing until the rows are refreshed.
     */
    public int selectPos;

    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterItem item) {
        holder.setImageResource(R.id.ivFilterImage, item.thumbRes);
        // getItemPosition gives the item's index in the data; with selectPos 2, only the third row
        // shows its mark.
        holder.setGone(R.id.ivFilterSelected, getItemPosition(item) != selectPos);
    }
}
