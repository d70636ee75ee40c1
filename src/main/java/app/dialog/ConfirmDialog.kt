package app.dialog

import android.app.Activity
import android.app.Dialog
import app.ui.binding.DialogAlertMessageBinding

/**
 * Yes/no dialog on dialog_alert_message, shown as soon as it is built: title in tvBest, question in
 * tvFeedback; tvExit (OK) answers true, tvCancel (Cancel) false. Dismissing it otherwise answers nothing.
 */
class ConfirmDialog(activity: Activity, title: String, desc: String, callback: (Boolean) -> Unit) {
    init {
        val dialog = Dialog(activity)
        val binding = DialogAlertMessageBinding.inflate(activity.layoutInflater, null, false)
        dialog.setContentView(binding.root)
        binding.tvBest.text = title
        binding.tvFeedback.text = desc
        binding.tvExit.setText(android.R.string.ok)
        binding.tvCancel.setText(android.R.string.cancel)
        binding.tvExit.setOnClickListener {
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
