// Stand-in for the maker's library (stark.common), written from the app's calls.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Provider adapter with one row kind: every row uses the view type of the provider added last.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** Columns the caller lays the rows out in; 1 for a plain list. Kept for the caller only. */
    private final int spanCount;
    private int mItemType;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        super();
        this.spanCount = spanCount;
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        mItemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }
}
