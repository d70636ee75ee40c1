package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.WordEntry

@Dao
interface SuggestionDao {
    /** Up to two stored words starting with the typed text (any case), oldest first. */
    @Query("SELECT * FROM words WHERE word LIKE :word || '%' ORDER BY id LIMIT 2")
    fun findWords(word: String): List<WordEntry>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWords(words: Array<WordEntry>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(vararg words: WordEntry)

    @Query("SELECT COUNT(*) FROM words")
    fun count(): Int
}
