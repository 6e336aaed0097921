// Stand-in for com.king.image.imageviewer (ImageViewer library): the image loader that uses Glide.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a implements ImageLoader {

    @Override
    public void loadImage(Context context, ImageView imageView, Object source) {
        Glide.with(context).load(source).into(imageView);
    }
}
