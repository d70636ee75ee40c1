// Stand-in for ML Kit digital ink recognition (com.google.mlkit:digital-ink-recognition, not served):
// one reading of the ink.
package com.google.mlkit.vision.digitalink;

public final class RecognitionCandidate {
    private final String text;
    private final Float score;

    public RecognitionCandidate(String text, Float score) {
        this.text = text;
        this.score = score;
    }

    public String getText() {
        return text;
    }

    /** Lower is better, as in ML Kit; null when the engine gives none. */
    public Float getScore() {
        return score;
    }
}
