/*
 * Translates TransModel text through TextTranslationApi, stores each successful result in the Room
 * translation table and hands the stored row, with its new id, to the caller. Data goes from
 * translate to handleTranslation to saveTranslation, and the callback gets null when the API
 * returns one of its fixed failure messages. Saves, favourite updates and deletes run in
 * coroutines on Dispatchers.IO, so their callbacks run off the main thread. favoritesFlow queries
 * once per collection and emits one list.
 */
package app.repository

import android.content.Context
import android.util.Log
import app.api.TextTranslationApi
import app.data.TranslationEntity
import com.google.gson.Gson
import com.lanmefen.aivoicetranslator.aitranslateapp.model.TransModel
import com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse.RoomDabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TranslationRepository(
    private val context: Context,
    private val textTransApi: TextTranslationApi,
    private val roomDabase: RoomDabase,
) {

    private val repoTag = "TransRepoData"

    fun translate(model: TransModel, callBack: (TranslationEntity?) -> Unit) {
        textTransApi.prepare(model.textInput, model.lngInputCode, model.lngOutPutCode)
        textTransApi.translate { result, sourceLanguageName ->
            handleTranslation(model, callBack, result, sourceLanguageName)
        }
    }

    private fun handleTranslation(
        model: TransModel,
        callBack: (TranslationEntity?) -> Unit,
        result: String?,
        sourceLanguageName: String?,
    ) {
        // Runs of newlines collapse to single spaces, so "Hi\n\nthere\nall" becomes "Hi there
        // all"; the failure check below compares this cleaned text.
        val outPut = "\n+".toRegex().replace(result!!, " ")
        // The API reports failures as these fixed messages instead of a translation
        if (outPut == "There seems to be a network issue!" || outPut == "Oops. There was an error") {
            callBack.invoke(null)
        } else {
            // isFav starts false and id 0; timestamp is not passed, so the class default fills it.
            val entity = TranslationEntity(
                0,
                model.textInput,
                model.lngInput,
                model.lngInputCode,
                outPut,
                model.lngOutPut,
                model.lngOutPutCode,
                false,
            )
            saveTranslation(entity, callBack)
        }
    }

    fun saveTranslation(
        translationEntity: TranslationEntity,
        function1: (TranslationEntity?) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // insert returns the row id as a Long, narrowed to Int below; the other fields,
            // timestamp included, are copied so the callback sees the saved row.
            val id = roomDabase.translationDao().insert(translationEntity)
            val insertEntity = TranslationEntity(
                id.toInt(),
                translationEntity.textInput,
                translationEntity.lngNameInput,
                translationEntity.lngCodeInput,
                translationEntity.textOutput,
                translationEntity.lngNameOutput,
                translationEntity.lngCodeOutput,
                translationEntity.isFav,
                translationEntity.timestamp,
            )
            function1.invoke(insertEntity)
        }
    }

    fun fetchById(id: Int, callback: (TranslationEntity?) -> Unit) {
        // The DAO is called on the caller's thread, and the callback runs before fetchById
        // returns.
        callback.invoke(roomDabase.translationDao().getById(id.toLong()))
    }

    fun favoritesFlow(isFav: Boolean): Flow<ArrayList<TranslationEntity>> = flow {
        // true selects only favourites; false selects every row, favourites included.
        val result = if(isFav){
            roomDabase.translationDao().getFavorites(true)
        }else{
            roomDabase.translationDao().getAll()
        }
        // Logs the whole result list as JSON at error level on every collection.
        Log.e("FAV","==> ${Gson().toJson(result)}")
        emit(ArrayList(result))
    }.flowOn(Dispatchers.IO)


    /**
     * done runs once the change is written, so a read started there sees it.
     */
    fun updateFavorite(id: Long, isFav: Boolean, done: () -> Unit = {}) {
        CoroutineScope(Dispatchers.IO).launch {
            roomDabase.translationDao().updateFav(id, isFav)
            done()
        }
    }
    /**
     * done runs after the DAO delete finishes, on the IO thread.
     */
    fun deleteById(id: Int, done: () -> Unit = {}) {
        CoroutineScope(Dispatchers.IO).launch {
            roomDabase.translationDao().deleteById(id)
            done()
        }
    }
    /**
     * No callback, so callers cannot tell when the rows are gone.
     */
    fun deleteAll() {
        CoroutineScope(Dispatchers.IO).launch {
            roomDabase.translationDao().deleteAll()
        }
    }
}
