package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import app.ui.binding.OfflineTranslatorDialogBinding
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.HowToUseOfflineTranslateActivity

/**
 * Tells a user without premium that offline models need it, on dialog_offline_transaltore, shown as
 * soon as it is built. tvContinue opens the offline-translation guide (which leads to the premium
 * screen) and answers true; tvCancel answers false. It never starts a download.
 */
class OfflineWarningDialog(activity: Activity, callback: (Boolean) -> Unit) {
    init {
        val dialog = Dialog(activity)
        val binding = OfflineTranslatorDialogBinding.inflate(activity.layoutInflater, null, false)
        dialog.setContentView(binding.root)
        binding.tvBest.setText(R.string.offline_translation)
        binding.tvFeedback.setText(R.string.offline_dialog_text)
        binding.tvContinue.setText(R.string.try_premium)
        binding.tvCancel.setText(android.R.string.cancel)
        binding.tvContinue.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity, HowToUseOfflineTranslateActivity::class.java))
            callback(true)
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        dialog.show()
    }
}
