package flc.ast.activity;

import flc.ast.fragment.EditTextFragment;

/**
 * Hands EditTextFragment the CartoonPaintActivity whose typed text it sets.
 */
public class CartoonPaintTextListener implements EditTextFragment.EditTextChangeListener {

    public CartoonPaintActivity activity;

    public CartoonPaintTextListener(CartoonPaintActivity activity) {
        this.activity = activity;
    }
}
