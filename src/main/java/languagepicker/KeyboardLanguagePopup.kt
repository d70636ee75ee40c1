package languagepicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.KeyboardLanguage
import app.keyboard.KeyboardPopup
import app.keyboard.adapters.KeyboardLanguageAdapter
import app.keyboard.adapters.KeyboardLanguageListener
import com.lanmefen.aivoicetranslator.aitranslateapp.R

/** The keyboard language list over the keyboard; a picked row gives its code and name. */
class KeyboardLanguagePopup(anchorView: View, context: Context, private val listener: LanguageSelectListener) :
    KeyboardPopup(anchorView, context) {
    interface LanguageSelectListener {
        fun onLanguageSelected(claveInput: String, claveOutput: String)
    }

    interface KeyboardListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden()
    }

    private var keyboardListener: KeyboardListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.keyboard_language_popup, null)
        val list = view.findViewById<RecyclerView>(R.id.rvKeyboardLanguage)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = KeyboardLanguageAdapter(context, KeyboardLanguage.all(), object : KeyboardLanguageListener {
            override fun onLanguageSelected(code: String, name: String) = listener.onLanguageSelected(code, name)
        })
        contentView = view
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setKeyboardListener(listener: KeyboardListener) {
        keyboardListener = listener
    }

    override fun keyboardShown(height: Int) {
        keyboardListener?.onKeyboardShown(height)
    }

    override fun keyboardHidden() {
        keyboardListener?.onKeyboardHidden()
    }
}
