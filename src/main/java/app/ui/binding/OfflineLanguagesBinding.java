/*
 * Binds the screen built from R.layout.activity_translatore_offline_languages to typed fields. The
 * screen includes a TabLayout, a ViewPager2, an EditText, a CardView and several text and layout
 * containers. The one-argument inflate suits a screen with no parent; the three-argument form
 * inflates, optionally attaches, and passes the root to bind. bind resolves eighteen required ids
 * in a fixed order and throws on the first one absent, so a bound instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class OfflineLanguagesBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. bind casts it to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clSearch;

    /**
     * CardView comes from androidx.cardview, and TabLayout comes from the Material components
     * library. The layout must use these classes or subclasses under cv_search and tabLayout for
     * the casts in bind to succeed.
     */
    @NonNull
    public final CardView cvSearch;

    /**
     * Typed as EditText, so callers get the editable-text API without a further cast. et_search
     * must resolve to an EditText or a subclass.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final LinearLayout llInputLng;

    @NonNull
    public final LinearLayout llOutputLng;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout lltHeader;

    /**
     * Nothing in this class links tabLayout to viewPager; any connection between them is made by
     * the caller.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView txtLngInput;

    @NonNull
    public final TextView txtLngOutput;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances only come from bind, which passes a non-null view for each of the
     * eighteen fields plus the root.
     */
    private OfflineLanguagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerView, @NonNull TextView btnSave,
            @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clSearch,
            @NonNull CardView cvSearch, @NonNull EditText etSearch, @NonNull ImageView imgBack,
            @NonNull ImageView ivSearch, @NonNull LinearLayout llAdView,
            @NonNull LinearLayout llInputLng, @NonNull LinearLayout llOutputLng,
            @NonNull LinearLayout llTop, @NonNull LinearLayout lltHeader,
            @NonNull TabLayout tabLayout, @NonNull TextView txtLngInput,
            @NonNull TextView txtLngOutput, @NonNull TextView txtTitle,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnSave = btnSave;
        this.clHeader = clHeader;
        this.clSearch = clSearch;
        this.cvSearch = cvSearch;
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.ivSearch = ivSearch;
        this.llAdView = llAdView;
        this.llInputLng = llInputLng;
        this.llOutputLng = llOutputLng;
        this.llTop = llTop;
        this.lltHeader = lltHeader;
        this.tabLayout = tabLayout;
        this.txtLngInput = txtLngInput;
        this.txtLngOutput = txtLngOutput;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root keeps only the layout params
        // the inflater can make without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineLanguagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind receives this layout's root and not parent. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_translatore_offline_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineLanguagesBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        // Across eighteen lookups, only the first gap is reported. A layout missing both et_search
        // and viewPager names only et_search, because it is checked sixth and the block exits
        // there.
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btn_save;
            // btn_save is bound as a TextView. A Button would also pass because Button extends
            // TextView, but an ImageView would throw a ClassCastException at this assignment.
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cl_search;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.cv_search;
            CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
            if (cvSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_ad_view;
            LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
            if (llAdView == null) {
                break missingId;
            }

            id = R.id.ll_input_lng;
            LinearLayout llInputLng = ViewBindings.findChildViewById(rootView, id);
            if (llInputLng == null) {
                break missingId;
            }

            id = R.id.ll_output_lng;
            LinearLayout llOutputLng = ViewBindings.findChildViewById(rootView, id);
            if (llOutputLng == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.lltHeader;
            LinearLayout lltHeader = ViewBindings.findChildViewById(rootView, id);
            if (lltHeader == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.txt_lng_input;
            TextView txtLngInput = ViewBindings.findChildViewById(rootView, id);
            if (txtLngInput == null) {
                break missingId;
            }

            id = R.id.txt_lng_output;
            TextView txtLngOutput = ViewBindings.findChildViewById(rootView, id);
            if (txtLngOutput == null) {
                break missingId;
            }

            // txt_title is shared with other layouts, but the lookup is confined to rootView's
            // tree, so it matches only this screen's title.
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast of rootView runs only after all eighteen views have been found. A wrong
            // root class therefore shows up as a ClassCastException rather than a missing-view
            // message.
            return new OfflineLanguagesBinding((ConstraintLayout) rootView, bannerView, btnSave,
                    clHeader, clSearch, cvSearch, etSearch, imgBack, ivSearch, llAdView,
                    llInputLng, llOutputLng, llTop, lltHeader, tabLayout, txtLngInput,
                    txtLngOutput, txtTitle, viewPager);
        }
        // Reached only after a break. The id left in place is turned into its full resource name,
        // so a missing tabLayout yields a NullPointerException whose message ends in id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
