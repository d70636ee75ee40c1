package ink;

import android.view.MotionEvent;

import com.google.mlkit.vision.digitalink.Ink;

/**
 * Collects the touch events of the drawing pad as digital-ink strokes: a stroke starts on DOWN, takes a
 * point on each MOVE and ends on UP; build() gives every stroke recorded so far.
 */
public class InkBuilder {
    private final Ink.Builder inkBuilder = Ink.builder();
    private Ink.Stroke.Builder strokeBuilder;

    public void addTouchEvent(MotionEvent event) {
        Ink.Point point = Ink.Point.create(event.getX(), event.getY(), System.currentTimeMillis());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                strokeBuilder = Ink.Stroke.builder();
                strokeBuilder.addPoint(point);
                break;
            case MotionEvent.ACTION_MOVE:
                if (strokeBuilder != null) {
                    strokeBuilder.addPoint(point);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (strokeBuilder != null) {
                    strokeBuilder.addPoint(point);
                    inkBuilder.addStroke(strokeBuilder.build());
                    strokeBuilder = null;
                }
                break;
            default:
                break;
        }
    }

    public Ink build() {
        return inkBuilder.build();
    }
}
