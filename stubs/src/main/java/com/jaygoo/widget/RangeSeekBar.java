// Stand-in for com.jaygoo.widget (RangeSeekBar library): a single-thumb slider, range 0..100.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    /** Set by VerticalRangeSeekBar: the track runs from the bottom (min) to the top (max). */
    protected boolean vertical;
    /**
     * The range is fixed at 0 to 100 in this stub; the library's RangeSeekBar takes its minimum
     * and maximum from the rsb_min and rsb_max attributes or from setRange.
     */
    private final float minProgress = 0;
    private final float maxProgress = 100;
    private float progress;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(radius / 2);
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setProgress(float value) {
        progress = Math.max(minProgress, Math.min(maxProgress, value));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, progress, progress, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = (int) (4 * radius);
        if (vertical) {
            setMeasuredDimension(resolveSize(thickness, widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        } else {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(thickness, heightMeasureSpec));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.a(this, true);
                moveTo(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) moveTo(event);
                if (listener != null) listener.c(this, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float trackLength() {
        return (vertical ? getHeight() : getWidth()) - 2 * radius;
    }

    private void moveTo(MotionEvent event) {
        float length = trackLength();
        float pos = vertical ? getHeight() - radius - event.getY() : event.getX() - radius;
        float fraction = length > 0 ? Math.max(0, Math.min(1, pos / length)) : 0;
        progress = minProgress + fraction * (maxProgress - minProgress);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, progress, progress, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float at = radius + (progress - minProgress) / (maxProgress - minProgress) * Math.max(0, trackLength());
        float startX, startY, endX, endY, thumbX, thumbY;
        if (vertical) {
            startX = endX = thumbX = getWidth() / 2f;
            startY = getHeight() - radius;
            endY = radius;
            thumbY = getHeight() - at;
        } else {
            startY = endY = thumbY = getHeight() / 2f;
            startX = radius;
            endX = getWidth() - radius;
            thumbX = at;
        }
        paint.setColor(0xFFD0D0D0);
        canvas.drawLine(startX, startY, endX, endY, paint);
        paint.setColor(0xFF4A90E2);
        canvas.drawLine(startX, startY, thumbX, thumbY, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(thumbX, thumbY, radius, paint);
        paint.setColor(0xFF4A90E2);
        canvas.drawCircle(thumbX, thumbY, radius / 2, paint);
    }
}
