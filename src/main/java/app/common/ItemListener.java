/*
 * Callback for progress and for save, delete, open and close events on a TranslationEntity.
 */
package app.common;

import app.data.TranslationEntity;

public interface ItemListener {
    void onProgress(int progress);
    void onSaved(TranslationEntity item);
    void onDeleted(TranslationEntity item);
    void onOpened(TranslationEntity item);

    void onClosed(TranslationEntity item);
}
