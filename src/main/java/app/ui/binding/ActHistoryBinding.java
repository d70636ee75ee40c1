/*
 * Binds the history screen's layout, R.layout.act_history, to typed fields for its header, back
 * image, clear text, ad containers, tab strip and pager. inflate builds the view tree and hands
 * its root to bind. bind checks nine child ids in order and constructs the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first absent id. There are no
 * included layouts, so every field is a view taken directly from the tree.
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

public final class ActHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout lltToolbar;

  /**
   * Only referenced here: nothing in this class links tabs to pager pages, so any such linking
   * happens in the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView imgBack, @NonNull LinearLayout llAdView,
      @NonNull LinearLayout lltToolbar, @NonNull TabLayout tabLayout, @NonNull TextView tvClear,
      @NonNull TextView txtTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clHeader = clHeader;
    this.imgBack = imgBack;
    this.llAdView = llAdView;
    this.lltToolbar = lltToolbar;
    this.tabLayout = tabLayout;
    this.tvClear = tvClear;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches manually, so parent is used for layout params either
   * way. With attachToParent true, a parent must be supplied because addView is called on it.
   */
  @NonNull
  public static ActHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only the pager is absent, the first eight lookups succeed, id ends as
   * R.id.viewPager, and the exception names that id.
   */
  @NonNull
  public static ActHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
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

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.lltToolbar;
      LinearLayout lltToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lltToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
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

      // The cast of the root to ConstraintLayout happens only after every lookup has succeeded; a
      // root of another type throws ClassCastException here.
      return new ActHistoryBinding((ConstraintLayout) rootView, bannerView, clHeader, imgBack,
          llAdView, lltToolbar, tabLayout, tvClear, txtTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
