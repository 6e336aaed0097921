/*
 * Supplies the banner pages. onCreateHolder inflates item_banner once per holder and keeps its
 * ImageView. onBindView then places each page's drawable resource id into that view.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import cyjf.mdehhb.dsjfoshf.R;

import java.util.List;

/**
 * Each data item is a drawable resource id, shown as the banner's image.
 */
public class CustomBannerAdapter extends BannerAdapter<Integer, CustomBannerAdapter.BannerViewHolder> {

    /**
     * The list is raw, so every element must be an Integer resource id; any other type fails with
     * ClassCastException when the page is bound.
     */
    public CustomBannerAdapter(List datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches holder views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            // The image view is looked up once per holder, so rebinding skips the view-tree
            // search.
            imageView = view.findViewById(R.id.ivImage);
        }
    }
}
