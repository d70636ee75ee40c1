/*
 * Gives typed access to a native ad loading layout rooted at a ShimmerFrameLayout, with icon,
 * title, sponsored label, button, an image placeholder, an ad choices container and two
 * RelativeLayouts. There is no inflate method: the caller inflates the layout and hands its root
 * to bind, which checks eight children in order before the private constructor runs. shimmerLayout
 * and getRoot() return the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class NativeAdLoadingBinding2 implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final LinearLayout adChoicesContainer;

    @NonNull
    public final Button button;

    /**
     * Typed as View, so whatever class sits under imageView2 is accepted without a cast failure.
     */
    @NonNull
    public final View imageView;

    @NonNull
    public final ImageView nativeAdIcon;

    @NonNull
    public final TextView nativeAdSponsoredLabel;

    @NonNull
    public final TextView nativeAdTitle;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private NativeAdLoadingBinding2(@NonNull ShimmerFrameLayout rootView,
            @NonNull LinearLayout adChoicesContainer, @NonNull Button button, @NonNull View imageView,
            @NonNull ImageView nativeAdIcon, @NonNull TextView nativeAdSponsoredLabel,
            @NonNull TextView nativeAdTitle, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.button = button;
        this.imageView = imageView;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the layout's root itself; a parent that merely contains it would fail the
     * ShimmerFrameLayout cast.
     */
    @NonNull
    public static NativeAdLoadingBinding2 bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id so it can be named in the error.
        int id;
        missingId: {
            // Several ids differ from their fields: ad_choices_container_load, button2,
            // imageView2, native_ad_icon_load and native_ad_sponsored_label_load feed fields
            // without those suffixes, so renames must be matched here by id.
            id = R.id.ad_choices_container_load;
            LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            // Order decides the reported id: with button2 and relativeLayout both missing, only
            // button2 is named because the first break exits.
            id = R.id.button2;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.imageView2;
            // Unlike the other lookups, no type check follows, so only absence fails.
            View imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.native_ad_icon_load;
            ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdIcon == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label_load;
            TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            // The root is cast rather than found, so a root that is not a ShimmerFrameLayout
            // throws ClassCastException here, after all eight lookups.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

            // rootView and shimmerLayout receive the same object.
            return new NativeAdLoadingBinding2((ShimmerFrameLayout) rootView, adChoicesContainer, button,
                    imageView, nativeAdIcon, nativeAdSponsoredLabel, nativeAdTitle, relativeLayout,
                    relativeLayout2, shimmerLayout);
        }
        // id still holds the lookup that returned null, so e.g. a missing relativeLayout2 is named
        // in full rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
