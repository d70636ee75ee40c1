/*
 * Drives the RecyclerView of translation cards in MainTranslateActivity. Each row is either an
 * editable input card, when its output text is empty, or a finished card showing the source and
 * the result. Language labels and flags come from the app settings: online codes are used for
 * display and online translation, and offline codes for the on-device ML Kit path. A request
 * starts in translateFromBinding, often reached through showPosition, and goes either to the
 * activity's view model or to an ML Kit Translator. On success it replaces the row at the
 * requested index, inserts a fresh empty card at index 0 and trims the list once it passes three
 * entries.
 */
package app.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.common.AssetLoader
import common.speak2
import app.data.TranslationEntity
import app.ui.binding.ActivityMainTranslateBinding
import app.ui.binding.ItemViewTranslateBinding
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import com.lanmefen.aivoicetranslator.aitranslateapp.model.TransModel
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.FullTransalteActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.TranslatoreLangugeSelectionActivity
import java.util.concurrent.Executors

/**
 * The context must be a MainTranslateActivity: nearly every action casts it without a check, so
 * any other Context throws ClassCastException as soon as those paths run.
 */
class LanguageListAdapter3(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Checks the stored online input code on construction. If it is null or matches no entry in
     * AssetLoader.offlineLanguages, it is reset to "en-GB". The separate input language code is
     * set to "en_US" on every construction.
     */
    init {
        val settings = AppUtils.getSettings(context)
        val validInputLang =
            settings.getInputTransLanguageCode()?.let { findLanguageByOnlineCode(it) }

        if (validInputLang?.getName() == null) {
            settings.setInputTransLanguageCode("en-GB")
        }

        settings.setInputLanguageCode("en_US")
    }


    private var expandState = 0
    private var selectedIndex = 0
    /**
     * Raised when a result lands or an empty input card is bound; consumeNeedsScroll is the only
     * place that lowers it.
     */
    private var needsScroll = true
    /**
     * Set when a request starts in translateFromBinding and cleared only by the two success
     * handlers, so a failed or skipped request leaves it set.
     */
    private var isRequesting = false
    private var isTranslating = false
    /**
     * The setter is renamed to assignItems on the JVM so it does not clash with
     * setItems(ArrayList) below, which has the same signature. After each success, index 0 holds
     * the new empty input card.
     */
    @set:JvmName("assignItems")
    var items = ArrayList<TranslationEntity>()
    /**
     * Text last read from the edit box; both translateFromBinding paths strip "%" from it before
     * use.
     */
    private var lastInput: String = ""
    /**
     * Row whose input mode was last switched through the keyboard, drawing or voice buttons.
     */
    var editingBinding: ItemViewTranslateBinding? = null
    /**
     * Row whose language selector was last tapped, recorded just before the selection screen is
     * launched.
     */
    var pendingBinding: ItemViewTranslateBinding? = null
    private val tag = "LanguageListAdapter"

    /**
     * Handles an offline ML Kit result for the row at position, using model for the language names
     * and codes that get stored with the result.
     */
    inner class TranslateSuccessListener(
        private val model: TransModel, private val position: Int
    ) : OnSuccessListener<Any> {

        override fun onSuccess(translations: Any?) {
            // Translator.translate yields a Task of String, so the result can be cast back from
            // Any.
            val translatedText = translations as String?
            handleTranslation(translatedText)
        }

        private fun handleTranslation(translatedText: String?) {
            // Play services runs Task listeners on the main thread by default, and runOnUiThread
            // runs its block at once when already on that thread. So the row replacement and the
            // new empty card land before the trim below.
            isRequesting = false
            Log.d(tag, "Text translated successfully")
            (context as MainTranslateActivity).runOnUiThread {
                showTranslationResult(translatedText, model, position)
            }
            // These steps run even when translatedText is null; in that case only the UI step is
            // skipped.
            isTranslating = false
            val mainActivity = context as MainTranslateActivity
            mainActivity.onOfflineStateChanged(true)
            // Keeps the list at three: with three items, the result replaces one, the new empty
            // card makes four, and the last entry is removed.
            if (items.size > 3) {
                items.removeAt(items.size - 1)
            }
        }

        private fun showTranslationResult(
            translatedText: String?,
            model: TransModel,
            position: Int
        ) {
            // A null result stores nothing and changes no row; it is only logged.
            if (translatedText != null) {
                Log.e("SSSSSSSS", "REUUSUSUS if " + Gson().toJson(translatedText))

                // create entity and persist it in background
                val entity = TranslationEntity(
                    0,
                    model.getTextInput(),
                    model.getLngInput(),
                    model.getLngInputCode(),
                    translatedText,
                    model.getLngOutPut(),
                    model.getLngOutPutCode(),
                    false
                )
                // The database insert goes through a single-thread executor so it does not run on
                // the UI thread. Its completion is not awaited before the list is changed.
                Executors.newSingleThreadExecutor().execute { insertItem(entity) }

                // The position is the index captured when the request started, not a fresh lookup
                // of the row.
                items[position] = entity
                Log.e("SSS", "==> $position")
                needsScroll = true
                Log.e("LIST", Gson().toJson(items))
                // Requests a full rebind. The empty card added next is part of the list by the
                // time RecyclerView lays out on a later frame.
                notifyDataSetChanged()
                val emptyEntity = TranslationEntity()
                emptyEntity.setTextInput("")
                items.add(0, emptyEntity)
                Log.e("LIST1", Gson().toJson(items))
            } else Log.e("SSSSSSSS", "REUUSUSUS else " + Gson().toJson(translatedText))
        }

        /**
         * Persists through the activity's view model with an empty callback, so the result is not
         * reported back.
         */
        private fun insertItem(entity: TranslationEntity) {
            val translatorViewModel =
                (context as MainTranslateActivity).getTranslatorViewModel()
            translatorViewModel.insert(entity) { }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the default type, so there is one row layout and onCreateViewHolder can always build
     * an ItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Linear scan returning the first language whose online code equals the argument. Because ==
     * compares nullable values, a null code matches only an entry whose online code is also null.
     */
    private fun findLanguageByOnlineCode(onlineCode: String?): LngOfflineModel? {
        for (language in AssetLoader.offlineLanguages) {
            if (language.getOnline_code() == onlineCode) {
                return language
            }
        }
        return null
    }

    /**
     * Same scan keyed on the offline code; the offline translateInput path uses it.
     */
    private fun findLanguageByCode(code: String?): LngOfflineModel? {
        for (language in AssetLoader.offlineLanguages) {
            if (language.getCode() == code) {
                return language
            }
        }
        return null
    }

    /**
     * Flips the favourite flag, swaps the heart icon, writes the entity back into items and saves
     * the new flag through the view model, keyed by the entity's timestamp. A null entity only
     * logs.
     */
    private fun toggleFavorite(
        translation: TranslationEntity?,
        binding: ItemViewTranslateBinding,
        context: Context,
        position: Int
    ) {
        translation?.let {
            it.setFav(!it.isFav())
            if (it.isFav()) {
                binding.ivFav.setImageDrawable(
                    context.getDrawable(R.drawable.new_ic_fill_fav)
                )
            } else {
                binding.ivFav.setImageDrawable(
                    context.getDrawable(R.drawable.new_ic_unfill_fav)
                )
            }
            // Stores the changed entity back at the index the row was bound at.
            items[position] = it
            Log.e("FAv", "==> ${it.isFav()}")

            (context as MainTranslateActivity)
                .getTranslatorViewModel()
                .updateFavorite(it.getTimestamp(), it.isFav())

        } ?: run {
            Log.e("FAv", "else ==> ")
        }
    }


    inner class ItemViewHolder(var binding: ItemViewTranslateBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Every holder comes from onCreateViewHolder, which only builds ItemViewHolder, so this cast
     * holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as ItemViewHolder, position)
    }

    /**
     * Every row shows the same language labels and flags, read from settings on each bind. The
     * row's own entity only decides the favourite icon and the layout. Listeners are replaced on
     * every bind and capture position, so each acts on the index the row had when last bound.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindViewHolder(holder: ItemViewHolder, position: Int) {

        val languageCodee = AppUtils.getSettings(context).getInputTransLanguageCode()
        Log.e("WWWW", "a=>$languageCodee")

        val language = languageCodee?.let { findLanguageByOnlineCode(it) }
        val languageName = language?.getName()
        holder.binding.txtLngInput.setText(languageName)
        val languageCodee2 = AppUtils.getSettings(context).getOutputTransLanguageCode()
        val outputLanguage = languageCodee2?.let { findLanguageByOnlineCode(it) }
        val languageName2 = outputLanguage?.getName()
        holder.binding.txtLngOutput.setText(languageName2)

        val language3 = findLanguageByOnlineCode(
            AppUtils.getSettings(context).getOutputTransLanguageCode()
        )
        // Flag drawables are named after the country with spaces turned into underscores, e.g.
        // "United Kingdom" becomes "United_Kingdom". A null id leaves the current image in place.
        val countryCode = language3?.getCountry()?.replace(" ", "_")
        val resourceId = AppUtils.getDrawableId(context, countryCode)
        resourceId?.let { holder.binding.ivFlagOutput.setImageResource(it) }

        val language4 = findLanguageByOnlineCode(
            AppUtils.getSettings(context).getInputTransLanguageCode()
        )
        val countryCode2 = language4?.getCountry()?.replace(" ", "_")
        val resourceId2 = AppUtils.getDrawableId(context, countryCode2)
        resourceId2?.let { holder.binding.ivFlagInput.setImageResource(it) }


        if (items[position].isFav()) {
            holder.binding.ivFav.setImageDrawable(
                context.getDrawable(R.drawable.new_ic_fill_fav)
            )
        } else {
            holder.binding.ivFav.setImageDrawable(
                context.getDrawable(R.drawable.new_ic_unfill_fav)
            )
        }

        // A non-empty output marks a finished translation and shows the result table. An empty
        // output shows the input card with the edit box filled from the entity.
        if (!items[position].getTextOutput().isEmpty()) {

            holder.binding.translateTable.setVisibility(View.VISIBLE)
            holder.binding.contrainMain.setVisibility(View.GONE)
            holder.binding.txtTitleInputLan.setText(items[position].getLngNameInput())
            holder.binding.txtTitleOutLan.setText(items[position].getLngNameOutput())
            holder.binding.txtInputLan.setText(items[position].getTextInput())
            holder.binding.textOutputTra.setText(items[position].getTextOutput())


        } else {

            holder.binding.translateTable.setVisibility(View.GONE)
            holder.binding.contrainMain.setVisibility(View.VISIBLE)
            // Raised first so the check below decides the result. An empty edit box leaves
            // needsScroll true, while text in it clears the flag through consumeNeedsScroll.
            needsScroll = true
            holder.binding.editInputText.setText(items[position].getTextInput())
            Log.d("DDDDDDDDDDDD", holder.binding.editInputText.length().toString())
            if (holder.binding.editInputText.length() == 0) {
                markNeedsScroll(holder.binding)
            } else {
                consumeNeedsScroll(holder.binding)
            }
        }


        // Tapping the input box opens FullTransalteActivity instead of editing inline on the card.
        holder.binding.editInputText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val i = Intent(context, FullTransalteActivity::class.java)
                (context as Activity).startActivity(i)
            }
        })


        // Speaks only after a translation exists, using the input language code from settings.
        holder.binding.voiceInput.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // txtInputLan is filled only on finished rows, so on an input card this always
                // shows the toast.
                if (holder.binding.txtInputLan.getText().toString().isEmpty()) {
                    AppUtils.showShortToast(context, "Please translate some text")
                    return
                }

                val vc = AppUtils.getSettings(context).getInputTransLanguageCode()
                Log.e("VOICE_CODE", vc)
                (context as MainTranslateActivity).translator.speak2(
                    holder.binding.txtInputLan.getText().toString(),
                    vc
                ) {
                }
            }
        })

        // Passes the entity captured at bind time, so the toggle applies to items[position] as of
        // that bind.
        holder.binding.ivFav.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                toggleFavoriteOnUi(
                    context,
                    view,
                    holder.binding.textOutputTra.getText().toString(),
                    holder.binding,
                    items[position],
                    position
                )
            }
        })

        holder.binding.imgCopy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (holder.binding.textOutputTra.getText().toString().isEmpty()) {
                    AppUtils.showShortToast(context, "Please translate some text")
                    return
                }

                // The action counter counts only copies that go ahead, because the empty check
                // comes first.
                MyApplication.getInstance().actionCount++
                AppUtils.copyToClipboard(
                    context,
                    holder.binding.textOutputTra.getText().toString()
                )
            }
        })

        holder.binding.imgShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (context as MainTranslateActivity).translator?.stopSpeaking()
                if (holder.binding.textOutputTra.getText().length > 0) {
                    AppUtils.shareText(
                        context,
                        holder.binding.textOutputTra.getText().toString()
                    )
                } else AppUtils.showShortToast(context, "Please translate some text")
            }
        })

        holder.binding.imgSpeak.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Unlike copy, the action counter is bumped before the empty check, so taps on an
                // empty result are counted too.
                MyApplication.getInstance().actionCount++
                if (holder.binding.textOutputTra.getText().toString().isEmpty()) {
                    AppUtils.showShortToast(context, "Please translate some text")
                    return
                }
                val vc = AppUtils.getSettings(context).getOutputTransLanguageCode()
                Log.e("VOICE_CODE", vc)
                (context as MainTranslateActivity).translator.speak2(
                    holder.binding.textOutputTra.getText().toString(),
                    vc
                ) {
                }
            }
        })



        // lastClickTime lives in this listener object, and a new listener is set on every bind, so
        // a rebind resets the two-second debounce.
        holder.binding.lltInputLng.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(view: View?) {
                MyApplication.getInstance().logEvent("home_language", Bundle())
                val currentTime = System.currentTimeMillis()
                // ignore repeated taps within two seconds
                if (currentTime - lastClickTime > 2000) {
                    lastClickTime = currentTime
                    (context as MainTranslateActivity).initInkRecognizer()
                    // The side flag and pendingBinding are set before launching the selection
                    // screen, so they are in place when it returns. This listener marks the input
                    // side.
                    LanguagePrefs.setSelectingOutput(false)
                    pendingBinding = holder.binding
                    (context as MainTranslateActivity).languageLauncher.launch(
                        Intent(
                            context,
                            TranslatoreLangugeSelectionActivity::class.java
                        )
                    )
                }
            }
        })

        holder.binding.lltOutputLng.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(view: View?) {
                MyApplication.getInstance().logEvent("home_language", Bundle())
                val currentTime = System.currentTimeMillis()
                // ignore repeated taps within two seconds
                if (currentTime - lastClickTime > 2000) {
                    lastClickTime = currentTime
                    (context as MainTranslateActivity).initInkRecognizer()
                    // Same flow as the input selector, but it marks the output side for the
                    // selection screen.
                    LanguagePrefs.setSelectingOutput(true)
                    pendingBinding = holder.binding
                    (context as MainTranslateActivity).languageLauncher.launch(
                        Intent(
                            context,
                            TranslatoreLangugeSelectionActivity::class.java
                        )
                    )
                }
            }
        })


        // Each tap spins the icon a further 180 degrees over 200 ms. The labels are refreshed only
        // after swapLanguages, because refreshLanguageLabels reads the swapped codes back from
        // settings.
        holder.binding.imgSwipe.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                holder.binding.imgSwipe.animate()
                    .rotationBy(180f)
                    .setDuration(200)
                    .setInterpolator(LinearInterpolator())
                    .start()

                (context as MainTranslateActivity).swapLanguages()
                refreshLanguageLabels(holder.binding)
                (context as MainTranslateActivity).initInkRecognizer()
            }
        })

        // Keyboard mode hides its own button and shows the other two, hides the bottom panel,
        // forces the soft keyboard open and focuses the edit box.
        holder.binding.imgKeyboard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                editingBinding = holder.binding
                holder.binding.imgKeyboard.setVisibility(View.GONE)
                holder.binding.imgDrawing.setVisibility(View.VISIBLE)
                holder.binding.imgVoice.setVisibility(View.VISIBLE)
                (context as MainTranslateActivity).setBottomPanelVisible(false)
                val imm = context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.toggleSoftInputFromWindow(
                    holder.binding.editInputText.getApplicationWindowToken(),
                    InputMethodManager.SHOW_FORCED,
                    0
                )
                holder.binding.editInputText.requestFocus()
            }
        })
        // Drawing mode hides the soft keyboard, sets up the activity's drawing pad and shows the
        // bottom panel that holds it.
        holder.binding.imgDrawing.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                MyApplication.getInstance().logEvent("home_drawing_click", Bundle())
                editingBinding = holder.binding
                holder.binding.imgKeyboard.setVisibility(View.VISIBLE)
                holder.binding.imgDrawing.setVisibility(View.GONE)
                holder.binding.imgVoice.setVisibility(View.VISIBLE)
                val imm = context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(holder.binding.editInputText.getWindowToken(), 0)
                (context as MainTranslateActivity).initDrawingPad()
                (context as MainTranslateActivity).setBottomPanelVisible(true)
            }
        })
        // Voice mode hides the bottom panel and asks the activity for speech input. The keyboard
        // is hidden afterwards so it does not cover the voice UI.
        holder.binding.imgVoice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                editingBinding = holder.binding
                holder.binding.imgKeyboard.setVisibility(View.VISIBLE)
                holder.binding.imgDrawing.setVisibility(View.VISIBLE)
                holder.binding.imgVoice.setVisibility(View.GONE)
                (context as MainTranslateActivity).setBottomPanelVisible(false)
                (context as MainTranslateActivity).requestVoiceInput()
                val imm = context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(holder.binding.editInputText.getWindowToken(), 0)
            }
        })


    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemViewTranslateBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        return ItemViewHolder(binding)
    }

    /**
     * Keeps the caller's list object instead of copying it, so later changes here, such as adding
     * the empty card or trimming, also show in the caller's list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: ArrayList<TranslationEntity>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    /**
     * Replaces the row with a new entity holding only the input text. Any previous output,
     * favourite flag and language names are dropped, so the row binds as an input card.
     */
    fun updateItemText(position: Int, text: String) {

        val newT = TranslationEntity()
        newT.setTextInput(text)
        items[position] = newT
        notifyDataSetChanged()
    }

    /**
     * Offline path. It reads the text from binding again and needs both offline codes to map to
     * known languages and to base codes; otherwise it only logs. The Translator is built with the
     * full offline codes. The stored model carries the online codes from settings, so saved rows
     * use the same codes as the online path.
     */
    fun translateInput(input: String, id: Int, binding: ItemViewTranslateBinding) {
        lastInput = binding.editInputText.getText().toString()
        if (lastInput.trim().length > 0) {
            val settings = AppUtils.getSettings(context)
            val inputLanguage = findLanguageByCode(settings.getOfflineInputLanguageCode())
            val inputLanguageName = inputLanguage?.getName()
            val outputLanguage = findLanguageByCode(settings.getOfflineOutputLanguageCode())
            val outputLanguageName = outputLanguage?.getName()
            val inputLanguageCode = settings.getOfflineInputLanguageCode()
            val baseInputLanguageCode =
                inputLanguageCode?.let { AppUtils.baseLanguageCode(it) }
            val outputLanguageCode = settings.getOfflineOutputLanguageCode()

            val baseOutputLanguageCode = outputLanguageCode?.let { AppUtils.baseLanguageCode(it) }

            if (inputLanguageName != null && outputLanguageName != null && baseInputLanguageCode != null && baseOutputLanguageCode != null) {
                val translator1: Translator
                val request1 =
                    TranslatorOptions.Builder().setSourceLanguage(inputLanguageCode)
                        .setTargetLanguage(outputLanguageCode)
                        .build()
                // A new client is created for every request; requestTranslation closes it when the
                // task completes.
                translator1 = Translation.getClient(request1)
                val model = TransModel(
                    lastInput,
                    "",
                    inputLanguageName,
                    outputLanguageName,
                    AppUtils.getSettings(context).getInputTransLanguageCode(),
                    AppUtils.getSettings(context).getOutputTransLanguageCode(), false
                )

                requestTranslation(translator1, lastInput, binding, id, model)
            } else Log.i("VVBBB", "Null")
        } else AppUtils.showShortToast(context, "Please enter text")
    }

    /**
     * Entry point for a row's translation. It raises isRequesting, then chooses the offline or
     * online path from the activity's offline switch. Both paths strip "%" from the text.
     */
    fun translateFromBinding(binding: ItemViewTranslateBinding, position: Int) {
        isRequesting = true
        Log.e("POSITION_TRANSLATE", position.toString() + "")
        MyApplication.getInstance().logEvent("home_text_translate", Bundle())
        if ((context as MainTranslateActivity).isOfflineChecked()) {
            lastInput = binding.editInputText.getText().toString().replace("%", "")
            translateInput(lastInput, position, binding)
        } else {
            val inputText = binding.editInputText.getText().toString()
            lastInput = inputText
            lastInput = inputText.replace("%", "")
            Log.e("INPUT_TEXT", lastInput)
            // The emptiness check runs on the unstripped text. With no network connection the call
            // returns without a message.
            if (inputText.trim().length > 0) {
                if (AppUtils.isNetworkConnected(context)) {
                    context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    val inputLanguage = findLanguageByOnlineCode(
                        AppUtils.getSettings(context).getInputTransLanguageCode()
                    )
                    val inputLanguageName = inputLanguage?.getName()
                    val outputLanguage = findLanguageByOnlineCode(
                        AppUtils.getSettings(context).getOutputTransLanguageCode()
                    )
                    val outputLanguageName = outputLanguage?.getName()
                    val inputLanguageCode = AppUtils.getSettings(context).getInputTransLanguageCode()
                    val baseInputLanguageCode =
                        inputLanguageCode?.let { AppUtils.baseLanguageCode(it) }
                    val outputLanguageCode = AppUtils.getSettings(context).getOutputTransLanguageCode()
                    val baseOutputLanguageCode =
                        outputLanguageCode?.let { AppUtils.baseLanguageCode(it) }

                    // Unlike the offline path, this request carries the base language codes rather
                    // than the full codes from settings.
                    if (inputLanguageName != null && outputLanguageName != null && baseInputLanguageCode != null && baseOutputLanguageCode != null) {
                        (context as MainTranslateActivity).getTranslatorViewModel()
                            .translate(
                                TransModel(
                                    lastInput, "",
                                    inputLanguageName,
                                    outputLanguageName,
                                    baseInputLanguageCode,
                                    baseOutputLanguageCode,
                                    false
                                ),
                                { result: TranslationEntity? ->
                                    isRequesting = false
                                    (context as MainTranslateActivity).runOnUiThread {
                                        // Mirrors the offline success handler: replace the row at
                                        // the captured index, add an empty card at 0, then scroll
                                        // to itemCount - 1, the last index after the insertion.
                                        if (result != null) {
                                            items[position] = result
                                            needsScroll = true

                                            notifyDataSetChanged()

                                            val empty = TranslationEntity()
                                            empty.setTextInput("")
                                            items.add(0, empty)

                                            // Update the RecyclerView manually to scroll to
                                            // the position
                                            val mainActivity =
                                                context as MainTranslateActivity
                                            val mainActivityBind =
                                                mainActivity.binding as ActivityMainTranslateBinding
                                            mainActivityBind.recyclerviewTranslate.smoothScrollToPosition(
                                                itemCount - 1
                                            )
                                        } else {
                                            Log.e(
                                                "SSSSSSSS",
                                                "REUUSUSUS else " + Gson().toJson(result)
                                            )
                                        }
                                        (context as MainTranslateActivity).onOfflineStateChanged(true)
                                        isTranslating = false

                                        // Same cap as the offline path: once the new card makes
                                        // more than three entries, the last one is removed.
                                        if (items.size > 3) {
                                            items.removeAt(itemCount - 1)
                                        }

                                        // Focus is cleared so the edit box of the finished row
                                        // stops holding the cursor.
                                        binding.editInputText.clearFocus()
                                    }
                                })
                    }
                }
            } else AppUtils.showShortToast(context, "Please enter text")
        }
    }


    /**
     * Translates the row only if it is laid out. findViewHolderForAdapterPosition gives null for
     * an off-screen row, the cast then throws, and the empty catch drops the request without any
     * message.
     */
    fun showPosition(position: Int) {
        try {
            Log.e("TRANSLATE", "translateTextFromActivity")

            val mainActivity = context as MainTranslateActivity
            val rawBinding = mainActivity.binding
            val activityBinding = rawBinding as ActivityMainTranslateBinding
            val recyclerView = activityBinding.recyclerviewTranslate
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
            translateFromBinding(((viewHolder as ItemViewHolder).binding), position)

        } catch (e: Exception) {
        }
    }

    /**
     * Chains the ML Kit callbacks onto one task. A failure only logs and leaves isRequesting and
     * isTranslating unchanged. The complete listener closes the translator after either outcome.
     */
    private fun requestTranslation(
        translator: Translator,
        lastInput: String,
        binding: ItemViewTranslateBinding,
        position: Int,
        model: TransModel
    ) {
        translator.translate(lastInput).addOnSuccessListener(
            TranslateSuccessListener(
                model,
                position
            )
        ).addOnFailureListener(
            object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    Log.e(tag, "Text translation failed: " + e.message)
                }
            }).addOnCompleteListener { translator.close() }
    }


    /**
     * Resyncs the offline switch, then validates both online codes and rewrites both labels and
     * flags from settings. Any exception is swallowed, which leaves the row partly updated.
     */
    fun refreshLanguageLabels(binding: ItemViewTranslateBinding) {
        try {
            (context as MainTranslateActivity).syncOfflineSwitch()

            // ---------- INPUT ----------
            val languageCodee = AppUtils.getSettings(context).getInputTransLanguageCode()
            Log.e("WWWW", "a=>$languageCodee")
            Log.e("WWWW", "b=>" + findLanguageByOnlineCode(languageCodee)?.getName())

            val inputLanguage = languageCodee?.let { findLanguageByOnlineCode(it) }
            val isbyon = inputLanguage?.getName()
            // Validation runs before the label is read, so an unknown stored code shows as
            // whatever "en-GB" maps to. If "en-GB" itself is missing from the list, the label is
            // null.
            if (isbyon == null) {
                AppUtils.getSettings(context).setInputTransLanguageCode("en-GB")
            }
            // Like the constructor, this always resets the input language code to "en_US",
            // whatever was stored.
            AppUtils.getSettings(context).setInputLanguageCode("en_US")
            binding.txtLngInput.setText(
                AppUtils.getSettings(context).getInputTransLanguageCode()
                    ?.let { findLanguageByOnlineCode(it) }?.getName()
            )
            AppUtils.show(binding.ivFlagInput)
            var language = findLanguageByOnlineCode(
                AppUtils.getSettings(context).getInputTransLanguageCode()
            )
            var countryCode = language?.getCountry()?.replace(" ", "_")
            var resourceId = AppUtils.getDrawableId(context, countryCode)
            resourceId?.let { binding.ivFlagInput.setImageResource(it) }


            // ---------- OUTPUT ----------
            val outputLanguage = AppUtils.getSettings(context).getOutputTransLanguageCode()
                ?.let { findLanguageByOnlineCode(it) }
            val on = outputLanguage?.getName()
            // The output side follows the same steps: an unknown online code falls back to "en-GB"
            // and the output language code is set to "en_US".
            if (on == null) {
                AppUtils.getSettings(context).setOutputTransLanguageCode("en-GB")
            }
            AppUtils.getSettings(context).setOutputLanguageCode("en_US")
            binding.txtLngOutput.setText(
                AppUtils.getSettings(context).getOutputTransLanguageCode()
                    ?.let { findLanguageByOnlineCode(it) }?.getName()
            )
            AppUtils.show(binding.ivFlagOutput)
            language = findLanguageByOnlineCode(
                AppUtils.getSettings(context).getOutputTransLanguageCode()
            )
            countryCode = language?.getCountry()?.replace(" ", "_")
            resourceId = AppUtils.getDrawableId(context, countryCode)
            resourceId?.let { binding.ivFlagOutput.setImageResource(it) }
        } catch (e: Exception) {
        }
    }

    /**
     * Only raises the flag; the binding argument is not read.
     */
    fun markNeedsScroll(binding: ItemViewTranslateBinding) {
        needsScroll = true
    }

    /**
     * Clears the flag once; when it is already false, the call returns early after logging.
     */
    fun consumeNeedsScroll(binding: ItemViewTranslateBinding) {
        Log.e("AAA", "if ==>$needsScroll")
        if (!needsScroll) return
        Log.e("AAA", "==>$needsScroll")
        needsScroll = false
    }

    /**
     * Runs the toggle through runOnUiThread. Clicks already arrive on the UI thread, so the toggle
     * runs at once. The view and key arguments are not passed on.
     */
    fun toggleFavoriteOnUi(
        context: Context,
        view: View?,
        key: String?,
        binding: ItemViewTranslateBinding,
        entity: TranslationEntity?,
        position: Int
    ) {
        (context as MainTranslateActivity).runOnUiThread {
            toggleFavorite(
                entity,
                binding,
                context,
                position
            )
        }
    }
}
