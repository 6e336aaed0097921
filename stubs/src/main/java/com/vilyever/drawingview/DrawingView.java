// Stand-in for com.vilyever.drawingview (DrawingView library): finger strokes kept as steps, with undo and redo.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView view, boolean canUndo, boolean canRedo);
    }

    /** steps[0] is the blank start; steps[1..current] are shown, the rest can be redone. */
    private final List<DrawingStep> steps = new ArrayList<>();
    private int current;
    private DrawingStep stroke;
    private PenBrush brush = PenBrush.defaultBrush();
    private UndoRedoStateDelegate delegate;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap layer;
    private Canvas layerCanvas;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        steps.add(new DrawingStep(null, 0, 0, false));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        this.delegate = delegate;
    }

    public DrawingStep getCurrentDrawingStep() {
        return steps.get(current);
    }

    public boolean canUndo() {
        return current > 0;
    }

    public boolean canRedo() {
        return current < steps.size() - 1;
    }

    public void undo() {
        if (!canUndo()) return;
        stroke = null;
        current--;
        changed();
    }

    public void redo() {
        if (!canRedo()) return;
        current++;
        changed();
    }

    private void changed() {
        invalidate();
        if (delegate != null) delegate.onUndoRedoStateChange(this, canUndo(), canRedo());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                // A tiny segment so that a tap leaves a dot.
                path.lineTo(x + 0.1f, y);
                while (steps.size() > current + 1) steps.remove(steps.size() - 1);
                stroke = new DrawingStep(path, brush.getSize(), brush.getColor(), brush.isEraser());
                steps.add(stroke);
                current++;
                changed();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (stroke == null) return true;
                for (int i = 0; i < event.getHistorySize(); i++) {
                    stroke.path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                stroke.path.lineTo(x, y);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) stroke = null;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                stroke = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layer = w > 0 && h > 0 ? Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) : null;
        layerCanvas = layer != null ? new Canvas(layer) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer == null) return;
        // Strokes go on an offscreen layer so that eraser strokes clear only what was drawn here.
        layer.eraseColor(Color.TRANSPARENT);
        for (int i = 1; i <= current; i++) {
            steps.get(i).draw(layerCanvas, paint);
        }
        canvas.drawBitmap(layer, 0, 0, null);
    }
}
