/*
 * Binds the translator languages screen layout and exposes its twenty-three required children as
 * final fields. Two of those fields are nested bindings: includeLarge and layoutInclude are each
 * built by another binding class's bind from an included subtree. Both inflate overloads create
 * the root and pass it to bind. bind checks every id in a fixed order, and the first absent one
 * ends the method with an exception naming that id. If all checks pass, the private constructor
 * stores the views and nested bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class TranslatorLanguagesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only at construction, so a root of another
   * type fails after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout cltHeader;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * A nested binding built by NativeAdBinding.bind from the view with id includeLarge; its inner
   * children are reached through it, not through this class.
   */
  @NonNull
  public final NativeAdBinding includeLarge;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding built by IncludeLayoutBinding.bind from the view whose id is layouinclude,
   * spelled differently from this field.
   */
  @NonNull
  public final IncludeLayoutBinding layoutInclude;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llInputLng;

  @NonNull
  public final LinearLayout llOutputLng;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtAllLanguages;

  @NonNull
  public final TextView txtFromSet;

  @NonNull
  public final TextView txtLngInput;

  @NonNull
  public final TextView txtLngOutput;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup result.
   */
  private TranslatorLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull FrameLayout bannerView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout cltHeader, @NonNull CardView cvSearch, @NonNull EditText etSearch,
      @NonNull ImageView imgBack, @NonNull NativeAdBinding includeLarge,
      @NonNull ImageView ivSearch, @NonNull IncludeLayoutBinding layoutInclude,
      @NonNull FrameLayout layoutAdNative, @NonNull FrameLayout layoutAdNativeLarge,
      @NonNull LinearLayout llAdView, @NonNull LinearLayout llInputLng,
      @NonNull LinearLayout llOutputLng, @NonNull LinearLayout llTop, @NonNull TabLayout tabLayout,
      @NonNull TextView txtAllLanguages, @NonNull TextView txtFromSet,
      @NonNull TextView txtLngInput, @NonNull TextView txtLngOutput, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerView = bannerView;
    this.clHeader = clHeader;
    this.clSearch = clSearch;
    this.cltHeader = cltHeader;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.includeLarge = includeLarge;
    this.ivSearch = ivSearch;
    this.layoutInclude = layoutInclude;
    this.layoutAdNative = layoutAdNative;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.llAdView = llAdView;
    this.llInputLng = llInputLng;
    this.llOutputLng = llOutputLng;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.txtAllLanguages = txtAllLanguages;
    this.txtFromSet = txtFromSet;
    this.txtLngInput = txtLngInput;
    this.txtLngOutput = txtLngOutput;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslatorLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and inflated
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslatorLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent, if given, only supplies layout params; attaching
    // is done by hand on the next step.
    View root = inflater.inflate(R.layout.activity_translator_languages, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a bind failure leaves it attached.
    return bind(root);
  }

  @NonNull
  public static TranslatorLanguagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null result breaks out of this labeled block past the return; id keeps the value of the
    // lookup that failed, for the error path below.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the views beneath rootView, so a view with this id outside that
      // subtree does not count.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cltHeader;
      ConstraintLayout cltHeader = ViewBindings.findChildViewById(rootView, id);
      if (cltHeader == null) {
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
      // The include is taken as a plain View because only its subtree is passed on to the nested
      // binding.
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // Called only after the include is found. Whatever NativeAdBinding.bind throws is not
      // caught, so it ends this bind before iv_search and the later ids are checked.
      NativeAdBinding binding_includeLarge = NativeAdBinding.bind(includeLarge);

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Uses the id spelling layouinclude; if that view is absent, the error message reports this
      // spelling, not the field name layoutInclude.
      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // The second nested binding. As with includeLarge, any exception from
      // IncludeLayoutBinding.bind propagates out of this bind uncaught.
      IncludeLayoutBinding binding_layouinclude = IncludeLayoutBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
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

      id = R.id.ll_input_lng;
      LinearLayout llInputLng = ViewBindings.findChildViewById(rootView, id);
      if (llInputLng == null) {
        break missingId;
      }

      id = R.id.ll_output_lng;
      LinearLayout llOutputLng = ViewBindings.findChildViewById(rootView, id);
      if (llOutputLng == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The id txtAllLnguge is stored in the field txtAllLanguages, so searching the layout for
      // the field name will not find it.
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

      id = R.id.txt_lng_input;
      TextView txtLngInput = ViewBindings.findChildViewById(rootView, id);
      if (txtLngInput == null) {
        break missingId;
      }

      id = R.id.txt_lng_output;
      TextView txtLngOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtLngOutput == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last lookup; ViewPager2 and TabLayout are separate fields, and this binding leaves any
      // wiring between them to its callers.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three ids resolved and both nested bindings were built; the
      // root cast here is the final check.
      return new TranslatorLanguagesBinding((ConstraintLayout) rootView, adView, bannerView,
          clHeader, clSearch, cltHeader, cvSearch, etSearch, imgBack, binding_includeLarge, ivSearch,
          binding_layouinclude, layoutAdNative, layoutAdNativeLarge, llAdView, llInputLng,
          llOutputLng, llTop, tabLayout, txtAllLanguages, txtFromSet, txtLngInput, txtLngOutput,
          viewPager);
    }
    // For example, if ll_top is absent, the sixteen lookups before it pass, id is left at
    // R.id.ll_top, and getResourceName yields a package:type/entry name ending in id/ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return, so inflate and bind either return a fully populated
    // binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
