package app.data;

import java.util.List;

public interface TranslationDao {
    // Insert new record
    long insert(TranslationEntity translation);

    // All records, newest first
    List<TranslationEntity> getAll();

    /**
     * Matches on timestamp rather than id, so every row with that timestamp is changed.
     */
    void updateFav(long timestamp, boolean shouldBeFavorite);

    /**
     * Passing false returns the rows that are not favorites.
     */
    List<TranslationEntity> getFavorites(boolean shouldBeFavorite);

    // Single item by ID
    TranslationEntity getById(long id);


    // Delete a single translation by its ID
    void deleteById(int id);

    // Delete every row (History's Clear)
    void deleteAll();
}
