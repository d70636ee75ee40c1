/*
 * Translates one conversation turn through TextTranslationApi and keeps each successful turn in
 * the Room voice-conversation table, then serves reads and deletes of that table. translate calls
 * prepare with the turn's text and language codes before starting translate on the same API
 * object. Writes and fetchCount run in unjoined coroutines on Dispatchers.IO, so callers get no
 * completion signal except fetchCount's callback, which arrives on an IO thread. Each flow queries
 * once per collection and emits a single list.
 */
package app.repository

import android.content.Context
import android.util.Log
import app.api.TextTranslationApi
import app.data.VoiceConversationEntity
import com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse.RoomDabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LocalTranslationStore(
    private val context: Context,
    private val textTransApi: TextTranslationApi,
    private val roomDabase: RoomDabase,
) {
    fun translate(model: VoiceConversationEntity, callBack: (String, String) -> Unit) {
        textTransApi.prepare(
            textInput = model.textInput,
            lngInputCode = model.lngCodeInput,
            lngOutPutCode = model.lngCodeOutput
        )
        textTransApi.translate(object : TextTranslationApi.TranslationListener {
            override fun onTranslated(translation: String, language: String) {
                // Each run of newlines becomes one space, as in TranslationRepository
                val outPut = "\n+".toRegex().replace(translation, " ")
                // The caller gets the text before any save, and also gets the two error messages,
                // which are only logged and never stored.
                callBack.invoke(outPut, language)
                if (outPut == "There seems to be a network issue!" || outPut == "Oops. There was an error") {
                    Log.d("TAG", "translationCompleted: " + outPut)
                } else {
                    // Stores a copy of the turn with id 0 and the cleaned output; every other
                    // field, conversationId and isRightMic included, comes from model.
                    insertTranslation(
                        VoiceConversationEntity(
                            0,
                            model.conversationId,
                            model.textInput,
                            model.lngNameInput,
                            model.lngCodeInput,
                            outPut,
                            model.lngNameOutput,
                            model.lngCodeOutput,
                            model.isRightMic,
                        )
                    )
                }
            }
        })
    }

    private fun insertTranslation(entity: VoiceConversationEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            roomDabase.voiceConversationDao().insert(entity)
        }
    }


    /**
     * Each collection runs one query for that conversation id and emits one list; later inserts or
     * deletes are not pushed to collectors.
     */
    fun translationByIdFlow(id: Int): Flow<List<VoiceConversationEntity>> = flow {
        emit(roomDabase.voiceConversationDao().getByConversationId(id))
    }.flowOn(Dispatchers.IO)

    fun allTranslationsFlow(): Flow<List<VoiceConversationEntity>> = flow {
        emit(roomDabase.voiceConversationDao().getAll())
    }.flowOn(Dispatchers.IO)

    fun fetchCount(callBack: (Int) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            // Passes the highest conversation id, not a row count; a null from the DAO becomes 0,
            // and the callback runs on an IO thread.
            callBack.invoke(roomDabase.voiceConversationDao().getMaxConversationId() ?: 0)
        }
    }
    // The screen's Clear passes its conversation id: every turn of that conversation goes.
    fun deleteById(id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            roomDabase.voiceConversationDao().deleteByConversationId(id)
        }
    }
    fun deleteAll() {
        CoroutineScope(Dispatchers.IO).launch {
            roomDabase.voiceConversationDao().deleteAll()
        }
    }
}
