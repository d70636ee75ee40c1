/*
 * Shows the phrase sections of one category as swipeable tabs, with a native ad and an optional
 * interstitial ad on leaving. onCreate sets the binding and content view, then starts observing
 * the app-wide native ad. initViews then reads the title and a numeric position from the intent
 * and loads every section from a JSON asset in an IO coroutine. When that job ends it switches to
 * the main thread, keeps only the sections whose category id equals the position, and hands them
 * to a FragmentStateAdapter and a TabLayoutMediator. Both back paths go through
 * showInterstitialAndClose, and onDestroy cancels the shared coroutine scope.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.model.Sections;
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel;

import adcallback.AdListener2;
import ads.AdManager;
import admodel.NativeAd;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.ActSentencePhraseCategoryBinding;
import app.phrases.SentencePhraseFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.common.SlideshowPrefs;
import app.common.AppUtils;
import app.common.AssetLoader;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public final class SentencePhraseCategoryAct extends PhraseCategoryHiltBaseActivity {

    private final String TAG = "PhraseCategoryActivity";

    /**
     * One scope runs both the IO load and the main-thread tab setup launched from it, so
     * cancelling it in onDestroy stops whichever job is still pending.
     */
    private final CoroutineScope loadScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    /**
     * Starts empty, and setSections replaces it in the IO coroutine. If loading fails it keeps its
     * old value, and the filter then finds no matching sections and shows no tabs.
     */
    private List sections = new ArrayList();
    /**
     * Builds a new ViewModelProvider on every getValue call. The provider returns the same
     * TranslatoreViewModel stored in this activity's ViewModelStore, so repeated getViewModel
     * calls share one instance.
     */
    private Lazy viewModelProvider = new Lazy() {
        @Override
        public TranslatoreViewModel getValue() {
            return (TranslatoreViewModel) new ViewModelProvider(SentencePhraseCategoryAct.getViewModelOwnerOf(SentencePhraseCategoryAct.this)).get(TranslatoreViewModel.class);
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    };

    /**
     * An inner class whose list holds the filtered sections: one page, and one
     * SentencePhraseFragment, per section, in list order.
     */
    public final class PhraseCategoryAdapter extends FragmentStateAdapter {
        private final List sections;

        public PhraseCategoryAdapter(FragmentActivity activity, List sections) {
            super(activity);
            this.sections = sections;
        }

        @Override
        public Fragment createFragment(int position) {
            return SentencePhraseFragment.Factory.newInstance((Sections) sections.get(position));
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }
    }

    /**
     * A static bridge that lets the anonymous ad listener reach the private closeScreen.
     */
    static void closeFromAd(SentencePhraseCategoryAct act) {
        act.closeScreen();
    }

    static ViewModelStoreOwner getViewModelOwnerOf(SentencePhraseCategoryAct act) {
        return act.getViewModelStoreOwner();
    }

    private void closeScreen() {
        finish();
    }

    private ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * The back icon calls onBackPressed, so it takes the same path as the system back button:
     * interstitial ad, then close.
     */
    private final void setupBackButton() {
        ((ActSentencePhraseCategoryBinding) getBinding()).imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                SentencePhraseCategoryAct.this.onBackPressed();
            }
        });
    }

    private void initViews() {
        Intent intent = getIntent();
        // getIntExtra returns 0 when the intent has no position extra. The value is null only when
        // there is no intent at all, and a null value matches no section.
        final Integer position = intent != null ? Integer.valueOf(intent.getIntExtra("position", 0)) : null;
        Intent intent2 = getIntent();
        ((ActSentencePhraseCategoryBinding) getBinding()).txtTitle.setText(intent2 != null ? intent2.getStringExtra("category") : null);
        Log.d(this.TAG, "initViews: " + position);
        // The asset is read off the main thread. The completion handler below runs on whichever
        // thread finishes the job, so all view work is launched again on Dispatchers.Main.
        BuildersKt.launch(loadScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new Function2() {
            public Object invoke(CoroutineScope scope, Continuation continuation) {
                List list = AssetLoader.readJsonList("new_sections.json", SentencePhraseCategoryAct.this, Sections.class);
                SentencePhraseCategoryAct.this.setSections((ArrayList) list);
                return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return invoke((CoroutineScope) scope, (Continuation) continuation);
            }
        }).invokeOnCompletion(new Function1() {
            // Runs once loading has finished, whether it succeeded or not
            public Unit onFailure(Throwable throwable) {
                // The throwable is never inspected, so filtering always runs over whatever
                // getSections holds at that moment.
                filterSectionsByCategory(throwable);
                return Unit.INSTANCE;
            }

            private final void filterSectionsByCategory(Throwable throwable) {
                BuildersKt.launch(loadScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new Function2() {
                    public Object invoke(CoroutineScope scope, Continuation continuation) {
                        // Example: with position 3 and loaded sections whose category ids are 1,
                        // 3, 3 and 5, the list keeps the two sections with id 3 and the pager
                        // shows two tabs.
                        final ArrayList list = new ArrayList();
                        for (Sections it : (List<Sections>) SentencePhraseCategoryAct.this.getSections()) {
                            int elementCategoryId = it.getCategory_id();
                            Integer num = position;
                            if (num != null && elementCategoryId == num.intValue()) {
                                list.add(it);
                            }
                        }
                        ((ActSentencePhraseCategoryBinding) SentencePhraseCategoryAct.this.getBinding()).viewPager.setAdapter(SentencePhraseCategoryAct.this.new PhraseCategoryAdapter(SentencePhraseCategoryAct.this, list));
                        TabLayout tabLayout = ((ActSentencePhraseCategoryBinding) SentencePhraseCategoryAct.this.getBinding()).tabLayout;
                        ViewPager2 viewPager = ((ActSentencePhraseCategoryBinding) SentencePhraseCategoryAct.this.getBinding()).viewPager;
                        final SentencePhraseCategoryAct sentencePhraseCategoryAct = SentencePhraseCategoryAct.this;
                        // The tab indices come from the same filtered list as the adapter, so tab
                        // n is labeled from the section shown on page n.
                        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                            @Override
                            public void onConfigureTab(TabLayout.Tab tab, int position) {
                                View view = LayoutInflater.from(sentencePhraseCategoryAct.getBaseContext()).inflate(R.layout.tab_layout, null, false);
                                TextView tabText = (TextView) view.findViewById(R.id.txtTitle);
                                // The tab text is the section's label for the language in the app
                                // settings. A null language leaves the tab text null.
                                String languageCode = AppUtils.getSettings(sentencePhraseCategoryAct).getLanguage();
                                tabText.setText(languageCode != null ? ((Sections) list.get(position)).getSpecificSelection(languageCode) : null);
                                tab.setCustomView(view);
                            }
                        });
                        // attach needs the pager to already have an adapter, which is why it comes
                        // after setAdapter.
                        mediator.attach();
                        return Unit.INSTANCE;
                    }

                    @Override
                    public Object invoke(Object scope, Object continuation) {
                        return invoke((CoroutineScope) scope, (Continuation) continuation);
                    }
                });
            }

            @Override
            public Object invoke(Object p1) {
                return onFailure((Throwable) p1);
            }
        });
        ((ActSentencePhraseCategoryBinding) getBinding()).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // The first getViewModel call here creates the ViewModel, tied to this activity's store.
        getViewModel().loadPhrases();
    }

    private void showNativeAd(NativeAd nativeAd) {
        // A non-null ad is drawn into the native container together with its shimmer placeholder.
        // A null ad hides both views so no empty space stays on screen.
        if (nativeAd != null) {
            AdManager.getInstance().showNativeAd(this, nativeAd, ((ActSentencePhraseCategoryBinding) binding).layoutAdNative, ((ActSentencePhraseCategoryBinding) binding).layoutInclude.shimmerContainerNative);
        } else {
            ((ActSentencePhraseCategoryBinding) binding).layoutAdNative.setVisibility(View.GONE);
            ((ActSentencePhraseCategoryBinding) binding).layoutInclude.shimmerContainerNative.setVisibility(View.GONE);
        }
    }

    private void showInterstitialAndClose() {
        // The interstitial is shown only when the stored "inter_all_new" flag equals "1" (case
        // ignored, default "0") and an app-wide interstitial is loaded. Otherwise the screen
        // closes at once.
        if (SlideshowPrefs.getInstance(this).getString("inter_all_new", "0").equalsIgnoreCase("1") && MyApplication.getInstance().interstitialAd != null) {
            AdManager.getInstance().showInterstitialAd(this, MyApplication.getInstance().interstitialAd, new AdListener2() {
                @Override
                public void onAdClosed() {
                    // The screen finishes only after the user dismisses the interstitial.
                    super.onAdClosed();
                    SentencePhraseCategoryAct.closeFromAd(SentencePhraseCategoryAct.this);
                }
            });
        } else {
            closeScreen();
        }
    }

    public List getSections() {
        return this.sections;
    }

    @Override
    public void onResume() {
        super.onResume();
        setLightSystemBars();
    }

    public TranslatoreViewModel getViewModel() {
        return (TranslatoreViewModel) this.viewModelProvider.getValue();
    }

    @Override
    public ActSentencePhraseCategoryBinding inflateBinding(LayoutInflater inflater) {
        return ActSentencePhraseCategoryBinding.inflate(inflater);
    }

    void observeAds() {
        // Observes with this activity as lifecycle owner, so updates stop when it is destroyed and
        // each new ad value draws the container again.
        MyApplication.getInstance().phrasesNativeAd.observe(this, nativeAd -> showNativeAd((NativeAd) nativeAd));
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: each back press ends in finish, either directly or
        // once the interstitial closes.
        showInterstitialAndClose();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before observeAds, initViews and setupBackButton, which all read
        // it.
        setBinding(ActSentencePhraseCategoryBinding.inflate(getLayoutInflater()));
        setContentView(((ActSentencePhraseCategoryBinding) getBinding()).getRoot());
        observeAds();
        initViews();
        setupBackButton();
    }

    public void setSections(List list) {
        this.sections = list;
    }

    @Override
    public void onDestroy() {
        // The scope is cancelled before super.onDestroy, so a pending load or tab setup job is
        // stopped as the activity goes away.
        CoroutineScopeKt.cancel(loadScope, null);
        super.onDestroy();
    }

}
