/*
 * Lists albums, each row showing its time label, photo count and selector. Each row also hosts a
 * nested three-column grid of the album's photos through AlbumChildAdapter. At bind time, the
 * outer selectMode and the click and long-click listeners are copied into the nested adapter, so
 * photo taps reach the listeners set on this adapter. Set selectMode and those listeners before
 * the rows are bound.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.bean.PhoneAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneAlbumAdapter extends StkProviderMultiAdapter<PhoneAlbumBean> {

    public int selectMode;//选择模式

    public PhoneAlbumAdapter() {
        addItemProvider(new PhoneAlbumProvider());
    }

    public class PhoneAlbumProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_album;
        }

        @Override
        public void convert(BaseViewHolder holder, Object toData) {
            PhoneAlbumBean phoneAlbum = (PhoneAlbumBean) toData;
            holder.setText(R.id.tvPhoneAlbumTime, phoneAlbum.getTime());
            // album_size_name is formatted with the number of photos in the album.
            holder.setText(R.id.tvPhoneAlbumSize, getContext().getString(R.string.album_size_name, phoneAlbum.getClassBeanList().size()));
            holder.getView(R.id.ivPhoneAlbumSelector).setSelected(phoneAlbum.isSelected());
            holder.setGone(R.id.ivPhoneAlbumSelector, selectMode == 1);
            RecyclerView recyclerView = holder.getView(R.id.rvPhoneAlbumChild);
            // A new layout manager and child adapter are built on every bind, replacing the grid
            // left from the previous binding of this row.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            AlbumChildAdapter adapter = new AlbumChildAdapter();
            recyclerView.setAdapter(adapter);
            // These fields are assigned before setList so that the child cells bind with the
            // current mode and album.
            adapter.selectMode = selectMode;
            adapter.phoneAlbum = phoneAlbum;
            adapter.setList(phoneAlbum.getClassBeanList());
            // The listeners are read now, so a listener set later reaches a row only after it is
            // rebound.
            adapter.setOnItemClickListener(PhoneAlbumAdapter.this.getOnItemClickListener());
            adapter.setOnItemLongClickListener(PhoneAlbumAdapter.this.getOnItemLongClickListener());
        }
    }

}
