/*
 * Wraps the activity_language layout. inflate builds the tree, and bind resolves ten required
 * views by ID, two of which are included ad blocks passed on to NativeAdBinding.bind and
 * NativeAdSmallBinding.bind. The holder gives typed access to the header, the back and done
 * controls, the language RecyclerView and two ad containers, with getRoot() returning the
 * ConstraintLayout root. No instance is built unless every lookup succeeds; the first missing ID
 * ends bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Holder for the view under R.id.includeLarge. Its inner fields are resolved by
   * NativeAdBinding.bind.
   */
  @NonNull
  public final NativeAdBinding includeBinding;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView doneButton;

  /**
   * Holder for the view under R.id.layouinclude. This is a separate include from includeLarge and
   * is resolved by NativeAdSmallBinding.bind.
   */
  @NonNull
  public final NativeAdSmallBinding adIncludeBinding;

  /**
   * Looked up by R.id.layoutAdNative. largeAdLayout below comes from R.id.layoutAdNativeLarge, so
   * the two containers are distinct views.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout largeAdLayout;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView titleText;

  private LanguageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull NativeAdBinding includeBinding,
      @NonNull ImageView backButton, @NonNull ImageView doneButton,
      @NonNull NativeAdSmallBinding adIncludeBinding, @NonNull FrameLayout adLayout,
      @NonNull FrameLayout largeAdLayout, @NonNull RecyclerView languageList,
      @NonNull TextView doneText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.includeBinding = includeBinding;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.adIncludeBinding = adIncludeBinding;
    this.adLayout = adLayout;
    this.largeAdLayout = largeAdLayout;
    this.languageList = languageList;
    this.doneText = doneText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make the inflater return the parent, not
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
      // IDs are tried in this order and id always holds the one just tried, so only the earliest
      // absent view is reported.
      id = R.id.cl_header;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.includeLarge;
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // Whatever NativeAdBinding.bind requires of the included view is checked inside that call,
      // not by this block.
      NativeAdBinding includeBinding = NativeAdBinding.bind(includeLarge);

      id = R.id.iv_Back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView doneButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      NativeAdSmallBinding adIncludeBinding = NativeAdSmallBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout largeAdLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (largeAdLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView doneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all ten lookups, so a wrong root type surfaces as
      // ClassCastException only once every ID is present.
      return new LanguageActivityBinding((ConstraintLayout) rootView, headerLayout, includeBinding,
          backButton, doneButton, adIncludeBinding, adLayout, largeAdLayout, languageList, doneText,
          titleText);
    }
    // Example: if cl_header is found but includeLarge is not, id is still R.id.includeLarge here.
    // The message then ends with package:id/includeLarge, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
