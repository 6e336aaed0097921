package flc.ast.activity;

import flc.ast.fragment.EditTextFragment;

/**
 * Hands EditTextFragment the CartoonPaintActivity and the fragment whose input feeds the paint
 * text view once the fragment's views exist.
 */
public class CartoonPaintInitListener implements EditTextFragment.EditTextInitListener {

    public CartoonPaintActivity activity;
    public EditTextFragment fragment;

    public CartoonPaintInitListener(CartoonPaintActivity activity, EditTextFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
