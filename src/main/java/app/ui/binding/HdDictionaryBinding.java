/*
 * Gives typed access to the views of the activity_hd_dictionary layout. Both inflate overloads end
 * in bind, which resolves twenty-one required descendants of the root in a fixed order and passes
 * them, with the root, to the private constructor. The instance holds no other state: every
 * reference is final and assigned once, so callers read the public fields directly and reach the
 * top-level view through getRoot. A failed lookup aborts construction with an exception, so an
 * instance never exists with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class HdDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clEmptyLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDicSearch;

  @NonNull
  public final ImageView ivMicInput;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linNoInternet;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LinearLayout lltHeader;

  @NonNull
  public final ConstraintLayout lltMain;

  /**
   * Bound from the id progressBar2, so the field name and the layout id differ; look for
   * progressBar2 in the layout when changing this view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView txtGoToSetting;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * parameter order must stay in step with the call at the end of bind.
   */
  private HdDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull ConstraintLayout clEmptyLayout, @NonNull ConstraintLayout clHeader,
      @NonNull CardView cvSearch, @NonNull EditText editText, @NonNull FrameLayout flAdNative,
      @NonNull ImageView imgBack, @NonNull ImageView ivClear, @NonNull ImageView ivDicSearch,
      @NonNull ImageView ivMicInput, @NonNull ImageView ivSearch,
      @NonNull LinearLayout linNoInternet, @NonNull LinearLayout llAdView,
      @NonNull LinearLayout llControls, @NonNull LinearLayout lltHeader,
      @NonNull ConstraintLayout lltMain, @NonNull ProgressBar progressBar,
      @NonNull TextView tvPlaceholder, @NonNull TextView txtGoToSetting,
      @NonNull TextView txtNoInternet, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clEmptyLayout = clEmptyLayout;
    this.clHeader = clHeader;
    this.cvSearch = cvSearch;
    this.editText = editText;
    this.flAdNative = flAdNative;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.ivDicSearch = ivDicSearch;
    this.ivMicInput = ivMicInput;
    this.ivSearch = ivSearch;
    this.linNoInternet = linNoInternet;
    this.llAdView = llAdView;
    this.llControls = llControls;
    this.lltHeader = lltHeader;
    this.lltMain = lltMain;
    this.progressBar = progressBar;
    this.tvPlaceholder = tvPlaceholder;
    this.txtGoToSetting = txtGoToSetting;
    this.txtNoInternet = txtNoInternet;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so layout attributes on the
    // layout's root take effect only once some container assigns params to the returned, detached
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the inflater returns the
    // layout's root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_hd_dictionary, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdDictionaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id holds the id of the lookup that just ran, so a break out of this labeled block leaves it
    // naming the view that was not found; the block ends in a return, so the code after it runs
    // only through a break.
    missingId: {
      id = R.id.bannerView;
      // The lookup is scoped to the subtree under rootView, so ids reused in other layouts do not
      // interfere; the generic result is cast on assignment, so a view with this id but another
      // class fails with ClassCastException.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clEmptyLayout;
      ConstraintLayout clEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyLayout == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cv_search;
      // For example, if the layout lacks cv_search, the three earlier lookups succeed, id is left
      // at R.id.cv_search, and the exception names that view even when later ones are also absent.
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_dic_search;
      ImageView ivDicSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDicSearch == null) {
        break missingId;
      }

      id = R.id.iv_micInput;
      ImageView ivMicInput = ViewBindings.findChildViewById(rootView, id);
      if (ivMicInput == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linNoInternet;
      LinearLayout linNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (linNoInternet == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_controls;
      LinearLayout llControls = ViewBindings.findChildViewById(rootView, id);
      if (llControls == null) {
        break missingId;
      }

      id = R.id.lltHeader;
      LinearLayout lltHeader = ViewBindings.findChildViewById(rootView, id);
      if (lltHeader == null) {
        break missingId;
      }

      id = R.id.lltMain;
      ConstraintLayout lltMain = ViewBindings.findChildViewById(rootView, id);
      if (lltMain == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_go_to_setting;
      TextView txtGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToSetting == null) {
        break missingId;
      }

      id = R.id.txtNoInternet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; adding a view means a new field, a
      // constructor parameter, a lookup above and a matching position in this call.
      return new HdDictionaryBinding((ConstraintLayout) rootView, bannerView, clEmptyLayout,
          clHeader, cvSearch, editText, flAdNative, imgBack, ivClear, ivDicSearch, ivMicInput,
          ivSearch, linNoInternet, llAdView, llControls, lltHeader, lltMain, progressBar,
          tvPlaceholder, txtGoToSetting, txtNoInternet, txtTitle);
    }
    // getResourceName yields the full name in package:type/entry form; if the id is unknown to the
    // resources it throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: bind never returns null and never builds a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
