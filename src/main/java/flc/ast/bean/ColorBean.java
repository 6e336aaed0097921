package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One colour swatch; the selected one is marked in the list.
 */
public class ColorBean extends SelBean {

    private int color;

    public ColorBean(int color, boolean selected) {
        this.color = color;
        setSelected(selected);
    }

    public int getColor() {
        return color;
    }
}
