package com.lanmefen.aivoicetranslator.aitranslateapp.utils.drawing;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the handwriting strokes drawn on the pads (one list of points a stroke), shared by all
 * pads of a screen until reset.
 */
public class StrokeManager {

    private final List<List<PointF>> strokes = new ArrayList<>();

    /** Adds the event's point to the stroke it belongs to; a down event starts a new stroke. */
    public void addNewTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || strokes.isEmpty()) {
            strokes.add(new ArrayList<>());
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            strokes.get(strokes.size() - 1).add(new PointF(event.getX(), event.getY()));
        }
    }

    /** Drops the last stroke (a pad's undo). */
    public void removeLastStroke() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
        }
    }

    public void reset() {
        strokes.clear();
    }
}
