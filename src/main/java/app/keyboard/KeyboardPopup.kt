/*
 * A transparent PopupWindow that reacts to the on-screen keyboard under its anchor. After
 * listenForKeyboard(), each global layout pass compares the anchor window's visible frame with the
 * screen height to estimate the keyboard's height. Subclasses react through keyboardShown and
 * keyboardHidden. Dismissing the popup removes the listener.
 */
package app.keyboard

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow

/**
 * A popup shown over the keyboard. listenForKeyboard() measures the keyboard under the anchor's
 * window as TranslateLanguagePopup does and reports it through keyboardShown / keyboardHidden.
 */
abstract class KeyboardPopup(private val anchorView: View, protected val context: Context) : PopupWindow(context) {
    /**
     * Makes keyboardShown fire once for each appearance of the keyboard. keyboardHidden, by
     * contrast, fires on every layout pass while the keyboard is down.
     */
    private var keyboardVisible = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun listenForKeyboard() {
        // Removing the previous listener first means repeated calls leave only one listener
        // attached.
        removeKeyboardListener()
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            anchorView.getWindowVisibleDisplayFrame(r)
            // Example: a 2000 px screen with a visible frame from 60 to 1200 gives 2000 - 1140 =
            // 860. Subtracting a 60 px status bar leaves 800, which counts as a shown keyboard.
            var kbHeight = context.resources.displayMetrics.heightPixels - (r.bottom - r.top)
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                kbHeight -= context.resources.getDimensionPixelSize(resourceId)
            }
            // The 100 px threshold absorbs small gaps such as system bars, so they are not taken
            // for a keyboard.
            if (kbHeight > 100) {
                if (!keyboardVisible) keyboardShown(kbHeight)
                keyboardVisible = true
            } else {
                keyboardVisible = false
                keyboardHidden()
            }
        }
        layoutListener = listener
        anchorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun dismiss() {
        // Without this step, the tree observer would keep calling the listener and holding this
        // popup after it closes.
        removeKeyboardListener()
        super.dismiss()
    }

    private fun removeKeyboardListener() {
        layoutListener?.let { anchorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
    }

    protected abstract fun keyboardShown(height: Int)

    protected abstract fun keyboardHidden()
}
