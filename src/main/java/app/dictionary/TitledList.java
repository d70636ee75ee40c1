/*
 * Pairs a title with a raw, untyped List; the list reference is kept and returned as given,
 * without copying.
 */
package app.dictionary;

import java.util.List;

public final class TitledList {
    private String title;
    private List items;

    public TitledList(String title, List items) {
        this.title = title;
        this.items = items;
    }

    public final String getTitle() {
        return title;
    }

    public final List getItems() {
        return items;
    }
}
