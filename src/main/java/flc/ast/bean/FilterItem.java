package flc.ast.bean;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * A camera filter with the thumbnail that stands for it in the filter panel.
 */
public class FilterItem {

    public Filter filter;
    public int thumbRes;
    public boolean selected;

    public FilterItem(Filter filter, int thumbRes, boolean selected) {
        this.filter = filter;
        this.thumbRes = thumbRes;
        this.selected = selected;
    }
}
