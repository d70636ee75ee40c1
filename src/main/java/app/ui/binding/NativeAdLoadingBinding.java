/*
 * Gives typed access to the views of a layout whose root is a ShimmerFrameLayout. There are no
 * inflate methods, so the layout must be inflated elsewhere and its root passed to bind. bind
 * checks each id below that root and throws with the name of the first one missing; otherwise it
 * builds the binding. shimmerLayout is the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Filled by bind with the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so the only way to get an instance is bind, after its checks pass.
   */
  private NativeAdLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView nativeAdIcon, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.shimmerLayout = shimmerLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLoadingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name below.
    int id;
    missingId: {
      // The ids looked up here differ from the field names they fill (native_ad_icon_load goes to
      // nativeAdIcon), so renaming one does not rename the other.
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

      // The root is cast before textView3 is looked up, so a root of another type throws a
      // ClassCastException before that id is checked.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new NativeAdLoadingBinding((ShimmerFrameLayout) rootView, nativeAdIcon,
          nativeAdSponsoredLabel, nativeAdTitle, shimmerLayout, textView3);
    }
    // Reached only through a break; the message names the id of the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
