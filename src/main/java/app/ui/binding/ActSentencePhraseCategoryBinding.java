/*
 * Collects typed references to the views of the act__sentence_phrase_category layout, including a
 * nested binding for an included sub-layout. inflate builds the tree and passes its root to bind.
 * bind looks up each required child by ID in a fixed order and, once all are found, hands them
 * with the root to the private constructor. The first lookup that returns null ends the search
 * with a NullPointerException naming the missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ActSentencePhraseCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds a separate binding object for the included sub-layout, so that layout's own children are
   * reached through this field rather than through fields of this class.
   */
  @NonNull
  public final IncludeLayoutBinding layoutInclude;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout lltHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to obtain an instance; values are stored unchecked.
   */
  private ActSentencePhraseCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView imgBack, @NonNull IncludeLayoutBinding layoutInclude,
      @NonNull FrameLayout layoutAdNative, @NonNull LinearLayout llAdView,
      @NonNull LinearLayout lltHeader, @NonNull TabLayout tabLayout, @NonNull TextView txtTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clHeader = clHeader;
    this.imgBack = imgBack;
    this.layoutInclude = layoutInclude;
    this.layoutAdNative = layoutAdNative;
    this.llAdView = llAdView;
    this.lltHeader = lltHeader;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSentencePhraseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and its layout_ attributes are not applied; the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSentencePhraseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; when attachToParent is true the root is added by
    // hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act__sentence_phrase_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSentencePhraseCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before every lookup, so a break leaves it naming the failed child; for example, if
    // bannerView and cl_header are found but img_back is not, the error below reports
    // R.id.img_back.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      // The included layout is first found as a plain View under the ID layouinclude, so the
      // missing-ID check covers it like any other child before it is handed on.
      View layouincludeartstime = ViewBindings.findChildViewById(rootView, id);
      if (layouincludeartstime == null) {
        break missingId;
      }
      // An exception thrown inside IncludeLayoutBinding.bind leaves this method directly, not
      // through the missing-view message below.
      IncludeLayoutBinding layoutInclude = IncludeLayoutBinding.bind(layouincludeartstime);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.lltHeader;
      LinearLayout lltHeader = ViewBindings.findChildViewById(rootView, id);
      if (lltHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found; a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new ActSentencePhraseCategoryBinding((ConstraintLayout) rootView, bannerView,
          clHeader, imgBack, layoutInclude, layoutAdNative, llAdView, lltHeader, tabLayout, txtTitle,
          viewPager);
    }
    // Converts the last assigned id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
