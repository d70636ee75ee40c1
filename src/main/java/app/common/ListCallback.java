/*
 * Reports either a loaded raw list or an error message.
 */
package app.common;

import java.util.List;

public interface ListCallback {

    void onLoaded(List items);

    void onFail(String error);
}
