/*
 * Binds the photos of one album into grid cells. Glide loads each photo's path into the cell
 * image, and the selector mark reflects the photo's selected flag. The parent adapter sets
 * selectMode and phoneAlbum before it calls setList, so every cell is bound with them. When
 * selectMode is 1, the selector is hidden.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.bean.PhoneAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AlbumChildAdapter extends StkProviderMultiAdapter<PhoneAlbumBean.ClassBean> {

    public int selectMode;//选择模式

    /**
     * Set by PhoneAlbumAdapter to the album whose photos this grid lists.
     */
    public PhoneAlbumBean phoneAlbum;//当前相册Bean

    public AlbumChildAdapter() {
        super(3);
        addItemProvider(new AlbumItemProvider());
        notifyDataSetChanged();
    }

    public class AlbumItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_child;
        }

        @Override
        public void convert(BaseViewHolder holder, Object toData) {
            PhoneAlbumBean.ClassBean classBean = (PhoneAlbumBean.ClassBean) toData;
            ImageView img = holder.getView(R.id.ivAlbumChildImage);
            Glide.with(getContext()).load(classBean.getPath()).into(img);
            holder.getView(R.id.ivAlbumChildSelector).setSelected(classBean.isSelected());
            // The selector is gone only when selectMode is 1; any other value shows it.
            holder.setGone(R.id.ivAlbumChildSelector, selectMode == 1);
        }
    }

}
