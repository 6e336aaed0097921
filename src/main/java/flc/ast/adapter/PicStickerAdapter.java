/*
 * Shows each item as a sticker image from its drawable resource id.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.databinding.ItemStickerBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PicStickerAdapter extends BaseDBRVAdapter {

    public PicStickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, Object item) {
        // The adapter is raw-typed, so items must be Integer resource ids; any other type throws
        // ClassCastException here.
        Integer ic = (Integer) item;
        super.convert(holder, ic);
        ItemStickerBinding dataBinding = (ItemStickerBinding) holder.getDataBinding();
        dataBinding.imageView.setImageResource(ic);
    }
}
