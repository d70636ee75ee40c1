/*
 * Connects the camera translation screen's layout to typed references. inflate turns
 * R.layout.act_final_camera_translation into a view tree and passes its root to bind. bind looks
 * up each required child by id, wraps the two included layouts in their own binding objects, and
 * hands everything to the private constructor. Each public field is final and set once there, so a
 * binding never changes which views it refers to. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its id, so a caller gets either every view or an
 * exception.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ActCameraTranslationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top view is another type fails with ClassCastException
   * rather than with the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  /**
   * Found through R.id.btn_translate_languge, whose spelling differs from this field name, so a
   * rename has to keep the layout id and this lookup in step.
   */
  @NonNull
  public final AppCompatButton btnTranslate;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout conHeader;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cvInput;

  @NonNull
  public final CardView cvOutput;

  @NonNull
  public final EditText editInputText;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSpeak;

  @NonNull
  public final ImageView imgSwapLng;

  /**
   * Holds a binding object for the included shimmer layout, not a raw view. It is built by
   * IncludeShimmerBinding.bind from the include's root view, and that layout's children are
   * reached through it.
   */
  @NonNull
  public final IncludeShimmerBinding includeShimmer;

  @NonNull
  public final ImageView ivDrop1;

  @NonNull
  public final ImageView ivDrop2;

  @NonNull
  public final ImageView ivFlagInput;

  @NonNull
  public final ImageView ivFlagOutput;

  @NonNull
  public final ImageView ivFullScreen;

  /**
   * Holds the IncludeLayoutBinding built from the view with id R.id.layouinclude. Because the
   * field name and the id spelling differ, searching the layout for layoutInclude will not find
   * it.
   */
  @NonNull
  public final IncludeLayoutBinding layoutInclude;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout lltInputLng;

  @NonNull
  public final LinearLayout lltOutputLng;

  @NonNull
  public final TextView tvTextOutput;

  @NonNull
  public final TextView txtLngInput;

  @NonNull
  public final TextView txtLngOutput;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type, so a swapped pair would still compile. The argument order must
   * therefore match the field assignments one for one.
   */
  private ActCameraTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull AppCompatButton btnTranslate,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout conHeader,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cvInput,
      @NonNull CardView cvOutput, @NonNull EditText editInputText, @NonNull FrameLayout flAdNative,
      @NonNull ImageView imgBack, @NonNull ImageView imgCopy, @NonNull ImageView imgShare,
      @NonNull ImageView imgSpeak, @NonNull ImageView imgSwapLng,
      @NonNull IncludeShimmerBinding includeShimmer, @NonNull ImageView ivDrop1,
      @NonNull ImageView ivDrop2, @NonNull ImageView ivFlagInput,
      @NonNull ImageView ivFlagOutput, @NonNull ImageView ivFullScreen,
      @NonNull IncludeLayoutBinding layoutInclude, @NonNull FrameLayout layoutAdNative,
      @NonNull LinearLayout llAdView, @NonNull LinearLayout lltInputLng,
      @NonNull LinearLayout lltOutputLng, @NonNull TextView tvTextOutput,
      @NonNull TextView txtLngInput, @NonNull TextView txtLngOutput, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnTranslate = btnTranslate;
    this.clHeader = clHeader;
    this.conHeader = conHeader;
    this.constraintLayout2 = constraintLayout2;
    this.cvInput = cvInput;
    this.cvOutput = cvOutput;
    this.editInputText = editInputText;
    this.flAdNative = flAdNative;
    this.imgBack = imgBack;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.imgSpeak = imgSpeak;
    this.imgSwapLng = imgSwapLng;
    this.includeShimmer = includeShimmer;
    this.ivDrop1 = ivDrop1;
    this.ivDrop2 = ivDrop2;
    this.ivFlagInput = ivFlagInput;
    this.ivFlagOutput = ivFlagOutput;
    this.ivFullScreen = ivFullScreen;
    this.layoutInclude = layoutInclude;
    this.layoutAdNative = layoutAdNative;
    this.llAdView = llAdView;
    this.lltInputLng = lltInputLng;
    this.lltOutputLng = lltOutputLng;
    this.tvTextOutput = tvTextOutput;
    this.txtLngInput = txtLngInput;
    this.txtLngOutput = txtLngOutput;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than ViewBinding's
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root element are not
   * turned into layout params here.
   */
  @NonNull
  public static ActCameraTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach, then adds the root itself when attachToParent is
   * true. Passing parent still lets the inflater build layout params for the root. Because addView
   * runs before bind, the view stays in parent even if bind later throws.
   */
  @NonNull
  public static ActCameraTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_final_camera_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order from bannerView to txtTitle and reports only the first one
   * absent. Example: if bannerView is found but the button is not, id still holds
   * R.id.btn_translate_languge at the break, so the message names that id and later views are
   * never looked up.
   */
  @NonNull
  public static ActCameraTranslationBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // A successful pass leaves through the return at the end of the block. Falling out of the
    // block happens only via break, so reaching the code after it always means a view was not
    // found.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById is generic, so the result is cast on assignment to the typed local. A
      // view with this id but of another class fails here with ClassCastException.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_translate_languge;
      AppCompatButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.conHeader;
      ConstraintLayout conHeader = ViewBindings.findChildViewById(rootView, id);
      if (conHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cv_input;
      CardView cvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvInput == null) {
        break missingId;
      }

      id = R.id.cv_output;
      CardView cvOutput = ViewBindings.findChildViewById(rootView, id);
      if (cvOutput == null) {
        break missingId;
      }

      id = R.id.edit_input_text;
      EditText editInputText = ViewBindings.findChildViewById(rootView, id);
      if (editInputText == null) {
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

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_speak;
      ImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.img_swap_lng;
      ImageView imgSwapLng = ViewBindings.findChildViewById(rootView, id);
      if (imgSwapLng == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because the include's root type is set by the included layout.
      // The typed wrapper is built only after the null check.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs only after the null check, so IncludeShimmerBinding.bind always receives a non-null
      // view. Any exception it throws propagates out of this bind unchanged, since nothing here
      // catches it.
      IncludeShimmerBinding binding_includeShimmer = IncludeShimmerBinding.bind(includeShimmer);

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

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      // The id is spelled layouinclude while the field is layoutInclude; the lookup uses the id as
      // written.
      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      IncludeLayoutBinding binding_layouinclude = IncludeLayoutBinding.bind(layouinclude);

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

      id = R.id.llt_input_lng;
      LinearLayout lltInputLng = ViewBindings.findChildViewById(rootView, id);
      if (lltInputLng == null) {
        break missingId;
      }

      id = R.id.llt_output_lng;
      LinearLayout lltOutputLng = ViewBindings.findChildViewById(rootView, id);
      if (lltOutputLng == null) {
        break missingId;
      }

      id = R.id.tv_textOutput;
      TextView tvTextOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOutput == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Passes binding_includeShimmer and binding_layouinclude rather than the raw include views,
      // so those two fields hold wrapper objects.
      return new ActCameraTranslationBinding((ConstraintLayout) rootView, bannerView, btnTranslate,
          clHeader, conHeader, constraintLayout2, cvInput, cvOutput, editInputText, flAdNative,
          imgBack, imgCopy, imgShare, imgSpeak, imgSwapLng, binding_includeShimmer, ivDrop1,
          ivDrop2, ivFlagInput, ivFlagOutput, ivFullScreen, binding_layouinclude, layoutAdNative,
          llAdView, lltInputLng, lltOutputLng, tvTextOutput, txtLngInput, txtLngOutput, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message shows a readable id rather than a bare integer. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract. Callers that
    // bind a layout lacking these views receive this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
