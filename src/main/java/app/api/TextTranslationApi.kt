package app.api

import android.content.Context
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * The app's HTTP client for online text translation. It asks an Apertium-APy server
 * (`GET /translateChain?langpairs=src|tgt&q=text`, through installed pairs) whose base URL is the one setting
 * `translation.api.url` (default: the server on this machine, see tools/servers.sh).
 * Failures come back through the listener as the two texts the callers compare with.
 */
class TextTranslationApi(private val context: Context) {

    fun interface TranslationListener {
        fun onTranslated(translation: String, language: String)
    }

    private var textInput: String? = null
    private var lngInputCode: String? = null
    private var lngOutPutCode: String? = null

    fun prepare(textInput: String?, lngInputCode: String?, lngOutPutCode: String?) {
        this.textInput = textInput
        this.lngInputCode = lngInputCode
        this.lngOutPutCode = lngOutPutCode
    }

    /** Runs the request off the calling thread; the listener is called on a worker thread. */
    fun translate(listener: TranslationListener) {
        val text = textInput ?: ""
        val source = lngInputCode ?: ""
        val target = lngOutPutCode ?: ""
        worker.execute {
            val result = try {
                request(text, serverCode(source), serverCode(target))
            } catch (e: IOException) {
                NETWORK_ISSUE
            } catch (e: Exception) {
                ERROR
            }
            listener.onTranslated(result, source)
        }
    }

    private fun request(text: String, source: String, target: String): String {
        val query = "langpairs=" + URLEncoder.encode("$source|$target", "UTF-8") +
                "&markUnknown=no&q=" + URLEncoder.encode(text, "UTF-8")
        val connection = URL(baseUrl().trimEnd('/') + "/translateChain?" + query).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 30_000
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return ERROR
            val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            return JSONObject(body).getJSONObject("responseData").getString("translatedText")
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val NETWORK_ISSUE = "There seems to be a network issue!"
        const val ERROR = "Oops. There was an error"
        const val BASE_URL_SETTING = "translation.api.url"

        private val worker = Executors.newCachedThreadPool { Thread(it, "text-translation").apply { isDaemon = true } }

        /** ISO 639-1 codes the app uses → the codes of the server's language pairs. */
        private val SERVER_CODES = mapOf(
            "en" to "eng", "es" to "spa", "ca" to "cat", "fr" to "fra",
            "pt" to "por", "gl" to "glg", "it" to "ita",
        )

        fun baseUrl(): String = System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:2737")

        /** "en", "en-GB" or "en_US" → "eng"; a code not in the table goes as its base part. */
        fun serverCode(code: String): String {
            val base = code.substringBefore('-').substringBefore('_').lowercase()
            return SERVER_CODES[base] ?: base
        }
    }
}
