// Stand-in for the maker's library (stark.common), written from the app's calls.
package stark.common.basic.bean;

/**
 * A bean that a list can mark as selected.
 */
public class SelBean {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
