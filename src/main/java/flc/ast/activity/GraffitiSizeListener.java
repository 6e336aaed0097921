package flc.ast.activity;

import flc.ast.fragment.PaintFragment;

/**
 * Hands PaintFragment the GraffitiActivity whose pen size it sets.
 */
public class GraffitiSizeListener implements PaintFragment.PaintSizeListener {

    public GraffitiActivity activity;

    public GraffitiSizeListener(GraffitiActivity activity) {
        this.activity = activity;
    }
}
