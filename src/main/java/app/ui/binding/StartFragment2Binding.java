/*
 * Wraps the fragment_start_2 layout. inflate builds it, and bind resolves seven required views,
 * handing the view under R.id.includeLarge2 to NativeAdBinding2.bind so its five ad widgets are
 * checked too. Both navigation buttons are AppCompatButton here, and the set of IDs matches
 * StartFragment3Binding exactly; only the layout resource differs. The first ID that cannot be
 * found, at either level, ends binding with a NullPointerException naming it, and no holder is
 * created.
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

public final class StartFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatButton previousButton;

  @NonNull
  public final ImageView dontShowImage;

  /**
   * Nested holder whose root is the view under R.id.includeLarge2. That view must be a
   * RelativeLayout, or NativeAdBinding2.bind throws ClassCastException.
   */
  @NonNull
  public final NativeAdBinding2 includeBinding;

  /**
   * Looked up by R.id.layoutSwipe.
   */
  @NonNull
  public final FrameLayout swipeLayout;

  @NonNull
  public final TextView slideTitle;

  @NonNull
  public final TextView slideSubtitle;

  private StartFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton nextButton, @NonNull AppCompatButton previousButton,
      @NonNull ImageView dontShowImage, @NonNull NativeAdBinding2 includeBinding,
      @NonNull FrameLayout swipeLayout, @NonNull TextView slideTitle,
      @NonNull TextView slideSubtitle) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.dontShowImage = dontShowImage;
    this.includeBinding = includeBinding;
    this.swipeLayout = swipeLayout;
    this.slideTitle = slideTitle;
    this.slideSubtitle = slideSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because a true value would make the inflater return the parent
    // rather than the layout root passed to bind.
    View root = inflater.inflate(R.layout.fragment_start_2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartFragment2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
      // IDs are tried in this order, and id always holds the one just tried, so only the earliest
      // absent view is named.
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

      id = R.id.imgDont2;
      ImageView dontShowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dontShowImage == null) {
        break missingId;
      }

      id = R.id.includeLarge2;
      View includeLarge2 = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge2 == null) {
        break missingId;
      }
      // A widget missing inside the include, such as ad_body, is reported by NativeAdBinding2.bind
      // with its own ID rather than includeLarge2.
      NativeAdBinding2 includeBinding = NativeAdBinding2.bind(includeLarge2);

      id = R.id.layoutSwipe;
      FrameLayout swipeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtSlide2;
      TextView slideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      id = R.id.txtSlide22;
      TextView slideSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideSubtitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups and the nested bind have
      // succeeded.
      return new StartFragment2Binding((LinearLayout) rootView, nextButton, previousButton,
          dontShowImage, includeBinding, swipeLayout, slideTitle, slideSubtitle);
    }
    // Example: if the include exists but layoutSwipe does not, the ad widgets have already been
    // bound. id is R.id.layoutSwipe here, and the message ends with package:id/layoutSwipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
