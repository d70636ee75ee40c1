/*
 * Checks the translation and voice conversation DAOs against an in-memory Room database that
 * tearDown closes. The first test covers history order, favourites, single deletes and full
 * deletes; the second covers grouping turns by conversation id and the highest id before, during
 * and after clearing.
 */
package app.repository

import android.app.Application
import androidx.room.Room
import app.data.TranslationEntity
import app.data.VoiceConversationEntity
import com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse.RoomDabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The history, favourite and conversation queries the screens rely on (in-memory database). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryQueriesTest {
    /**
     * allowMainThreadQueries lets every DAO call run directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    /**
     * Only the text and timestamp vary; every row starts unfavourited.
     */
    private fun row(text: String, timestamp: Long) =
        TranslationEntity(0, text, "English", "en", "x", "Spanish", "es", false, timestamp)

    @Test
    fun historyIsNewestFirstAndFavouritesGoByTimestamp() {
        val dao = db.translationDao()
        val oldId = dao.insert(row("old", 1000))
        dao.insert(row("new", 2000))
        assertEquals(listOf("new", "old"), dao.getAll().map { it.textInput })

        // updateFav is keyed by timestamp, so 1000 marks the "old" row.
        dao.updateFav(1000, true)
        assertEquals(listOf("old"), dao.getFavorites(true).map { it.textInput })
        dao.deleteById(oldId.toInt())
        assertEquals(listOf("new"), dao.getAll().map { it.textInput })
        // Deleting the old row also removes it from the favourites.
        assertEquals(0, dao.getFavorites(true).size)
        dao.deleteAll()
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun conversationsKeepTheirTurnsAndClearDeletesOnlyThatConversation() {
        val dao = db.voiceConversationDao()
        // The highest id is null while the table is empty, and again after deleteAll.
        assertNull(dao.getMaxConversationId())
        for ((conversation, text) in listOf(1 to "a", 1 to "b", 2 to "c")) {
            dao.insert(VoiceConversationEntity(0, conversation, text, "English", "en", text, "Spanish", "es", false))
        }
        assertEquals(2, dao.getMaxConversationId())
        // Turns come back in insertion order, and conversation 2's "c" is left out.
        assertEquals(listOf("a", "b"), dao.getByConversationId(1).map { it.textInput })

        dao.deleteByConversationId(1)
        assertEquals(listOf("c"), dao.getAll().map { it.textInput })
        dao.deleteAll()
        assertNull(dao.getMaxConversationId())
    }
}
