/*
 * Binds the activity_start_languge layout to typed fields, including a nested NativeAdBinding for
 * the included view with id includeLarge. inflate inflates the layout and calls bind. bind
 * resolves each required child in alphabetical field order, hands the included subtree to
 * NativeAdBinding.bind, and builds the binding only when nothing is missing. The root is held
 * twice, as the private rootView behind getRoot and as the public rootLayout, and both refer to
 * the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class StartLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CardView cardInputLang;

  @NonNull
  public final CardView cardOutLang;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgSwapLng;

  /**
   * Holds the result of NativeAdBinding.bind on the view with id includeLarge, not that view
   * itself.
   */
  @NonNull
  public final NativeAdBinding includeLarge;

  @NonNull
  public final ImageView ivDrop1;

  @NonNull
  public final ImageView ivDrop2;

  @NonNull
  public final ImageView ivFlagInput;

  @NonNull
  public final ImageView ivFlagOutput;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ConstraintLayout lltInputLng;

  @NonNull
  public final ConstraintLayout lltOutputLng;

  /**
   * Same object as rootView. It is taken from the root by a cast and never looked up by id, so it
   * cannot trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout rltAdView;

  @NonNull
  public final TextView txtLngInput;

  @NonNull
  public final TextView txtLngOutput;

  @NonNull
  public final TextView txtPrivacy;

  private StartLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CardView cardInputLang, @NonNull CardView cardOutLang,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView3,
      @NonNull ImageView imgSwapLng, @NonNull NativeAdBinding includeLarge,
      @NonNull ImageView ivDrop1, @NonNull ImageView ivDrop2, @NonNull ImageView ivFlagInput,
      @NonNull ImageView ivFlagOutput, @NonNull FrameLayout layoutAdNativeLarge,
      @NonNull LinearLayout llBg, @NonNull ConstraintLayout lltInputLng,
      @NonNull ConstraintLayout lltOutputLng, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout rltAdView, @NonNull TextView txtLngInput,
      @NonNull TextView txtLngOutput, @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardInputLang = cardInputLang;
    this.cardOutLang = cardOutLang;
    this.constraintLayout2 = constraintLayout2;
    this.imageView3 = imageView3;
    this.imgSwapLng = imgSwapLng;
    this.includeLarge = includeLarge;
    this.ivDrop1 = ivDrop1;
    this.ivDrop2 = ivDrop2;
    this.ivFlagInput = ivFlagInput;
    this.ivFlagOutput = ivFlagOutput;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.llBg = llBg;
    this.lltInputLng = lltInputLng;
    this.lltOutputLng = lltOutputLng;
    this.rootLayout = rootLayout;
    this.rltAdView = rltAdView;
    this.txtLngInput = txtLngInput;
    this.txtLngOutput = txtLngOutput;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a parent and is not attached, so
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static StartLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it directly.
   */
  @NonNull
  public static StartLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own ConstraintLayout, which bind
    // casts. parent is passed only to generate the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_start_languge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static StartLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks to the lines after this block while id still holds the id that
    // failed. Because lookups run in alphabetical field order, a layout lacking both iv_drop2 and
    // txtPrivacy is reported as missing iv_drop2.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardInputlang;
      CardView cardInputLang = ViewBindings.findChildViewById(rootView, id);
      if (cardInputLang == null) {
        break missingId;
      }

      id = R.id.cardOutlang;
      CardView cardOutLang = ViewBindings.findChildViewById(rootView, id);
      if (cardOutLang == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_swap_lng;
      ImageView imgSwapLng = ViewBindings.findChildViewById(rootView, id);
      if (imgSwapLng == null) {
        break missingId;
      }

      // Found as a plain View, because only its presence is checked here; its contents are left to
      // the nested binding.
      id = R.id.includeLarge;
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // An exception thrown inside NativeAdBinding.bind leaves this method directly instead of
      // taking the missingId path. It is therefore not reported by the lines after this block, and
      // the lookups that follow do not run.
      NativeAdBinding binding_includeLarge = NativeAdBinding.bind(includeLarge);

      id = R.id.iv_drop1;
      ImageView ivDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop1 == null) {
        break missingId;
      }

      id = R.id.iv_drop2;
      ImageView ivDrop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop2 == null) {
        break missingId;
      }

      id = R.id.iv_flagInput;
      ImageView ivFlagInput = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagInput == null) {
        break missingId;
      }

      id = R.id.iv_flagOutput;
      ImageView ivFlagOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagOutput == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llt_input_lng;
      ConstraintLayout lltInputLng = ViewBindings.findChildViewById(rootView, id);
      if (lltInputLng == null) {
        break missingId;
      }

      id = R.id.llt_output_lng;
      ConstraintLayout lltOutputLng = ViewBindings.findChildViewById(rootView, id);
      if (lltOutputLng == null) {
        break missingId;
      }

      // Cast mid-sequence: if rootView is not a ConstraintLayout, this throws ClassCastException
      // before rltAdView and the txt views are checked. A wrong root can therefore hide a missing
      // view whose name sorts later.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rltAdView;
      LinearLayout rltAdView = ViewBindings.findChildViewById(rootView, id);
      if (rltAdView == null) {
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

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // Passes binding_includeLarge, the nested binding, in the includeLarge position. rootView is
      // cast again here and is the same object as rootLayout.
      return new StartLanguageBinding((ConstraintLayout) rootView, btnConfirm, cardInputLang,
          cardOutLang, constraintLayout2, imageView3, imgSwapLng, binding_includeLarge, ivDrop1,
          ivDrop2, ivFlagInput, ivFlagOutput, layoutAdNativeLarge, llBg, lltInputLng, lltOutputLng,
          rootLayout, rltAdView, txtLngInput, txtLngOutput, txtPrivacy);
    }
    // Turns the failing id into its resource name through rootView's resources, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so every public field of a returned binding, including
    // the nested one, is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
