package flc.ast.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The collected tutorials, kept as JSON in the app's preferences across starts.
 */
public class CollectionStore {

    private static final String KEY = "collection_list";

    /**
     * Returns null when nothing was ever stored.
     */
    public static List<StkResBean> getAll() {
        String json = SPUtils.getInstance().getString(KEY, null);
        return json == null ? null : GsonUtils.fromJson(json, GsonUtils.getListType(StkResBean.class));
    }

    public static void saveAll(List<StkResBean> list) {
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
    }
}
