/*
 * Shows a plain Dialog offering a weekly premium plan at a price string supplied by the caller.
 * The try button runs onClick and the no-thanks text runs onClickNothnxs, and each then dismisses.
 * onCreate inflates the binding before styling and wiring, so both later steps can use it.
 */
package app.premium.plans

import android.app.Dialog
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.ViewGroup

import app.ui.binding.DialogLetsTryPremiumBinding

import androidx.core.content.ContextCompat

import com.lanmefen.aivoicetranslator.aitranslateapp.R

class WeeklyPriceDialog(
    context: Context,
    private val priceweekly: String,
    private val onClick: () -> Unit,
    private val onClickNothnxs: () -> Unit
) : Dialog(context) {

    private lateinit var binding: DialogLetsTryPremiumBinding
    private val dialogContext : Context = context

    private fun setClickListeners() {
        binding.btnTry.setOnClickListener {
            this.onClick.invoke()
            dismiss()
        }
        binding.tvNoThanks.setOnClickListener {
            this.onClickNothnxs.invoke()
            dismiss()
        }
    }

    /**
     * Makes the window background transparent and full width, then paints tvTop with a clamped
     * gradient. The gradient runs across the measured text width and down by the text size, so
     * 200-pixel-wide text blends across exactly those 200 pixels.
     */
    private fun applyGradientText() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val startColor = ContextCompat.getColor(context, R.color.gnt_start_color)
        val endColor = ContextCompat.getColor(context, R.color.gnt_end_color)
        val paint = binding.tvTop.paint

        val width = paint.measureText(binding.tvTop.text.toString())
        val textShader: Shader = LinearGradient(0f, 0f, width, binding.tvTop.textSize, startColor, endColor, Shader.TileMode.CLAMP)
        binding.tvTop.paint.shader = textShader

        // The description places the weekly price between two string resources, with one space on
        // each side.
        binding.tvDescription2.text = "${dialogContext.getString(R.string.enjoy_all_features_for_1_99_a_week_cancel_the_subscription_at_anytime)} $priceweekly ${dialogContext.getString(
            R.string.enjoy_all_features_for_1_99_a_week_cancel_the_subscription_at_anytime2)}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before applyGradientText and setClickListeners, which both read it.
        binding = DialogLetsTryPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyGradientText()
        setClickListeners()
    }
}
