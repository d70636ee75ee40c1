/*
 * Runs the dictionary client against a DictionaryServer started fresh for each test, with
 * DictionaryLauncher's base URL pointed at it. lookUp starts a search and polls the main looper
 * until the callback gives items or an error, or twenty seconds pass. The tests then check how a
 * known word is grouped by part of speech, and that an unknown word or a stopped server ends in
 * onFail.
 */
package lookup

import android.app.Application
import android.os.Looper
import app.common.ListCallback
import app.dictionary.DictionaryEntry
import dictionaryserver.DictionaryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dictionary client against the WordNet stand-in on loopback: what HDDictionaryActivity gets back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryLookupTest {
    private lateinit var server: DictionaryServer

    @Before
    fun startServer() {
        server = DictionaryServer.start(0)
        // The address is read back from the running server and set before any search, so lookups
        // reach this test's server.
        DictionaryLauncher.baseUrl = server.baseUrl()
    }

    @After
    fun stopServer() = server.stop()

    private class Result : ListCallback {
        var items: List<*>? = null
        var error: String? = null
        override fun onLoaded(items: List<*>?) { this.items = items }
        // A null message becomes an empty string so that lookUp's loop, which waits for a non-null
        // field, still stops on a failure without text.
        override fun onFail(error: String?) { this.error = error ?: "" }
    }

    private fun lookUp(word: String): Result {
        val result = Result()
        DictionaryLauncher.search(word = word, callback = result)
        val deadline = System.currentTimeMillis() + 20_000
        // On timeout both fields stay null and the result is returned as is, leaving the
        // assertions to fail.
        while (result.items == null && result.error == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Idling between sleeps lets callbacks posted to the main looper run.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result
    }

    @Test
    fun knownWordComesBackAsEntriesByPartOfSpeech() {
        val result = lookUp("good")
        assertNull(result.error)
        val entry = result.items!![0] as DictionaryEntry
        assertEquals("good", entry.word)
        val byPos = entry.meanings.associateBy { it.partOfSpeech }
        // containsAll allows further parts of speech besides these three.
        assertTrue(byPos.keys.containsAll(listOf("noun", "adjective", "adverb")))
        val adjective = byPos.getValue("adjective").definitions
        assertTrue(adjective.any { "bad" in it.antonyms })
        assertTrue(adjective.any { it.synonyms.isNotEmpty() })
        assertTrue(adjective.any { it.example != null && it.definition.isNotEmpty() && '"' !in it.definition })
    }

    @Test
    fun unknownWordOrNoServerFails() {
        assertNotNull(lookUp("qzxvbnm").error)
        // Once the server is stopped, the same lookup must reach onFail within the wait rather
        // than time out with both fields null.
        server.stop()
        assertNotNull(lookUp("good").error)
    }
}
