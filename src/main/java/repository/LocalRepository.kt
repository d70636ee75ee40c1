package repository

import android.content.Context
import app.common.AssetLoader
import com.lanmefen.aivoicetranslator.aitranslateapp.model.SentencePhrase

/**
 * The phrasebook's phrases, read from the bundled asset (the same file the phrase fragment reads).
 */
class LocalRepository(private val context: Context) {

    @Suppress("UNCHECKED_CAST")
    fun allPhrases(): List<SentencePhrase> =
        AssetLoader.readJsonList("new_phrases.json", context, SentencePhrase::class.java) as List<SentencePhrase>
}
