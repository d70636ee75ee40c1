package app.dialog

import android.app.Activity
import android.app.Dialog
import app.common.AppUtils
import app.ui.binding.DialogAlertMessageDownloadLanguageBinding
import com.lanmefen.aivoicetranslator.aitranslateapp.R

/**
 * Confirms a language-model download on dialog_alert_message_download_language, shown as soon as it
 * is built: the rules in tvBest..tvBest5i, ivCheck "don't show again"; tvFeedback (Download) answers
 * true and, when ivCheck is ticked, stores the rules as accepted; tvCancel answers false.
 */
class DownloadConfirmDialog(activity: Activity, callback: (Boolean) -> Unit) {
    init {
        val dialog = Dialog(activity)
        val binding = DialogAlertMessageDownloadLanguageBinding.inflate(activity.layoutInflater, null, false)
        dialog.setContentView(binding.root)
        binding.tvBest.setText(R.string.download_language)
        binding.tvBest2.setText(R.string.download_language_des1)
        binding.tvBest3.setText(R.string.download_language_des2)
        binding.tvBest4.setText(R.string.download_language_des3)
        binding.tvBest5.setText(R.string.download_language_des4)
        binding.tvBest5i.setText(R.string.download_language_des5)
        binding.tvFeedback.setText(R.string.download)
        binding.tvCancel.setText(android.R.string.cancel)
        binding.ivCheck.setImageResource(android.R.drawable.checkbox_off_background)
        binding.ivCheck.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.ivCheck.setImageResource(
                if (it.isSelected) android.R.drawable.checkbox_on_background
                else android.R.drawable.checkbox_off_background
            )
        }
        binding.tvFeedback.setOnClickListener {
            if (binding.ivCheck.isSelected) {
                AppUtils.getSettings(activity).setCheckedDownloadingRules(true)
            }
            dialog.dismiss()
            callback(true)
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        dialog.show()
    }
}
