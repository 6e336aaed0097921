// Stand-in for com.king.image.imageviewer (ImageViewer library): the loader type an image viewer uses.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(Context context, ImageView imageView, Object source);
}
