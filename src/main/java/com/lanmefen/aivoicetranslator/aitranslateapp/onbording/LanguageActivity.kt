package com.lanmefen.aivoicetranslator.aitranslateapp.onbording

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import admodel.NativeAd
import ads.AdManager
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs
import app.onboarding.CountryAdapter
import app.onboarding.SelectedCodeHolder
import app.ui.binding.LanguageActivityBinding
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.CountryModel
import com.lanmefen.aivoicetranslator.aitranslateapp.onbordingnew.OnBordingActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity
import dagger.hilt.android.AndroidEntryPoint
import premium.PremiumManager
import session.AppSession

/**
 * The app's display language: a searchable list of the UI languages (assets
 * languages_data/app_ui_languages.json). Done stores the picked code, applies it, then goes on to
 * the intro slides (first run) or back to the main screen (opened from Settings with
 * IS_FROM_SETTING).
 */
@AndroidEntryPoint
class LanguageActivity : InjectableLanguageActivity() {

    /** Index of the checked language in the full list, not in the filtered rows; CountryAdapter reads and sets it. */
    @JvmField
    var selectedIndex = -1

    private val codeHolder = SelectedCodeHolder()
    private var countries: List<CountryModel> = ArrayList()
    private var fromSetting = false

    override fun inflateBinding(inflater: LayoutInflater): LanguageActivityBinding {
        return LanguageActivityBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromSetting = intent.getBooleanExtra("IS_FROM_SETTING", false)
        setLightSystemBars()

        countries = AssetLoader.readJsonList("languages_data/app_ui_languages.json", this, CountryModel::class.java)
            .filterIsInstance<CountryModel>()
        // The stored language starts checked; on a first run nothing is stored and the first row is.
        val stored = AppUtils.getSettings(this).getLanguageCode()
        selectedIndex = countries.indexOfFirst { it.dialCode == stored }.coerceAtLeast(0)
        codeHolder.value = countries.getOrNull(selectedIndex)?.dialCode ?: ""

        // The hand hint on the first row shows on a first run only.
        val adapter = CountryAdapter(this, codeHolder, fromSetting)
        adapter.setSelectionCallback { }
        adapter.setCountries(countries)
        binding.languageList.layoutManager = LinearLayoutManager(this)
        binding.languageList.adapter = adapter
        binding.root.findViewById<EditText>(R.id.etSearchLanguage)
            .doAfterTextChanged { adapter.filter.filter(it?.toString() ?: "") }

        binding.titleText.text = getString(R.string.choose_language)
        binding.backButton.visibility = if (fromSetting) View.VISIBLE else View.GONE
        binding.backButton.setOnClickListener { finish() }
        binding.doneButton.setOnClickListener { applyLanguage() }
        binding.doneText.setOnClickListener { applyLanguage() }

        observeNativeAd()
    }

    override fun onResume() {
        super.onResume()
        AppSession.getInstance().resume()
    }

    private fun applyLanguage() {
        val country = countries.find { it.dialCode == codeHolder.value } ?: return
        val settings = AppUtils.getSettings(this)
        settings.setLanguageCode(country.dialCode)
        settings.setLanguageDialect(country.dialect)
        AppUtils.applyAppLocale(this)
        // A language is chosen: the splash screen stops preloading this screen's ads.
        SlideshowPrefs.getInstance(this).putString("languge_select", "1")
        if (fromSetting) {
            // Settings closed itself when it opened this screen: the main screen starts again in
            // the new language.
            startActivity(Intent(this, MainTranslateActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        } else {
            startActivity(Intent(this, OnBordingActivity::class.java))
        }
        finish()
    }

    /** The native ad preloaded by the splash screen; none (or premium) hides the ad slots. */
    private fun observeNativeAd() {
        if (PremiumManager.getInstance().isPremium()) {
            hideAds()
            return
        }
        MyApplication.getInstance().nativeLanguageOneAd.observe(this) { nativeAd: NativeAd? ->
            if (nativeAd != null) {
                AdManager.getInstance().showNativeAd(this, nativeAd, binding.largeAdLayout, binding.includeBinding.shimmerLayout)
            } else {
                hideAds()
            }
        }
    }

    private fun hideAds() {
        binding.largeAdLayout.visibility = View.GONE
        binding.includeBinding.shimmerLayout.visibility = View.GONE
        binding.adLayout.visibility = View.GONE
        binding.adIncludeBinding.shimmerLayout.visibility = View.GONE
    }
}
