/*
 * Binds the activity_sentence_main_phrases layout to typed view references, with one final field
 * per required view plus a nested NativeAdSmallBinding for the included view. Callers either
 * inflate the layout through an inflate overload or pass an existing root to bind; both paths end
 * in bind, which looks up each id under the root in a fixed order and hands all results to the
 * private constructor. If any lookup returns null, no binding is built and a NullPointerException
 * names the first missing id. The root must be a ConstraintLayout for the cast in bind to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SentenceMainPhrasesBinding implements ViewBinding {
    /**
     * Set to the view passed to bind, cast to ConstraintLayout, rather than found by id like the
     * public fields; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * Filled from the id constraintLayout2, so the field name and the layout id differ.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgSwapLng;

    @NonNull
    public final ImageView ivDrop1;

    @NonNull
    public final ImageView ivDrop2;

    @NonNull
    public final ImageView ivFlagInput;

    @NonNull
    public final ImageView ivFlagOutput;

    /**
     * Holds a binding rather than a view: bind wraps the included view with
     * NativeAdSmallBinding.bind before storing it.
     */
    @NonNull
    public final NativeAdSmallBinding layouinclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final LinearLayout linNoInternet;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final LinearLayout lltHeader;

    @NonNull
    public final LinearLayout lltInputLng;

    /**
     * Typed as ConstraintLayout to match the cast in bind, unlike the LinearLayout fields around
     * it.
     */
    @NonNull
    public final ConstraintLayout lltMain;

    @NonNull
    public final LinearLayout lltOutputLng;

    @NonNull
    public final RecyclerView rcPhrases;

    @NonNull
    public final RelativeLayout rltAdView;

    @NonNull
    public final TextView txtGoToSetting;

    @NonNull
    public final TextView txtLngInput;

    @NonNull
    public final TextView txtLngOutput;

    @NonNull
    public final TextView txtNoInternet;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so instances come only from bind, which has already rejected every null lookup; the
     * constructor itself only assigns and checks nothing.
     */
    private SentenceMainPhrasesBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerView, @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgBack,
            @NonNull ImageView imgSwapLng, @NonNull ImageView ivDrop1, @NonNull ImageView ivDrop2,
            @NonNull ImageView ivFlagInput, @NonNull ImageView ivFlagOutput,
            @NonNull NativeAdSmallBinding layouinclude, @NonNull FrameLayout layoutAdNative,
            @NonNull LinearLayout linNoInternet, @NonNull LinearLayout llAdView,
            @NonNull LinearLayout lltHeader, @NonNull LinearLayout lltInputLng,
            @NonNull ConstraintLayout lltMain, @NonNull LinearLayout lltOutputLng,
            @NonNull RecyclerView rcPhrases, @NonNull RelativeLayout rltAdView,
            @NonNull TextView txtGoToSetting, @NonNull TextView txtLngInput,
            @NonNull TextView txtLngOutput, @NonNull TextView txtNoInternet,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.clHeader = clHeader;
        this.constraintLayout = constraintLayout;
        this.imgBack = imgBack;
        this.imgSwapLng = imgSwapLng;
        this.ivDrop1 = ivDrop1;
        this.ivDrop2 = ivDrop2;
        this.ivFlagInput = ivFlagInput;
        this.ivFlagOutput = ivFlagOutput;
        this.layouinclude = layouinclude;
        this.layoutAdNative = layoutAdNative;
        this.linNoInternet = linNoInternet;
        this.llAdView = llAdView;
        this.lltHeader = lltHeader;
        this.lltInputLng = lltInputLng;
        this.lltMain = lltMain;
        this.lltOutputLng = lltOutputLng;
        this.rcPhrases = rcPhrases;
        this.rltAdView = rltAdView;
        this.txtGoToSetting = txtGoToSetting;
        this.txtLngInput = txtLngInput;
        this.txtLngOutput = txtLngOutput;
        this.txtNoInternet = txtNoInternet;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the same view that was passed to bind, so for an inflated binding this is the
     * layout's own root, never the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SentenceMainPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SentenceMainPhrasesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root instead of the
        // parent, which bind needs, and attaching is then done by hand; a given parent still
        // supplies layout parameters. parent must be non-null when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_sentence_main_phrases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after attaching, so if a required view is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static SentenceMainPhrasesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.bannerView;
            // Each cast requires the view under that id to be of the named type; a view of another
            // type throws ClassCastException here instead of the missing-view error.
            FrameLayout bannerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_swap_lng;
            ImageView imgSwapLng = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSwapLng == null) {
                break missingId;
            }

            id = R.id.iv_drop1;
            ImageView ivDrop1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDrop1 == null) {
                break missingId;
            }

            id = R.id.iv_drop2;
            ImageView ivDrop2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDrop2 == null) {
                break missingId;
            }

            id = R.id.iv_flagInput;
            ImageView ivFlagInput = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlagInput == null) {
                break missingId;
            }

            id = R.id.iv_flagOutput;
            ImageView ivFlagOutput = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlagOutput == null) {
                break missingId;
            }

            id = R.id.layouinclude;
            // Fetched as a plain View because it is wrapped in its own binding on the next step.
            View layouinclude = ViewBindings.findChildViewById(rootView, id);
            if (layouinclude == null) {
                break missingId;
            }
            // The nested binding is built before the remaining ids are checked, so it is dropped
            // if a later view turns out to be missing.
            NativeAdSmallBinding binding_layouinclude = NativeAdSmallBinding.bind(layouinclude);

            id = R.id.layoutAdNative;
            FrameLayout layoutAdNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNative == null) {
                break missingId;
            }

            id = R.id.linNoInternet;
            LinearLayout linNoInternet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linNoInternet == null) {
                break missingId;
            }

            id = R.id.ll_ad_view;
            LinearLayout llAdView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAdView == null) {
                break missingId;
            }

            id = R.id.lltHeader;
            LinearLayout lltHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lltHeader == null) {
                break missingId;
            }

            id = R.id.llt_input_lng;
            LinearLayout lltInputLng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lltInputLng == null) {
                break missingId;
            }

            id = R.id.lltMain;
            // ViewBindings.findChildViewById searches beneath the root, so an id that only the
            // root itself carried would not be found.
            ConstraintLayout lltMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lltMain == null) {
                break missingId;
            }

            id = R.id.llt_output_lng;
            LinearLayout lltOutputLng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lltOutputLng == null) {
                break missingId;
            }

            id = R.id.rc_phrases;
            RecyclerView rcPhrases = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcPhrases == null) {
                break missingId;
            }

            id = R.id.rltAdView;
            RelativeLayout rltAdView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rltAdView == null) {
                break missingId;
            }

            id = R.id.txt_go_to_setting;
            TextView txtGoToSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGoToSetting == null) {
                break missingId;
            }

            id = R.id.txt_lng_input;
            TextView txtLngInput = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLngInput == null) {
                break missingId;
            }

            id = R.id.txt_lng_output;
            TextView txtLngOutput = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLngOutput == null) {
                break missingId;
            }

            id = R.id.txtNoInternet;
            TextView txtNoInternet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNoInternet == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded. Arguments are positional and
            // many share a type, so swapping two ImageViews or TextViews still compiles but binds
            // the wrong views to the fields.
            return new SentenceMainPhrasesBinding((ConstraintLayout) rootView, bannerView, clHeader,
                    constraintLayout, imgBack, imgSwapLng, ivDrop1, ivDrop2, ivFlagInput,
                    ivFlagOutput, binding_layouinclude, layoutAdNative, linNoInternet, llAdView,
                    lltHeader, lltInputLng, lltMain, lltOutputLng, rcPhrases, rltAdView,
                    txtGoToSetting, txtLngInput, txtLngOutput, txtNoInternet, txtTitle);
        }
        // Reached only through a break, so id holds the first lookup that failed in the order
        // above: if both cl_header and img_back are absent, the message names cl_header.
        // getResourceName turns the number into its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
