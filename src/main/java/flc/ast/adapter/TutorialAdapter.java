/*
 * For each StkResBean, Glide loads the thumbnail URL into the image and the row shows the item's
 * name.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.databinding.ItemTutorialBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class TutorialAdapter extends BaseDBRVAdapter<StkResBean, ItemTutorialBinding> {

    public TutorialAdapter() {
        super(R.layout.item_tutorial, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemTutorialBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemTutorialBinding dataBinding = holder.getDataBinding();
        // The Glide request uses the image view's own context, tying the load to that screen's
        // lifecycle.
        Glide.with(dataBinding.ivTutorialImage.getContext()).load(item.getThumbUrl()).into(dataBinding.ivTutorialImage);
        dataBinding.tvTutorialName.setText(item.getName());
    }
}
