/*
 * Hilt view model that passes translation, history and favorite operations on to
 * TranslationRepository and loads phrase rows from LocalRepository. Most methods hand their
 * callbacks straight to the repository, so the repository decides when and on which thread they
 * run. observeResults turns the favorites flow into ApiResult states on resultFlow, and
 * loadPhrases pushes the whole phrase list into the phrases LiveData. insert, fetchTranslation and
 * updateFavorite only delegate to other methods here.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import app.data.TranslationEntity
import com.lanmefen.aivoicetranslator.aitranslateapp.model.SentencePhrase
import com.lanmefen.aivoicetranslator.aitranslateapp.model.TransModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.LocalRepository
import app.repository.TranslationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class TranslatoreViewModel @Inject constructor(application: Application,private val translatoreRepositories: TranslationRepository,private val phraseRepo: LocalRepository) : AndroidViewModel(application) {

    /**
     * Starts as Loading, so collectors see a loading state before observeResults produces
     * anything.
     */
    private val _resultFlow = MutableStateFlow<ApiResult>(ApiResult.Loading)
    /**
     * Exposes the same MutableStateFlow instance, so outside code can also set its value.
     */
    val resultFlow: MutableStateFlow<ApiResult> = _resultFlow
    /**
     * Set only by loadPhrases and has no value until that runs.
     */
    val phrases = MutableLiveData<List<SentencePhrase>>()

    fun translate(model:TranslationEntity,callBack:(TranslationEntity?) -> Unit){
       translatoreRepositories.saveTranslation(model,callBack)
    }

    fun insert(model:TranslationEntity,callBack:(TranslationEntity?) -> Unit) = translate(model, callBack)

    /**
     * translate(TransModel) goes through saveTranslation to the repository's translate, while
     * translate(TranslationEntity) goes to the repository's saveTranslation.
     */
    fun translate(model: TransModel,callBack: (TranslationEntity?) -> Unit) = saveTranslation(model, callBack)

    fun fetchTranslation(model: TransModel,callBack: (TranslationEntity?) -> Unit) = saveTranslation(model, callBack)

    /**
     * done defaults to a no-op and is handed to the repository to signal completion.
     */
    fun removeItem(id:Int, done: () -> Unit = {}){
        translatoreRepositories.deleteById(id, done)
    }

    /**
     * Takes no callback, so callers get no signal when the deletion finishes.
     */
    fun clearHistory(){
        translatoreRepositories.deleteAll()
    }

    /**
     * Each call launches a new collector, and earlier ones keep running until viewModelScope is
     * cleared, all writing to _resultFlow. onStart resets the state to Loading, each emission
     * becomes Success, and an error sets Fail and ends that collection.
     */
    fun observeResults(check:Boolean) {
        viewModelScope.launch(Dispatchers.Main){
            translatoreRepositories.favoritesFlow(check)
                    .onStart {  _resultFlow.value = ApiResult.Loading }
                    .catch { e -> _resultFlow.value = ApiResult.Fail(e) }
                    .collect { data ->  _resultFlow.value = ApiResult.Success(data)}
        }

    }

    /**
     * Calls allPhrases on the caller's thread and uses setValue, which LiveData only allows on the
     * main thread.
     */
    fun loadPhrases(){
        phrases.value = phraseRepo.allPhrases()
    }

    fun fetchPhrase(id:Int,callback: (TranslationEntity?) -> Unit){
        // The callback is invoked from inside the repository's own callback and is not switched
        // back to Main here.
        viewModelScope.launch (Dispatchers.IO){
            translatoreRepositories.fetchById(id){
                callback.invoke(it)
            }
        }
    }

    fun saveTranslation(model: TransModel,callBack: (TranslationEntity?) -> Unit){
        translatoreRepositories.translate(model,callBack)
    }

    fun setFavorite(id:Long,check: Boolean, done: () -> Unit = {}){
          translatoreRepositories.updateFavorite(id,check, done)
    }

    /**
     * Passes the timestamp as the Long id to setFavorite and keeps the no-op done.
     */
    fun updateFavorite(timestamp:Long,check: Boolean) = setFavorite(timestamp, check)

}
