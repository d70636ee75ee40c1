/*
 * Gives typed access to a native ad layout whose root is a ShimmerFrameLayout holding headline,
 * body, advertiser, icon, media and call-to-action views. No inflate method exists, so the caller
 * inflates the layout and passes its root to bind, which looks up seven children in order and then
 * builds the instance. The root appears twice, as getRoot() and as shimmerLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * MediaView from the Google Mobile Ads native ad API; bind fails with ClassCastException if
     * the view under ad_media is of another class.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RelativeLayout adUnitContent;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private NativeAdBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView adAdvertiser,
            @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull RelativeLayout adUnitContent,
            @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adUnitContent = adUnitContent;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the root of the native ad layout itself, not a parent of it, since it is
     * cast to ShimmerFrameLayout.
     */
    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id so it can be named in the error.
        int id;
        missingId: {
            // Lookups follow field order; with ad_body and ad_media both missing only ad_body is
            // reported, since the first break leaves the block.
            id = R.id.ad_advertiser;
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_unit_content;
            RelativeLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
            if (adUnitContent == null) {
                break missingId;
            }

            // The root is cast, not looked up, so shimmerLayout cannot be missing; a root of
            // another class fails here with ClassCastException.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

            // rootView and shimmerLayout get the same object, so starting or stopping the shimmer
            // through either affects the same view.
            return new NativeAdBinding((ShimmerFrameLayout) rootView, adAdvertiser, adAppIcon, adBody,
                    adCallToAction, adHeadline, adMedia, adUnitContent, shimmerLayout);
        }
        // Reached only by break; id holds the failed lookup, e.g. R.id.ad_unit_content is reported
        // by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
