/*
 * Wraps the fragment_start_1 layout. inflate builds the tree, and bind resolves seven required
 * views by ID, including an included native ad view that is handed to NativeAdBinding.bind.
 * Callers get next and previous buttons, an image, two text views and an ad container through
 * final fields, and the LinearLayout root through getRoot(). No holder is created unless every
 * lookup succeeds; the first missing ID makes bind throw a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class StartFragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Typed as a plain Button, while nextButton is AppCompatButton. Since AppCompatButton extends
   * Button, either widget class in the layout passes this cast.
   */
  @NonNull
  public final Button previousButton;

  @NonNull
  public final ImageView dontShowImage;

  @NonNull
  public final NativeAdBinding includeLargeBinding;

  /**
   * Comes from R.id.layoutAdNativeLarge, the container that sits beside the includeLarge ad view.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView slideTitle;

  @NonNull
  public final TextView slideSubtitle;

  private StartFragment1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton nextButton, @NonNull Button previousButton,
      @NonNull ImageView dontShowImage, @NonNull NativeAdBinding includeLargeBinding,
      @NonNull FrameLayout adLayout, @NonNull TextView slideTitle,
      @NonNull TextView slideSubtitle) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.dontShowImage = dontShowImage;
    this.includeLargeBinding = includeLargeBinding;
    this.adLayout = adLayout;
    this.slideTitle = slideTitle;
    this.slideSubtitle = slideSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because a true value would make the inflater return the parent,
    // and bind must receive the layout root.
    View root = inflater.inflate(R.layout.fragment_start_1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartFragment1Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
      // The seven IDs are tried in this order, and id always holds the one just tried, which is
      // the value reported on failure.
      id = R.id.btnNext;
      AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btnPre;
      Button previousButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.img_dont_1;
      ImageView dontShowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dontShowImage == null) {
        break missingId;
      }

      id = R.id.includeLarge;
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // Any requirement on the included view's children is enforced inside NativeAdBinding.bind,
      // not by the null check above.
      NativeAdBinding includeLargeBinding = NativeAdBinding.bind(includeLarge);

      id = R.id.layoutAdNativeLarge;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.txtSlide1;
      TextView slideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      id = R.id.txtSlide11;
      TextView slideSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideSubtitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup has succeeded.
      return new StartFragment1Binding((LinearLayout) rootView, nextButton, previousButton,
          dontShowImage, includeLargeBinding, adLayout, slideTitle, slideSubtitle);
    }
    // Example: if btnNext and btnPre are found but img_dont_1 is absent, id is R.id.img_dont_1
    // here, and the message ends with package:id/img_dont_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
