package app.dialog

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import app.common.AppUtils
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The model-download confirmation of the offline language rows: its answer and its "don't show again". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadConfirmDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun answer(tick: Boolean, button: Int): Boolean? {
        var answer: Boolean? = null
        DownloadConfirmDialog(activity) { answer = it }
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // laid out in the dialog's own window: each answer is there to be tapped
        val minimum = 48 * activity.resources.displayMetrics.density
        for (id in listOf(R.id.iv_check, R.id.tv_cancel, R.id.tv_feedback)) assertTrue(dialog.findViewById<View>(id).height >= minimum)
        if (tick) dialog.findViewById<View>(R.id.iv_check).performClick()
        dialog.findViewById<View>(button).performClick()
        assertFalse(dialog.isShowing)
        return answer
    }

    @Test
    fun downloadAnswersTrueAndOnlyATickedBoxSkipsTheDialogLater() {
        assertEquals(false, answer(tick = true, button = R.id.tv_cancel))
        assertFalse(AppUtils.getSettings(activity).isDownloadConfirmed())
        assertEquals(true, answer(tick = false, button = R.id.tv_feedback))
        assertFalse(AppUtils.getSettings(activity).isDownloadConfirmed())
        assertEquals(true, answer(tick = true, button = R.id.tv_feedback))
        assertTrue(AppUtils.getSettings(activity).isDownloadConfirmed())
    }
}
