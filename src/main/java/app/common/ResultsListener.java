package app.common;

import java.util.ArrayList;

/**
 * Receives a batch of results as a raw list whose element type the caller defines.
 */
public interface ResultsListener {
    void onResults(ArrayList results);
}
