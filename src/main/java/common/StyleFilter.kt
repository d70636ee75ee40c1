package common

import android.content.Context

/** Which font and emoji-letter tabs are shown ("font_"/"emoji_" + class name); all are on unless turned off. */
class StyleFilter(context: Context) {
    private val prefs = context.getSharedPreferences("style_filter", Context.MODE_PRIVATE)

    fun isEnabled(key: String): Boolean = prefs.getBoolean(key, true)
}
