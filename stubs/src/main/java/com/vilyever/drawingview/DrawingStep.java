// Stand-in for com.vilyever.drawingview (DrawingView library): one step of a drawing, a stroke or the blank start.
package com.vilyever.drawingview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class DrawingStep {

    private static final PorterDuffXfermode CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    final Path path;
    private final float size;
    private final int color;
    private final boolean eraser;

    /** A null path makes the clear (blank) step. */
    DrawingStep(Path path, float size, int color, boolean eraser) {
        this.path = path;
        this.size = size;
        this.color = color;
        this.eraser = eraser;
    }

    public boolean isClearStep() {
        return path == null;
    }

    void draw(Canvas canvas, Paint paint) {
        if (path == null) return;
        paint.setStrokeWidth(size);
        paint.setColor(color);
        paint.setXfermode(eraser ? CLEAR : null);
        canvas.drawPath(path, paint);
    }
}
