package flc.ast.activity;

import flc.ast.fragment.EditTextFragment;

/**
 * Hands EditTextFragment the CartoonPaintActivity whose text colour it sets.
 */
public class CartoonPaintColorListener implements EditTextFragment.EditTextColorListener {

    public CartoonPaintActivity activity;

    public CartoonPaintColorListener(CartoonPaintActivity activity) {
        this.activity = activity;
    }
}
