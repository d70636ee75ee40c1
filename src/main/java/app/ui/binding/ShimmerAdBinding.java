/*
 * Binds a ShimmerFrameLayout-rooted ad placeholder. bind, called by a parent binding on its
 * included view, resolves the advertiser, icon, body, call-to-action, headline, an inner
 * LinearLayout and a footer TextView by ID. There is no inflate method, so this holder only exists
 * inside another layout's tree. The root is stored twice, as the private rootView and the public
 * shimmerView. Any missing ID ends bind with a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerAdBinding implements ViewBinding {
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
   * Looked up by R.id.linearLayout3.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Looked up by R.id.textView3. As the last lookup, it is reported only when every earlier ID
   * exists.
   */
  @NonNull
  public final TextView footerText;

  private ShimmerAdBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull LinearLayout contentLayout, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.contentLayout = contentLayout;
    this.shimmerView = shimmerView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAdBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
      // Order matters for error reporting: id always holds the ID just tried, and the first null
      // lookup leaves the block with that value.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup happens here. shimmerView is the root itself, so it is the same object getRoot()
      // returns, and this step can never be reported as missing.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      // Because the root cast above runs first, a root that is not a ShimmerFrameLayout fails with
      // ClassCastException before textView3 is ever checked.
      id = R.id.textView3;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // By this point the root has already passed the same cast made for shimmerView, so this
      // second cast cannot fail.
      return new ShimmerAdBinding((ShimmerFrameLayout) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, contentLayout, shimmerView, footerText);
    }
    // Example: a view that has every ID except textView3 passes six lookups and the root cast,
    // then reports package:id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
