/*
 * Binds the language selection screen layout and exposes its required children as final fields.
 * Most fields are plain views, but includeLarge is a nested binding built from an included
 * subtree. containerLayout is simply the root itself. Both inflate overloads create the root and
 * pass it to bind. bind looks up each child in a fixed order, stops at the first absent one and
 * throws naming its id, and otherwise passes every view to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class LanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * A nested binding rather than a view; the included layout's own children are reached through
   * it, and it is built by NativeAdBinding.bind from the subtree found under id includeLarge.
   */
  @NonNull
  public final NativeAdBinding includeLarge;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final LinearLayout llAdView;

  /**
   * The same object as rootView and getRoot(); bind never looks it up by id, so it cannot be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rltHeader;

  @NonNull
  public final TextView txtAllLanguages;

  @NonNull
  public final TextView txtFromSet;

  /**
   * Private so that bind, which rejects every null lookup, is the only way to create an instance.
   */
  private LanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull FrameLayout bannerView,
      @NonNull ConstraintLayout clSearch, @NonNull CardView cvSearch, @NonNull EditText etSearch,
      @NonNull ImageView imgBack, @NonNull NativeAdBinding includeLarge,
      @NonNull ImageView ivSearch, @NonNull FrameLayout layoutAdNativeLarge,
      @NonNull LinearLayout llAdView, @NonNull ConstraintLayout containerLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rltHeader,
      @NonNull TextView txtAllLanguages, @NonNull TextView txtFromSet) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerView = bannerView;
    this.clSearch = clSearch;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.includeLarge = includeLarge;
    this.ivSearch = ivSearch;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.llAdView = llAdView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.rltHeader = rltHeader;
    this.txtAllLanguages = txtAllLanguages;
    this.txtFromSet = txtFromSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes layout params; attaching, when
    // requested, happens below.
    View root = inflater.inflate(R.layout.activity_translatore_languge_selection, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.includeLarge;
      // Found as a plain View because only its subtree is needed, to hand to the nested binding on
      // the next step.
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // Runs only once the include is present. Anything NativeAdBinding.bind throws is not caught
      // here, so it leaves this bind before the later lookups run.
      NativeAdBinding binding_includeLarge = NativeAdBinding.bind(includeLarge);

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      // The cast comes in the middle of the lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, before recyclerView is ever checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rltHeader;
      RelativeLayout rltHeader = ViewBindings.findChildViewById(rootView, id);
      if (rltHeader == null) {
        break missingId;
      }

      // The resource id is spelled txtAllLnguge while the field is txtAllLanguages; a missing-view
      // message uses the id spelling.
      id = R.id.txtAllLnguge;
      TextView txtAllLanguages = ViewBindings.findChildViewById(rootView, id);
      if (txtAllLanguages == null) {
        break missingId;
      }

      id = R.id.txtFromSet;
      TextView txtFromSet = ViewBindings.findChildViewById(rootView, id);
      if (txtFromSet == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded. rootView is cast again here
      // and passed both as the root and, through containerLayout, as a field.
      return new LanguageSelectionBinding((ConstraintLayout) rootView, adView, bannerView,
          clSearch, cvSearch, etSearch, imgBack, binding_includeLarge, ivSearch,
          layoutAdNativeLarge, llAdView, containerLayout, recyclerView, rltHeader, txtAllLanguages,
          txtFromSet);
    }
    // For example, if et_search is absent, the lookups from adView through cv_search pass, id is
    // left at R.id.et_search, and the message ends with id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
