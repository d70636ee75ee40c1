/*
 * Shows a list of keyboard languages, each row with a name, an image and a check mark. The mark
 * appears only when the row's code equals the code saved in LocalePrefs under
 * SELECTED_LANGUAGE_CODE, which defaults to "en". Tapping a row saves its code there first and
 * then tells the listener.
 */
package app.keyboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import store.LocalePrefs
import app.keyboard.KeyboardLanguage
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import java.util.ArrayList

/**
 * The list is stored by reference and read by position on every bind, so changes made to it
 * elsewhere show only after a notify call on this adapter.
 */
class KeyboardLanguageAdapter(
    private  val context: Context,
    private  val languages: ArrayList<KeyboardLanguage>,
    private  val listener: KeyboardLanguageListener

) :
    RecyclerView.Adapter<KeyboardLanguageAdapter.KeyboardLanguageViewHolder>() {

 class KeyboardLanguageViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
    val name: TextView=itemView.findViewById(R.id.tvKeyboardLanguageName)
    val image: ImageView=itemView.findViewById(R.id.ivKeyboardLanguageImg)
    val selectedIcon: ImageView=itemView.findViewById(R.id.ivSelectedKeyboardLanguage)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): KeyboardLanguageViewHolder {
        return KeyboardLanguageViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_keyboard_language, parent, false),

            )
    }
    override fun onBindViewHolder(holder: KeyboardLanguageViewHolder, position: Int) {
        return (bind(holder, position))

    }

    override fun getItemCount(): Int {
        return languages.size
    }

 fun bind(holder: KeyboardLanguageViewHolder, position: Int) {
        val keyboardLanguage=languages[position]
        holder.name.text=keyboardLanguage.name
        holder.image.setImageResource(keyboardLanguage.imageRes)

        // The saved code is read fresh on each bind. With nothing saved, "en" is compared, so a
        // language whose code is "en" shows the mark.
        if (LocalePrefs.getInstance().getString("SELECTED_LANGUAGE_CODE", "en")==keyboardLanguage.code) {
            holder.selectedIcon.visibility=View.VISIBLE
        } else {
            holder.selectedIcon.visibility=View.GONE
        }

        holder.itemView.setOnClickListener {
            // Saving before calling the listener means the listener, and any rebind it causes,
            // already sees the new code.
            LocalePrefs.getInstance().putString("SELECTED_LANGUAGE_CODE",keyboardLanguage.code)
            listener.onLanguageSelected(keyboardLanguage.code, keyboardLanguage.name)
        }
    }
}
