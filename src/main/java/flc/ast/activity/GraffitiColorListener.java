package flc.ast.activity;

import flc.ast.fragment.PaintFragment;

/**
 * Hands PaintFragment the GraffitiActivity whose pen colour it sets.
 */
public class GraffitiColorListener implements PaintFragment.PaintColorListener {

    public GraffitiActivity activity;

    public GraffitiColorListener(GraffitiActivity activity) {
        this.activity = activity;
    }
}
