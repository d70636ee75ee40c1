/*
 * Holds two strings that the constructor sets once; with no setters, getFirst and getSecond always
 * return those values.
 */
package app.dictionary;

public final class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getSecond() {
        return second;
    }

    public final String getFirst() {
        return first;
    }
}
