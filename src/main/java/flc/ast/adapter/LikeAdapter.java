/*
 * Renders StkResBean items as cards with a Glide thumbnail, a name and a creation date. In check
 * mode (checkMode true) a card shows a selector; otherwise it shows a random view count. checkMode
 * is read at bind time, so changing it affects only rows bound afterwards.
 */
package flc.ast.adapter;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.databinding.ItemLikeBinding;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class LikeAdapter extends BaseDBRVAdapter<StkResBean, ItemLikeBinding> {

    public boolean checkMode;

    public LikeAdapter() {
        super(R.layout.item_like, 0);
    }

    /**
     * ZonedDateTime and DateTimeFormatter need API 26, so this binding requires Android O or
     * later.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemLikeBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemLikeBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.ivLikeImage.getContext()).load(item.getThumbUrl()).into(dataBinding.ivLikeImage);
        dataBinding.tvLikeName.setText(item.getName());
        dataBinding.ivLikeSelector.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        dataBinding.tvLikeCount.setVisibility(checkMode ? View.GONE : View.VISIBLE);
        dataBinding.ivLikeSelector.setSelected(item.isSelected());

        // getCreateAt must hold ISO-8601 zoned date-time text; anything else throws
        // DateTimeParseException out of convert.
        String timeString = ZonedDateTime.parse(item.getCreateAt())
                .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));

        dataBinding.tvLikeTime.setText(timeString);
        // The count's visibility was set from checkMode above, so in check mode this skips writing
        // a count nobody sees.
        if (dataBinding.tvLikeCount.getVisibility() == View.GONE) {
            return;
        }
        // The count is drawn fresh from MathUtil.randomInt(100, 1000) on every bind and is not
        // stored, so a rebound card shows a new number.
        dataBinding.tvLikeCount.setText(MathUtil.randomInt(100, 1000) + "人看了");
    }
}
