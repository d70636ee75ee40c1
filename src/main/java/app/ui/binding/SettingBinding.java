/*
 * Binds the activity_setting layout to typed view references, one final field for each of its
 * thirty-seven required views. Callers either inflate the layout through an inflate overload or
 * pass an existing root to bind; both paths end in bind, which looks up every id under the root in
 * a fixed order and passes the results to the private constructor. A lookup that returns null ends
 * the search, and a NullPointerException names the id that failed. The root must be a
 * ConstraintLayout, and getRoot returns it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingBinding implements ViewBinding {
    /**
     * Set to the view passed to bind, cast to ConstraintLayout, rather than found by id like the
     * public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerView;

    /**
     * Filled from the id cl_header; the same id name appears in other layouts, which is harmless
     * because each lookup is confined to this binding's root.
     */
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ImageView imgBack;

    /**
     * Each of the imgDisctionary through imgShare images has a twin ending in 1; both members of a
     * pair are required, and bind fails if either is absent.
     */
    @NonNull
    public final ImageView imgDisctionary;

    @NonNull
    public final ImageView imgDisctionary1;

    @NonNull
    public final ImageView imgEndArrow;

    @NonNull
    public final ImageView imgLanguage;

    @NonNull
    public final ImageView imgManageSub;

    @NonNull
    public final ImageView imgManageSub1;

    @NonNull
    public final ImageView imgMangeRestore;

    @NonNull
    public final ImageView imgMangeRestore1;

    @NonNull
    public final ImageView imgPhase;

    @NonNull
    public final ImageView imgPhase1;

    @NonNull
    public final ImageView imgPrivacy;

    @NonNull
    public final ImageView imgPrivacy1;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final ImageView imgRate1;

    @NonNull
    public final ImageView imgShare;

    /**
     * Filled from the id imgshare1 with a lower-case s, unlike the other twins, whose ids match
     * their field names.
     */
    @NonNull
    public final ImageView imgShare1;

    @NonNull
    public final LinearLayout llAdView;

    /**
     * Typed RelativeLayout, as are llMangeYourSubscription and the rlt fields, so the layout must
     * use that class under these ids.
     */
    @NonNull
    public final RelativeLayout llMangeRestoreSubscription;

    @NonNull
    public final RelativeLayout llMangeYourSubscription;

    @NonNull
    public final LinearLayout lltHeader;

    @NonNull
    public final LinearLayout lltPremium;

    /**
     * A ConstraintLayout; the cast in bind requires the view under promotionBanner to be one.
     */
    @NonNull
    public final ConstraintLayout promotionBanner;

    @NonNull
    public final RelativeLayout rltDisctionary;

    @NonNull
    public final RelativeLayout rltFav;

    @NonNull
    public final RelativeLayout rltLanguage;

    @NonNull
    public final RelativeLayout rltPrivacy;

    @NonNull
    public final RelativeLayout rltRateUs;

    @NonNull
    public final RelativeLayout rltShare;

    /**
     * A CardView from androidx.cardview; a view of another class under subCard makes the cast in
     * bind throw.
     */
    @NonNull
    public final CardView subCard;

    @NonNull
    public final TextView txtPremium;

    @NonNull
    public final TextView txtTitle;

    /**
     * Declared with the narrower AppCompatButton type, unlike the other txt fields, so callers get
     * the button API directly; it is still a TextView subclass.
     */
    @NonNull
    public final AppCompatButton txtTryPremium;

    @NonNull
    public final TextView txtUpgrade;

    @NonNull
    public final TextView txtWithoutPremium;

    /**
     * Private, so instances come only from bind, which has already rejected every null lookup; the
     * thirty-seven views follow the root in the same order as the fields.
     */
    private SettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerView,
            @NonNull ConstraintLayout clHeader, @NonNull ImageView imgBack,
            @NonNull ImageView imgDisctionary, @NonNull ImageView imgDisctionary1,
            @NonNull ImageView imgEndArrow, @NonNull ImageView imgLanguage,
            @NonNull ImageView imgManageSub, @NonNull ImageView imgManageSub1,
            @NonNull ImageView imgMangeRestore, @NonNull ImageView imgMangeRestore1,
            @NonNull ImageView imgPhase, @NonNull ImageView imgPhase1,
            @NonNull ImageView imgPrivacy, @NonNull ImageView imgPrivacy1,
            @NonNull ImageView imgRate, @NonNull ImageView imgRate1, @NonNull ImageView imgShare,
            @NonNull ImageView imgShare1, @NonNull LinearLayout llAdView,
            @NonNull RelativeLayout llMangeRestoreSubscription,
            @NonNull RelativeLayout llMangeYourSubscription, @NonNull LinearLayout lltHeader,
            @NonNull LinearLayout lltPremium, @NonNull ConstraintLayout promotionBanner,
            @NonNull RelativeLayout rltDisctionary, @NonNull RelativeLayout rltFav,
            @NonNull RelativeLayout rltLanguage, @NonNull RelativeLayout rltPrivacy,
            @NonNull RelativeLayout rltRateUs, @NonNull RelativeLayout rltShare,
            @NonNull CardView subCard, @NonNull TextView txtPremium, @NonNull TextView txtTitle,
            @NonNull AppCompatButton txtTryPremium, @NonNull TextView txtUpgrade,
            @NonNull TextView txtWithoutPremium) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.clHeader = clHeader;
        this.imgBack = imgBack;
        this.imgDisctionary = imgDisctionary;
        this.imgDisctionary1 = imgDisctionary1;
        this.imgEndArrow = imgEndArrow;
        this.imgLanguage = imgLanguage;
        this.imgManageSub = imgManageSub;
        this.imgManageSub1 = imgManageSub1;
        this.imgMangeRestore = imgMangeRestore;
        this.imgMangeRestore1 = imgMangeRestore1;
        this.imgPhase = imgPhase;
        this.imgPhase1 = imgPhase1;
        this.imgPrivacy = imgPrivacy;
        this.imgPrivacy1 = imgPrivacy1;
        this.imgRate = imgRate;
        this.imgRate1 = imgRate1;
        this.imgShare = imgShare;
        this.imgShare1 = imgShare1;
        this.llAdView = llAdView;
        this.llMangeRestoreSubscription = llMangeRestoreSubscription;
        this.llMangeYourSubscription = llMangeYourSubscription;
        this.lltHeader = lltHeader;
        this.lltPremium = lltPremium;
        this.promotionBanner = promotionBanner;
        this.rltDisctionary = rltDisctionary;
        this.rltFav = rltFav;
        this.rltLanguage = rltLanguage;
        this.rltPrivacy = rltPrivacy;
        this.rltRateUs = rltRateUs;
        this.rltShare = rltShare;
        this.subCard = subCard;
        this.txtPremium = txtPremium;
        this.txtTitle = txtTitle;
        this.txtTryPremium = txtTryPremium;
        this.txtUpgrade = txtUpgrade;
        this.txtWithoutPremium = txtWithoutPremium;
    }

    /**
     * Returns the view that was passed to bind, so for an inflated binding this is the layout
     * root, never the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root instead of the
        // parent, which bind needs, and attaching is then done by hand; a given parent still
        // supplies layout parameters. parent must be non-null when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after attaching, so if a required view is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Every view is mandatory and checked in the order below; the first null result leaves the
     * labelled block and skips the constructor. Because the search stops there, a layout missing
     * both imgPhase and txtUpgrade reports only imgPhase, and the later one shows up once the
     * first is fixed.
     */
    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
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
                // ViewBindings.findChildViewById searches beneath the root, so an id that only the
                // root itself carried would not be found.
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgDisctionary;
            ImageView imgDisctionary = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDisctionary == null) {
                break missingId;
            }

            id = R.id.imgDisctionary1;
            ImageView imgDisctionary1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDisctionary1 == null) {
                break missingId;
            }

            id = R.id.imgEndArrow;
            ImageView imgEndArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEndArrow == null) {
                break missingId;
            }

            id = R.id.imgLanguage;
            ImageView imgLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLanguage == null) {
                break missingId;
            }

            id = R.id.imgManageSub;
            ImageView imgManageSub = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgManageSub == null) {
                break missingId;
            }

            id = R.id.imgManageSub1;
            ImageView imgManageSub1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgManageSub1 == null) {
                break missingId;
            }

            id = R.id.imgMangeRestore;
            ImageView imgMangeRestore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMangeRestore == null) {
                break missingId;
            }

            id = R.id.imgMangeRestore1;
            ImageView imgMangeRestore1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMangeRestore1 == null) {
                break missingId;
            }

            id = R.id.imgPhase;
            ImageView imgPhase = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPhase == null) {
                break missingId;
            }

            id = R.id.imgPhase1;
            ImageView imgPhase1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPhase1 == null) {
                break missingId;
            }

            id = R.id.imgPrivacy;
            ImageView imgPrivacy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPrivacy == null) {
                break missingId;
            }

            id = R.id.imgPrivacy1;
            ImageView imgPrivacy1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPrivacy1 == null) {
                break missingId;
            }

            id = R.id.imgRate;
            ImageView imgRate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.imgRate1;
            ImageView imgRate1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRate1 == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.imgshare1;
            // The local keeps the id's lower-case spelling; it reaches the imgShare1 field only by
            // its position in the constructor call.
            ImageView imgshare1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgshare1 == null) {
                break missingId;
            }

            id = R.id.ll_ad_view;
            LinearLayout llAdView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAdView == null) {
                break missingId;
            }

            id = R.id.llMangeRestoreSubscription;
            // Fetched as a RelativeLayout, matching the field type, even though neighbouring ll
            // lookups are LinearLayouts.
            RelativeLayout llMangeRestoreSubscription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMangeRestoreSubscription == null) {
                break missingId;
            }

            id = R.id.llMangeYourSubscription;
            RelativeLayout llMangeYourSubscription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMangeYourSubscription == null) {
                break missingId;
            }

            id = R.id.lltHeader;
            LinearLayout lltHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lltHeader == null) {
                break missingId;
            }

            id = R.id.lltPremium;
            LinearLayout lltPremium = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lltPremium == null) {
                break missingId;
            }

            id = R.id.promotionBanner;
            ConstraintLayout promotionBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionBanner == null) {
                break missingId;
            }

            id = R.id.rltDisctionary;
            RelativeLayout rltDisctionary = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rltDisctionary == null) {
                break missingId;
            }

            id = R.id.rltFav;
            RelativeLayout rltFav = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rltFav == null) {
                break missingId;
            }

            id = R.id.rltLanguage;
            RelativeLayout rltLanguage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rltLanguage == null) {
                break missingId;
            }

            id = R.id.rltPrivacy;
            RelativeLayout rltPrivacy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rltPrivacy == null) {
                break missingId;
            }

            id = R.id.rltRateUs;
            RelativeLayout rltRateUs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rltRateUs == null) {
                break missingId;
            }

            id = R.id.rltShare;
            RelativeLayout rltShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rltShare == null) {
                break missingId;
            }

            id = R.id.subCard;
            // CardView is a FrameLayout subclass, but the cast needs the view to be a CardView
            // itself, not just any FrameLayout.
            CardView subCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (subCard == null) {
                break missingId;
            }

            id = R.id.txtPremium;
            TextView txtPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPremium == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTryPremium;
            // The cast succeeds only for an AppCompatButton or a subclass of it; a plain Button or
            // TextView under this id throws ClassCastException.
            AppCompatButton txtTryPremium = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (txtTryPremium == null) {
                break missingId;
            }

            id = R.id.txtUpgrade;
            TextView txtUpgrade = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUpgrade == null) {
                break missingId;
            }

            id = R.id.txtWithoutPremium;
            TextView txtWithoutPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWithoutPremium == null) {
                break missingId;
            }

            // Reached only when all thirty-seven lookups succeeded. Arguments are positional and
            // many share a type, so swapping two ImageViews or RelativeLayouts still compiles but
            // binds the wrong views to the fields.
            return new SettingBinding((ConstraintLayout) rootView, bannerView, clHeader, imgBack,
                    imgDisctionary, imgDisctionary1, imgEndArrow, imgLanguage, imgManageSub,
                    imgManageSub1, imgMangeRestore, imgMangeRestore1, imgPhase, imgPhase1,
                    imgPrivacy, imgPrivacy1, imgRate, imgRate1, imgShare, imgshare1, llAdView,
                    llMangeRestoreSubscription, llMangeYourSubscription, lltHeader, lltPremium,
                    promotionBanner, rltDisctionary, rltFav, rltLanguage, rltPrivacy, rltRateUs,
                    rltShare, subCard, txtPremium, txtTitle, txtTryPremium, txtUpgrade,
                    txtWithoutPremium);
        }
        // Reached only through a break, so id holds the lookup that failed; getResourceName turns
        // the number into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
