/*
 * Runs text translation from start to finish through TranslatoreViewModel, TranslationRepository
 * and TextTranslationApi over a Room database held in memory, then checks both what the callback
 * returned and what was stored. The translate helper turns the view model's asynchronous callback
 * into a blocking call by passing the result through a queue. Each test instance gets its own
 * database and api. tearDown clears the base-URL system property and closes the database, so an
 * address set by one test does not reach the next.
 */
package app.repository

import android.app.Application
import androidx.room.Room
import app.api.TextTranslationApi
import app.data.TranslationEntity
import app.data.VoiceConversationEntity
import com.lanmefen.aivoicetranslator.aitranslateapp.model.TransModel
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse.RoomDabase
import com.lanmefen.aivoicetranslator.aitranslateapp.view_model.VoiceConversationViewModel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.LocalRepository

/** Online translation through the app's own view models against the loopback Apertium server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnlineTranslationTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the assertions read the DAOs straight from the test thread, and
     * the in-memory build means each test starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, RoomDabase::class.java).allowMainThreadQueries().build()
    private val api = TextTranslationApi(app)
    private val viewModel = TranslatoreViewModel(app, TranslationRepository(app, api, db), LocalRepository(app))

    @After
    fun tearDown() {
        // System properties live for the whole process, so without this the unreachable address
        // set in failuresGiveNullAndStoreNothing would still steer any later test.
        System.clearProperty(TextTranslationApi.BASE_URL_SETTING)
        db.close()
    }

    private fun translate(text: String, from: String, to: String): TranslationEntity? {
        // The queue holds Any because LinkedBlockingQueue rejects null: a null result is put in as
        // Unit and turned back into null below.
        val results = LinkedBlockingQueue<Any>()
        viewModel.translate(TransModel(text, "", "English", "Spanish", from, to, false)) { results.put(it ?: Unit) }
        // If nothing arrives within 60 seconds, poll gives null, which is not Unit, so the cast
        // throws and a timeout fails the test instead of passing as a null translation.
        return results.poll(60, TimeUnit.SECONDS).let { if (it == Unit) null else it as TranslationEntity }
    }

    @Test
    fun goodMorningIsTranslatedAndStoredInHistory() {
        val entity = translate("Good morning", "en", "es")!!
        assertEquals("Buenos días", entity.textOutput)
        // The returned entity's id, converted with toLong for the DAO, must find the stored row,
        // so the callback hands back the id it was stored under.
        val stored = db.translationDao().getById(entity.id.toLong())
        assertEquals("Good morning", stored.textInput)
        assertEquals("Buenos días", stored.textOutput)
        assertEquals("es", stored.lngCodeOutput)
        assertTrue(stored.timestamp > 0)
    }

    @Test
    fun languagesThatNoSinglePairJoinsAreTranslatedThroughOthers() {
        // The server has eng-spa and spa-fra but no eng-fra pair.
        assertEquals("Bonjour, Mon ami", translate("Good morning, my friend", "en", "fr")!!.textOutput)
    }

    @Test
    fun failuresGiveNullAndStoreNothing() {
        // A pair the server does not serve, then a server that is not there.
        assertNull(translate("Good morning", "en", "de"))
        // With nothing answering at this address, the raw api reports NETWORK_ISSUE through its
        // callback, and the view model over the same api gives null.
        System.setProperty(TextTranslationApi.BASE_URL_SETTING, "http://127.0.0.1:1")
        val texts = LinkedBlockingQueue<String>()
        // prepare is given the text and the pair first, and translate then takes only the
        // callback.
        api.prepare("Good morning", "en", "es")
        api.translate { translation, _ -> texts.put(translation) }
        assertEquals(TextTranslationApi.NETWORK_ISSUE, texts.poll(30, TimeUnit.SECONDS))
        assertNull(translate("Good morning", "en", "es"))
        // Neither the unserved pair nor the missing server left a row behind.
        assertTrue(db.translationDao().getAll().isEmpty())
    }

    @Test
    fun conversationTurnIsTranslatedAndStoredUnderItsConversation() {
        // The store shares this test's api and db, so the turn it saves can be read back through
        // db.
        val store = LocalTranslationStore(app, api, db)
        val results = LinkedBlockingQueue<String>()
        VoiceConversationViewModel(store).translateVoice(
            VoiceConversationEntity(0, 3, "Good morning", "English", "en", "", "Spanish", "es", false)
        ) { text, _ -> results.put(text) }
        assertEquals("Buenos días", results.poll(60, TimeUnit.SECONDS))
        // The 3 passed as the entity's second argument is the conversation read back here. The
        // stored turn may land after the callback fires, so the DAO is read again up to 100 times,
        // 50 ms apart (about 5 seconds), before single() demands exactly one row.
        var turns = db.voiceConversationDao().getByConversationId(3)
        for (i in 0 until 100) {
            if (turns.isNotEmpty()) break
            Thread.sleep(50)
            turns = db.voiceConversationDao().getByConversationId(3)
        }
        assertEquals("Buenos días", turns.single().textOutput)
    }
}
