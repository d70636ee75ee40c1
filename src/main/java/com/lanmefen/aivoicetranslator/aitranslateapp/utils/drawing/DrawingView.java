package com.lanmefen.aivoicetranslator.aitranslateapp.utils.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One handwriting pad: draws the finger's strokes and hands each touch to the StrokeManager. While a
 * stroke is being drawn it runs the "drawing" runnable (the screens cancel their recognition timer),
 * when the finger lifts it runs the "drawn" runnable (they restart it).
 */
public class DrawingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> paths = new ArrayList<>();
    private Path currentPath;
    private StrokeManager strokeManager;
    private Runnable onPathDrawnRunnable;
    private Runnable onPathDrawingRunnable;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setStrokeManager(StrokeManager strokeManager) {
        this.strokeManager = strokeManager;
    }

    public void setOnPathDrawnRunnable(Runnable runnable) {
        this.onPathDrawnRunnable = runnable;
    }

    public void setOnPathDrawingRunnable(Runnable runnable) {
        this.onPathDrawingRunnable = runnable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                paths.add(currentPath);
                if (onPathDrawingRunnable != null) {
                    onPathDrawingRunnable.run();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath == null) {
                    return false;
                }
                currentPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath == null) {
                    return false;
                }
                currentPath.lineTo(x, y);
                currentPath = null;
                if (onPathDrawnRunnable != null) {
                    onPathDrawnRunnable.run();
                }
                break;
            default:
                return false;
        }
        if (strokeManager != null) {
            strokeManager.addNewTouchEvent(event);
        }
        invalidate();
        return true;
    }

    /**
     * Takes back the last stroke of this pad. Returns true when the pad holds no stroke afterwards,
     * so the screens then step back to the previous pad (or empty the input on the first pad).
     */
    public boolean undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            if (strokeManager != null) {
                strokeManager.removeLastStroke();
            }
            invalidate();
        }
        return paths.isEmpty();
    }

    public void clear() {
        paths.clear();
        currentPath = null;
        invalidate();
    }
}
