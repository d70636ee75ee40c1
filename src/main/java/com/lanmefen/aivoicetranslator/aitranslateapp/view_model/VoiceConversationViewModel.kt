/*
 * Exposes two observable states for a voice translation screen, each fed by a repository flow
 * collected on the IO dispatcher. observeTranslations fills primaryState with the full list, and
 * loadTranslations fills secondaryState with the result for one id. Each state moves from Loading
 * to Success or Error as its flow starts, emits or fails. Deletion, counting and translation calls
 * go straight to the repository, with results returned through callbacks.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.view_model

import android.util.Log
import androidx.lifecycle.ViewModel
import app.data.VoiceConversationEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.repository.LocalTranslationStore
import app.common.LanguageState

@HiltViewModel
class VoiceConversationViewModel @Inject constructor(
    private var translationRepository: LocalTranslationStore
) : ViewModel() {

    /**
     * Starts as Loading, so observers see Loading until the first collection emits.
     */
    val primaryState = MutableStateFlow<LanguageState>(LanguageState.Loading)
    /**
     * This is the same MutableStateFlow object, not a read-only view, so holders of either name
     * share and can set one value.
     */
    val primaryStateFlow = primaryState
    private val secondaryState = MutableStateFlow<LanguageState>(LanguageState.Loading)
    val secondaryStateFlow = secondaryState

    private val tag = "ConversationVM12"

    /**
     * Kept so the next call can cancel the running collector; it stays null until the first call.
     */
    private var primaryJob: Job? = null
    private var secondaryJob: Job? = null

    fun getRepository(): LocalTranslationStore {
        return translationRepository
    }

    fun deleteTranslation(id: Int){
        translationRepository.deleteById(id)
    }

    fun clearConversations(){
        translationRepository.deleteAll()
    }

    fun observeTranslations() {
        // Each call replaces the previous collector; it runs in viewModelScope and is cancelled
        // with the ViewModel.
        primaryJob?.cancel()
        primaryJob = viewModelScope.launch(Dispatchers.IO) {
                translationRepository.allTranslationsFlow()
                    .onStart {
                        Log.e("collectData", " getData Loading ==> ")
                        // onStart runs before each new collection, so a repeated call resets a
                        // shown Success back to Loading.
                        primaryState.value = LanguageState.Loading
                    }
                    .catch { e ->
                        Log.e("collectData", " getData Fail ==> ")
                        primaryState.value = LanguageState.Error(e)
                    }
                    .collect { list ->
                        Log.e("collectData", " getData Success ==> ${list.size}")
                        primaryState.value = LanguageState.Success(list)
                    }
        }
    }

    fun registerCallback(callBack: (Int) -> Unit){
        translationRepository.fetchCount(callBack)
    }

    fun loadTranslations(translationId: Int) {
        secondaryJob?.cancel()
        secondaryJob = viewModelScope.launch(Dispatchers.IO) {
                // Like observeTranslations, each call replaces the collector for an earlier id.
                translationRepository.translationByIdFlow(translationId)
                    .onStart { secondaryState.value = LanguageState.Loading }
                    .catch { e -> secondaryState.value = LanguageState.Error(e) }
                    .collect { list ->
                        secondaryState.value = LanguageState.Success(list)
                    }
        }
    }

    fun translateVoice(model: VoiceConversationEntity, callBack: (String, String) -> Unit){
        // The lambda forwards both strings to the caller unchanged and in the same order.
        translationRepository.translate(model){s: String, t: String ->
            callBack.invoke(s,t)
        }
    }
}
