/*
 * Holds the selected album entries without duplicates and reports the list's size to one listener.
 * select and deselect notify only when their flag asks; selectAll adds silently and then notifies
 * once, and deselectAll notifies once even if nothing was removed.
 */
package flc.ast.util;

import flc.ast.bean.PhoneAlbumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures selected in HistoryActivity's edit mode, with one listener told the count.
 */
public class SelectionManager {

    public static SelectionManager sInstance;

    /**
     * Membership uses the entries' equals; changing this public list directly bypasses the
     * listener.
     */
    public final List<PhoneAlbumBean.ClassBean> selectedList = new ArrayList<>();
    /**
     * listen replaces any earlier listener, and a null one silences notifyCount.
     */
    private SelectionListener mListener;

    public interface SelectionListener {
        void onCountChanged(int count);
    }

    public void listen(SelectionListener listener) {
        mListener = listener;
    }

    public void select(PhoneAlbumBean.ClassBean bean, boolean notify) {
        if (!selectedList.contains(bean)) {
            selectedList.add(bean);
        }
        if (notify) {
            notifyCount();
        }
    }

    public void deselect(PhoneAlbumBean.ClassBean bean, boolean notify) {
        selectedList.remove(bean);
        if (notify) {
            notifyCount();
        }
    }

    public void selectAll(List<PhoneAlbumBean.ClassBean> list) {
        for (PhoneAlbumBean.ClassBean bean : list) {
            select(bean, false);
        }
        // One call with the final size: for example, an empty list given three new entries reports
        // 3 once.
        notifyCount();
    }

    public void deselectAll(List<PhoneAlbumBean.ClassBean> list) {
        selectedList.removeAll(list);
        notifyCount();
    }

    private void notifyCount() {
        if (mListener != null) {
            mListener.onCountChanged(selectedList.size());
        }
    }
}
