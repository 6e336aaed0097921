package flc.ast.util;

import flc.ast.bean.PhoneAlbumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of saved pictures last loaded by HistoryActivity.
 */
public class AlbumCache {

    public static AlbumCache sInstance;

    public final List<PhoneAlbumBean> albumList = new ArrayList<>();
}
