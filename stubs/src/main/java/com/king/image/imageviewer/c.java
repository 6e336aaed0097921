// Stand-in for com.king.image.imageviewer (ImageViewer library): what the next ImageViewerActivity shows.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public final class c {

    public static final c INSTANCE = new c();

    /** Image sources (paths, URIs, URLs...), one page each. */
    public List<?> a;
    /** Puts one source into an ImageView. */
    public ImageLoader b;
    /** Theme of the viewer, 0 for the one the manifest gives. */
    public int c;
    /** Pages kept alive on each side of the shown one; below 1 for the pager's default. */
    public int d;

    private c() {
    }
}
