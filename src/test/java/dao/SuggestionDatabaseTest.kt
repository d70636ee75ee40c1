/*
 * Exercises the keyboard's suggestion store through its DAO, with every query run on one worker
 * thread. openAsNewProcess sets the database's INSTANCE field to null by reflection, so the next
 * getDatabase builds a new instance, as a fresh process would, while the stored rows remain. This
 * lets the first test show that seeding is not repeated on reopen.
 */
package dao

import android.app.Application
import com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.newsuggestion.room.SuggestionDatabase
import entity.WordEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** The keyboard's word store: seeded once, prefix suggestions (two at most), learned words. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuggestionDatabaseTest {
    /**
     * One worker keeps the queries in order. get() blocks the test until each query ends, and
     * raises its failure as an ExecutionException.
     */
    private val worker = Executors.newSingleThreadExecutor()

    // Room refuses queries on the main thread; the keyboard runs them on AsyncTask workers.
    private fun <T> off(block: () -> T): T = worker.submit(block).get()

    private fun openAsNewProcess(): SuggestionDao {
        SuggestionDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        return off { SuggestionDatabase.getDatabase(RuntimeEnvironment.getApplication()).getSuggestionDao() }
    }

    @Test
    fun seededOnceAndSuggestsUpToTwoWordsForAPrefix() {
        val dao = openAsNewProcess()
        val seeded = off { dao.count() }
        assertTrue(seeded > 2000)
        // The lower-case prefix wh still matches What and When, and no more than these two come
        // back.
        assertEquals(listOf("What", "When"), off { dao.findWords("wh") }.map { it.word })
        // a start of a new process does not seed again: a removed word stays removed
        off { SuggestionDatabase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .delete("words", "word = ?", arrayOf("What")) }
        // The count after reopening is one lower, so the reopen did not reseed the deleted row.
        assertEquals(seeded - 1, openAsNewProcess().let { off { it.count() } })

        assertEquals(listOf("Bhuj"), off { dao.findWords("Bhuj") }.map { it.word })
        // A prefix that matches nothing gives an empty list rather than null.
        assertEquals(emptyList<WordEntry>(), off { dao.findWords("zqx") })
    }

    @Test
    fun learnedWordIsSuggestedAndStoredOnce() {
        val dao = openAsNewProcess()
        val before = off { dao.count() }
        // The same word goes in twice, once through each insert method. The count rising by only
        // one shows that the second insert adds no row.
        off { dao.insertWords(arrayOf(WordEntry(0, "Zqxelle"))) }
        off { dao.insertAll(WordEntry(0, "Zqxelle")) }
        assertEquals(before + 1, off { dao.count() })
        assertEquals(listOf("Zqxelle"), off { dao.findWords("zqx") }.map { it.word })
    }
}
