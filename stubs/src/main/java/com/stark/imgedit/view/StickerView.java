// Stand-in for the maker's library (com.stark), written from the app's calls.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds picture stickers, each added in the middle and moved by dragging. While the help tool is
 * shown a frame marks each sticker.
 */
public class StickerView extends View {

    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<RectF> mBounds = new ArrayList<>();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowHelpTool = true;
    private RectF mDragging;
    private float mLastX;
    private float mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Adds a sticker in the middle, at most a third of the view's width wide. */
    public void a(Bitmap bitmap) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (getWidth() > 0 && w > getWidth() / 3f) {
            h = h * getWidth() / 3f / w;
            w = getWidth() / 3f;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mBitmaps.add(bitmap);
        mBounds.add(new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2));
        invalidate();
    }

    public int getStickerCount() {
        return mBitmaps.size();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), null, mBounds.get(i), null);
            if (mShowHelpTool) {
                canvas.drawRect(mBounds.get(i), mBorderPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = null;
                for (int i = mBounds.size() - 1; i >= 0 && mDragging == null; i--) {
                    if (mBounds.get(i).contains(x, y)) {
                        mDragging = mBounds.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging != null) {
                    mDragging.offset(x - mLastX, y - mLastY);
                    invalidate();
                }
                break;
            default:
                mDragging = null;
                break;
        }
        mLastX = x;
        mLastY = y;
        return mDragging != null;
    }
}
