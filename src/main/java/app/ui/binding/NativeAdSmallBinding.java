/*
 * Gives typed access to a small native ad layout rooted at a ShimmerFrameLayout, with headline,
 * body, advertiser, icon, call-to-action, a container and footer text. It has no inflate method;
 * it is bound either on a caller-inflated root or, as FragmentConversationBinding does, on an
 * included view. bind checks seven children and builds the instance only if all are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class NativeAdSmallBinding implements ViewBinding {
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
     * Filled from the id linearLayout3, so the field and id names differ.
     */
    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Filled from the id textView3.
     */
    @NonNull
    public final TextView adFooterText;

    private NativeAdSmallBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView adAdvertiser,
            @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull LinearLayout adContainer, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull TextView adFooterText) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
        this.adFooterText = adFooterText;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the ShimmerFrameLayout itself, not a container holding it, or the cast
     * below fails.
     */
    @NonNull
    public static NativeAdSmallBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id so it can be named in the error.
        int id;
        missingId: {
            // Lookups follow field order; if ad_advertiser and textView3 are both absent, only
            // ad_advertiser is named.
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

            // Checked before the root cast, so a missing linearLayout3 is reported even if the
            // root is of the wrong class.
            id = R.id.linearLayout3;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // This cast comes before the textView3 lookup, so a root of the wrong class throws
            // ClassCastException even when textView3 is also missing.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

            id = R.id.textView3;
            TextView adFooterText = ViewBindings.findChildViewById(rootView, id);
            if (adFooterText == null) {
                break missingId;
            }

            // rootView and shimmerLayout are the same object.
            return new NativeAdSmallBinding((ShimmerFrameLayout) rootView, adAdvertiser, adAppIcon, adBody,
                    adCallToAction, adHeadline, adContainer, shimmerLayout, adFooterText);
        }
        // When reached from FragmentConversationBinding.bind, this exception propagates out of
        // that method too, naming the id inside the included ad, e.g. linearLayout3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
