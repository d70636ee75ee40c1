package common

import android.content.Context
import app.common.AppUtils
import app.common.TextSpeaker
import com.lanmefen.aivoicetranslator.aitranslateapp.AppPreferences

/** Kotlin call forms of the shared helpers in app.common. */
fun Context.getSettings(): AppPreferences = AppUtils.getSettings(this)

fun String.baseLanguageCode(): String = AppUtils.baseLanguageCode(this)

fun showShortToast(context: Context, message: String) = AppUtils.showShortToast(context, message)

/** For a speaker that may not exist yet: nothing is spoken then. */
fun TextSpeaker?.speak2(text: String, lang: String?, onComplete: () -> Unit) = this?.speakWithOptions(text, lang, callback = onComplete)
