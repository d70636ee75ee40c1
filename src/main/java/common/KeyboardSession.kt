package common

import android.content.Context
import app.common.AssetLoader
import com.google.gson.Gson
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel

/**
 * What the keyboard needs loaded in its process: the translate bar's language list, which only the
 * app's screens fill otherwise.
 */
class KeyboardSession(private val context: Context) {

    fun refresh() {
        if (AssetLoader.languages.isNotEmpty()) return
        try {
            context.assets.open("languages_data/app_languages.json").bufferedReader().use {
                AssetLoader.setLanguages(Gson().fromJson(it, Array<LngModel>::class.java)?.asList())
            }
        } catch (e: Exception) {
            AssetLoader.setLanguages(null)
        }
    }
}
