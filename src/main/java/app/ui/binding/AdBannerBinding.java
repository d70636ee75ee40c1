/*
 * Wraps an already inflated banner layout whose root is a RelativeLayout, so callers reach its two
 * FrameLayout children through fields instead of repeated lookups. bind is the only factory: it
 * checks each required ID in turn and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class AdBannerBinding implements ViewBinding {
   public final FrameLayout bannerContainer;

   public final FrameLayout flShimemr;

   public final RelativeLayout mainLayout;

   private final RelativeLayout rootView;

   private AdBannerBinding(RelativeLayout rootView, FrameLayout bannerContainer,
       FrameLayout flShimemr, RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.flShimemr = flShimemr;
    this.mainLayout = mainLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout, but it is cast only after both lookups succeed. If a child
   * is missing, the error therefore names the missing ID; if both children are found and the root
   * is the wrong type, a ClassCastException follows.
   */
  public static AdBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_shimemr;
      FrameLayout flShimemr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShimemr == null) {
        break missingId;
      }

      // mainLayout is the root itself, the same object getRoot() returns. It is cast only after both IDs
      // are found.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new AdBannerBinding((RelativeLayout) rootView, bannerContainer, flShimemr, mainLayout);
    }
    // id still holds the ID that failed, so the message gives its package:type/entry name. For
    // example, it ends in id/fl_shimemr when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
