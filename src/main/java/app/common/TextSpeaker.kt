/*
 * Reads text aloud through an Android TextToSpeech engine with a chosen language, pitch, rate and
 * volume. initTts must run before any other method, because mTTs is lateinit and is only assigned
 * there. Engine setup then finishes asynchronously in onEngineInit. speakWithOptions works as a
 * toggle: it stops speech that is already playing, and otherwise configures the engine and queues
 * the text.
 */
package app.common

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.widget.ImageView
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import java.util.Locale

class TextSpeaker(private val context: Context) {


    lateinit var mTTs: TextToSpeech

    fun initTts() {
        // The previous engine is shut down before it is replaced, so its connection to the speech
        // service is released.
        if (::mTTs.isInitialized) mTTs.shutdown()
        mTTs = TextToSpeech(context) { status -> onEngineInit(status) }
    }

    private fun onEngineInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            try {
                // If this engine cannot be selected, the failure is ignored and the default engine
                // stays in use.
                mTTs.setEngineByPackageName("com.google.android.tts")
            } catch (e: Exception) {

            }
            // US English applies until speakWithOptions sets a language for a request.
            mTTs.language = Locale.US
        }
    }

    private fun speakText(text: String, bundle: Bundle) {

        Log.e("VoiceCheck", "speak out ==> $text")

        val st = text.replace("\n", " ")

        // QUEUE_ADD appends after any speech already queued. Every utterance shares one id, so the
        // listener cannot tell them apart.
        mTTs.speak(st, TextToSpeech.QUEUE_ADD, bundle, "MyUniqueUtteranceId")

    }

    fun speakWithOptions(
        text: String,
        langCode: String? = "en",
        pitch: Float = 1f,
        rate: Float = 1f,
        volume: Float = 1f,
        callback: () -> Unit
    ) {
        // When speech is already playing, this call only stops it and queues nothing.
        if (mTTs.isSpeaking) {
            Log.e("VoiceCheck", "isspeking ==> ${mTTs.isSpeaking}")
            stopSpeaking()
        } else {

            var langCode1 = langCode ?: "en"
            if (langCode1.contains("-")) {
                Log.e("VoiceCheck", "langCode ==> $langCode1")
                // Only the language part of a tag is kept, so "pt-BR" becomes "pt"; a null code
                // has already fallen back to "en".
                langCode1 = langCode1.split("-")[0]
            }
            Log.e("VoiceCheck", "langCode if ==> $langCode1")

            mTTs.language = Locale(langCode1)

            // Set pitch and rate
            mTTs.setPitch(pitch)
            mTTs.setSpeechRate(rate)

            val bundle = Bundle()
            // "volume" is the value of TextToSpeech.Engine.KEY_PARAM_VOLUME, which ranges from 0
            // (silent) to 1 (full).
            bundle.putFloat("volume", volume)
            // Each call replaces the listener, so only the latest callback is attached. It runs
            // after completion or after an error alike.
            mTTs.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    Log.e("VoiceCheck", "onStart speking  ==> $utteranceId")
                }

                override fun onDone(utteranceId: String?) {
                    Log.e("VoiceCheck", "onDone speking  ==> $utteranceId")
                    callback.invoke()
                }

                override fun onError(utteranceId: String?) {
                    Log.e("VoiceCheck", "onError speking  ==> $utteranceId")
                    callback.invoke()
                }
            })
            speakText(text, bundle)
        }
    }

    fun stopSpeaking(view: ImageView? = null) {
        Log.e("VoiceCheck", "stopSpeaking ==> ")
        // The icon is reset even when nothing is speaking.
        view?.setImageResource(R.drawable.new_ic_speaker_bg)
        if (mTTs.isSpeaking) {
            Log.e("VoiceCheck", "stopSpeaking ==> check")
            mTTs.stop()
        }

    }

    fun speak2(text: String, lang: String?, onComplete: () -> Unit) = speakWithOptions(text, lang, callback = onComplete)

    fun speak(text: String, outputRegion: String?, callback: () -> Unit) = speakWithOptions(text, outputRegion, callback = callback)

    fun reset() = stopSpeaking()
}
