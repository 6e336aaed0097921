package flc.ast.util;

import flc.ast.bean.PhoneAlbumBean;

import java.util.Comparator;

/**
 * Orders groups by their "yyyy/MM/dd" day, newest first; that format sorts as text.
 */
public class AlbumDateComparator implements Comparator<PhoneAlbumBean> {

    @Override
    public int compare(PhoneAlbumBean o1, PhoneAlbumBean o2) {
        return o2.getTime().compareTo(o1.getTime());
    }
}
