/*
 * Inflates R.layout.fragment_start_4 and exposes its root LinearLayout with two buttons, an image,
 * two texts, a FrameLayout and a nested NativeAdBinding. bind looks up each child by id in a fixed
 * order and wraps the included view in its own binding. It then returns the finished object or
 * throws with the name of the first missing id. The one-argument inflate is a detached shortcut
 * for the three-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatButton previousButton;

  @NonNull
  public final ImageView dontShowImage;

  /**
   * A binding rather than a View: bind passes the view found under R.id.includeLarge to
   * NativeAdBinding.bind and keeps the result.
   */
  @NonNull
  public final NativeAdBinding includedAd;

  @NonNull
  public final FrameLayout adNativeLayout;

  @NonNull
  public final TextView slideTitle;

  @NonNull
  public final TextView slideSubtitle;

  private FragmentStartBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton nextButton,
      @NonNull AppCompatButton previousButton, @NonNull ImageView dontShowImage,
      @NonNull NativeAdBinding includedAd, @NonNull FrameLayout adNativeLayout,
      @NonNull TextView slideTitle, @NonNull TextView slideSubtitle) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.dontShowImage = dontShowImage;
    this.includedAd = includedAd;
    this.adNativeLayout = adNativeLayout;
    this.slideTitle = slideTitle;
    this.slideSubtitle = slideSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the new root rather than the parent. When attachToParent
    // is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an exception.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btnPre;
      AppCompatButton previousButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.imgDont3;
      ImageView dontShowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dontShowImage == null) {
        break missingId;
      }

      id = R.id.includeLarge;
      View includedAd = ViewBindings.findChildViewById(rootView, id);
      if (includedAd == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so NativeAdBinding.bind has already worked on the
      // included view even if layoutAdNativeLarge, txtSlide3 or txtSlide33 turns out to be
      // missing.
      NativeAdBinding binding_includedAd = NativeAdBinding.bind(includedAd);

      id = R.id.layoutAdNativeLarge;
      FrameLayout adNativeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.txtSlide3;
      TextView slideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      id = R.id.txtSlide33;
      TextView slideSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideSubtitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups succeed; a root of
      // another type throws ClassCastException.
      return new FragmentStartBinding((LinearLayout) rootView, nextButton, previousButton,
          dontShowImage, binding_includedAd, adNativeLayout, slideTitle, slideSubtitle);
    }
    // id still holds the last id assigned before the break; for example, R.id.imgDont3 when that
    // image is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
