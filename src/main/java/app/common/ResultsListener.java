package app.common;

import java.util.ArrayList;

/**
 * Receives a batch of results as a list whose element type the caller defines.
 */
public interface ResultsListener<T> {
    void onResults(ArrayList<T> results);
}
