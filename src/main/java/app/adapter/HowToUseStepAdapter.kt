/*
 * Shows a list of how-to-use steps, one row per HowToUseKeyboard. Each row has a header line and
 * up to three image panels with captions and two arrows between them. The header is built as one
 * styled text from the step label, two titles and an optional inline icon. Binding first puts the
 * captions back to their inflated text and hides every panel, then shows one panel per image. A
 * flag on the application singleton chooses between arrow mode and caption mode, and the last step
 * in the list gets the "result" caption.
 */
package app.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemHowToUseKeyboardBinding

import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.HowToUseKeyboard

class HowToUseStepAdapter(
    private val context: Context,
    private val steps: List<HowToUseKeyboard>
) :
    RecyclerView.Adapter<HowToUseStepAdapter.StepViewHolder>() {

    inner class StepViewHolder(private val binding: ItemHowToUseKeyboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Caption views in the same order as the image slots, so index i of a caption matches
         * index i of an image.
         */
        private val captionViews = listOf(binding.howToUse1Text, binding.howToUse2Text, binding.howToUse3Text)
        /**
         * Captured once, when the holder is created and before any bind changes it, so this is the
         * text from the inflated layout.
         */
        private val defaultCaptions = captionViews.map { it.text }

        fun bindHowToUse(howToUse: HowToUseKeyboard) {
            // Restores the captions because a recycled holder may still show the blank or "result"
            // text set for the last step.
            captionViews.forEachIndexed { index, view -> view.text = defaultCaptions[index] }
            buildStepText(
                binding.stepText,
                howToUse.step,
                howToUse.title1,
                howToUse.title2,
                howToUse.titleImage
            )

            showKeyboardSteps(
                howToUse,
                binding
            )
        }
    }

    /**
     * Visibility is reset on every bind, so nothing from an earlier row carries over to a recycled
     * holder.
     */
    private fun showKeyboardSteps(keyboard: HowToUseKeyboard, binding: ItemHowToUseKeyboardBinding) {
        val images = keyboard.images

        val imageViews = listOf(binding.image1, binding.image2, binding.image3)
        val layoutViews = listOf(binding.howToUse1Layout, binding.howToUse2Layout, binding.howToUse3Layout)
        val textViews = listOf(binding.howToUse1Text, binding.howToUse2Text, binding.howToUse3Text)
        val arrows = listOf(binding.arrowIcon, binding.arrowIcon2)

        // Reset visibility
        hideAllStepViews(imageViews, layoutViews, textViews, arrows)

        // Images fill the slots in order, so two images show panels 1 and 2 and leave panel 3
        // hidden.
        images.forEachIndexed { index, resId ->
                imageViews[index].setImageResource(resId)
                imageViews[index].visibility = View.VISIBLE
                layoutViews[index].visibility = View.VISIBLE
        }

        // In arrow mode both arrows appear only with exactly three images, and captions stay
        // hidden apart from the third caption on the last step.
        if (MyApplication.getInstance().showStepArrows) {
            binding.arrowIcon.visibility = if (images.size == 3) View.VISIBLE else View.GONE
            binding.arrowIcon2.visibility = if (images.size == 3) View.VISIBLE else View.GONE

            // Last item handling
            if (keyboard == steps.last() && images.size == 3) {
                binding.howToUse3Text.visibility = View.VISIBLE
                binding.howToUse3Text.text = context.getString(R.string.result)
            }
        } else {
            // In caption mode, two or more images make all three captions visible. On the last
            // step the first caption is blanked, the second reads "result", and the first arrow is
            // shown.
            if (images.size >= 2) {
                for (view in textViews) {
                    if (keyboard == steps.last()) {
                        binding.howToUse1Text.text = ""
                        binding.howToUse2Text.text = context.getString(R.string.result)
                        binding.arrowIcon.visibility = View.VISIBLE
                    }
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden panels and arrows take up no space in the row.
     */
    private fun hideAllStepViews(
        imageViews: List<ImageView>,
        layoutViews: List<LinearLayout>,
        textViews: List<TextView>,
        arrows: List<ImageView>
    ) {
        imageViews.forEach { it.visibility = View.GONE }
        layoutViews.forEach { it.visibility = View.GONE }
        textViews.forEach { it.visibility = View.GONE }
        arrows.forEach { it.visibility = View.GONE }
    }

    /**
     * Any empty part becomes an empty SpannableString, so appending it adds nothing. For example,
     * step "Step 1: ", title1 "Tap", an icon and title2 " to open" give the bold pink "Step 1: ",
     * then the gray "Tap", then the image, then the gray " to open".
     */
    private fun buildStepText(
        textView: TextView,
        step: String,
        title1: String,
        title2: String,
        @DrawableRes icon: Int?
    ) {
        // Bold and pink span the whole label, from 0 to length.
        val stepSpan = if (step.isNotEmpty()) SpannableString(step).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.step_pink)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else SpannableString("")

        val title1Span = if (title1.isNotEmpty()) SpannableString(title1).apply {
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.back_arrow_dark_gray)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else SpannableString("")

        // The icon stands in for a single space character carrying an ImageSpan. A null icon adds
        // nothing.
        val iconSpan = icon?.let {
            val drawable = ContextCompat.getDrawable(context, it)?.apply {
                // ImageSpan draws the drawable within its bounds, so without setBounds the icon
                // would have no size.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            val span = ImageSpan(drawable!!, ImageSpan.ALIGN_BOTTOM)
            SpannableString(" ").apply { setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        } ?: SpannableString("")

        val title2Span = if (title2.isNotEmpty()) SpannableString(title2).apply {
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.back_arrow_dark_gray)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else SpannableString("")

        // Each appended SpannableString keeps its own spans in the builder, so the parts keep
        // their separate styles.
        val fullText = SpannableStringBuilder()
        fullText.append(stepSpan)
        fullText.append(title1Span)
        fullText.append(iconSpan)
        fullText.append(title2Span)

        textView.text = fullText
    }

    /**
     * Passes the step at pos to the holder. pos must lie within steps.
     */
    fun bindStep(holder: HowToUseStepAdapter.StepViewHolder, pos: Int) {
        holder.bindHowToUse(steps[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val binding =
            ItemHowToUseKeyboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StepViewHolder, pos: Int) {
        bindStep(holder, pos)
    }

    /**
     * One row per step.
     */
    override fun getItemCount(): Int = steps.size
}
