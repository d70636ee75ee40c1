/*
 * Gives typed access to the views of the layout R.layout.activity_full_transalte, so callers use
 * fields instead of repeated id lookups. Callers get an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or by calling bind on a view tree that is
 * already inflated. bind looks up each required id under the root in a fixed order and throws with
 * the resource name of the first id it cannot find. Only when every lookup succeeds does it call
 * the private constructor. The included sub layout is wrapped in its own IncludeLayoutBinding, and
 * rootLayout is the root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.utils.CustomEditText;
import com.lanmefen.aivoicetranslator.aitranslateapp.utils.NonScrollableHorizontalScrollView;

public final class ActivityFullTranslateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object that it also stores as rootLayout, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCloseDrawingPad;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CustomEditText editInputText;

  @NonNull
  public final NonScrollableHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClearText;

  @NonNull
  public final ImageView imgDrawingPad;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgKeyboard;

  @NonNull
  public final ImageView imgSwipe;

  @NonNull
  public final ImageView ivDrawingBack;

  @NonNull
  public final ImageView ivDrawingEnter;

  @NonNull
  public final ImageView ivDrawingSpace;

  @NonNull
  public final ImageView ivDrawingUndo;

  @NonNull
  public final ImageView ivFlagInput;

  @NonNull
  public final ImageView ivFlagOutput;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ProgressBar ivProgress;

  /**
   * Holds the binding of the included layout rather than a view; bind builds it from the view with
   * id layouinclude, and the included views are reached through its own fields.
   */
  @NonNull
  public final IncludeLayoutBinding layoutInclude;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final LinearLayout linDrawing;

  @NonNull
  public final LinearLayout llDrawingKeyboardContainer;

  @NonNull
  public final LinearLayout llDrawingPad;

  @NonNull
  public final LinearLayout lltInputLang;

  @NonNull
  public final LinearLayout lltOutputLang;

  /**
   * Not looked up among the children: bind fills it with the root view itself, so it is the same
   * object as the private rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout rltLanguage;

  @NonNull
  public final TextView txtLngInput;

  @NonNull
  public final TextView txtLngOutput;

  /**
   * Private, so instances come only from bind after every view has been found; it only stores
   * references, so all null checks must happen before it is called.
   */
  private ActivityFullTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCloseDrawingPad, @NonNull ConstraintLayout clHeader,
      @NonNull CustomEditText editInputText,
      @NonNull NonScrollableHorizontalScrollView horizontalScrollView, @NonNull ImageView imgBack,
      @NonNull ImageView imgClearText, @NonNull ImageView imgDrawingPad,
      @NonNull ImageView imgHistory, @NonNull ImageView imgKeyboard, @NonNull ImageView imgSwipe,
      @NonNull ImageView ivDrawingBack, @NonNull ImageView ivDrawingEnter,
      @NonNull ImageView ivDrawingSpace, @NonNull ImageView ivDrawingUndo,
      @NonNull ImageView ivFlagInput, @NonNull ImageView ivFlagOutput,
      @NonNull ImageView ivKeyboard, @NonNull ProgressBar ivProgress,
      @NonNull IncludeLayoutBinding layoutInclude, @NonNull FrameLayout layoutAdNative,
      @NonNull LinearLayout linDrawing, @NonNull LinearLayout llDrawingKeyboardContainer,
      @NonNull LinearLayout llDrawingPad, @NonNull LinearLayout lltInputLang,
      @NonNull LinearLayout lltOutputLang, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout rltLanguage, @NonNull TextView txtLngInput,
      @NonNull TextView txtLngOutput) {
    this.rootView = rootView;
    this.cardCloseDrawingPad = cardCloseDrawingPad;
    this.clHeader = clHeader;
    this.editInputText = editInputText;
    this.horizontalScrollView = horizontalScrollView;
    this.imgBack = imgBack;
    this.imgClearText = imgClearText;
    this.imgDrawingPad = imgDrawingPad;
    this.imgHistory = imgHistory;
    this.imgKeyboard = imgKeyboard;
    this.imgSwipe = imgSwipe;
    this.ivDrawingBack = ivDrawingBack;
    this.ivDrawingEnter = ivDrawingEnter;
    this.ivDrawingSpace = ivDrawingSpace;
    this.ivDrawingUndo = ivDrawingUndo;
    this.ivFlagInput = ivFlagInput;
    this.ivFlagOutput = ivFlagOutput;
    this.ivKeyboard = ivKeyboard;
    this.ivProgress = ivProgress;
    this.layoutInclude = layoutInclude;
    this.layoutAdNative = layoutAdNative;
    this.linDrawing = linDrawing;
    this.llDrawingKeyboardContainer = llDrawingKeyboardContainer;
    this.llDrawingPad = llDrawingPad;
    this.lltInputLang = lltInputLang;
    this.lltOutputLang = lltOutputLang;
    this.rootLayout = rootLayout;
    this.rltLanguage = rltLanguage;
    this.txtLngInput = txtLngInput;
    this.txtLngOutput = txtLngOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, without any new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityFullTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so layout attributes on the root that depend on a parent are not applied; the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the inflater returns the layout's own
    // root rather than the parent, while a non-null parent is still used to build layout params
    // for that root.
    View root = inflater.inflate(R.layout.activity_full_transalte, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
      // is true, or this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the root stays
    // attached to the parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityFullTranslateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name below.
    int id;
    // The labeled block has a single exit for failures: any break skips the return and falls
    // through to the error report below, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.cardCloseDrawingPad;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Lookups run in the order written, so when several views are missing, the first one in this
      // order is the one reported.
      CardView cardCloseDrawingPad = ViewBindings.findChildViewById(rootView, id);
      if (cardCloseDrawingPad == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.edit_input_text;
      CustomEditText editInputText = ViewBindings.findChildViewById(rootView, id);
      if (editInputText == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      NonScrollableHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClearText;
      ImageView imgClearText = ViewBindings.findChildViewById(rootView, id);
      if (imgClearText == null) {
        break missingId;
      }

      id = R.id.img_drawing_pad;
      ImageView imgDrawingPad = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawingPad == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgKeyboard;
      ImageView imgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboard == null) {
        break missingId;
      }

      id = R.id.imgSwipe;
      ImageView imgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipe == null) {
        break missingId;
      }

      id = R.id.ivDrawingBack;
      ImageView ivDrawingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawingBack == null) {
        break missingId;
      }

      id = R.id.ivDrawingEnter;
      ImageView ivDrawingEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawingEnter == null) {
        break missingId;
      }

      id = R.id.ivDrawingSpace;
      ImageView ivDrawingSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawingSpace == null) {
        break missingId;
      }

      id = R.id.ivDrawingUndo;
      ImageView ivDrawingUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawingUndo == null) {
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

      id = R.id.ivKeyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      // Fetched as a plain View because only its presence is checked here; it gets its typed
      // binding in the next step.
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // The found view becomes the root handed to IncludeLayoutBinding.bind, and the resulting
      // binding is what the layoutInclude field stores.
      IncludeLayoutBinding binding_layoutInclude = IncludeLayoutBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.linDrawing;
      LinearLayout linDrawing = ViewBindings.findChildViewById(rootView, id);
      if (linDrawing == null) {
        break missingId;
      }

      id = R.id.llDrawingKeyBoardContainer;
      LinearLayout llDrawingKeyBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDrawingKeyBoardContainer == null) {
        break missingId;
      }

      id = R.id.llDrawingPad;
      LinearLayout llDrawingPad = ViewBindings.findChildViewById(rootView, id);
      if (llDrawingPad == null) {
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

      // The root view serves as rootLayout. If the root is not a ConstraintLayout, this cast
      // throws a ClassCastException before the remaining ids are checked, instead of the
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rltLanhguge;
      RelativeLayout rltLanhguge = ViewBindings.findChildViewById(rootView, id);
      if (rltLanhguge == null) {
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

      // Arguments are matched to the constructor by position, and several locals carry names
      // different from their fields (lltInputLng goes to lltInputLang, rltLanhguge to rltLanguage,
      // llDrawingKeyBoardContainer to llDrawingKeyboardContainer). Adding or reordering a view
      // therefore means keeping this call, the parameter list and the assignments in step.
      return new ActivityFullTranslateBinding((ConstraintLayout) rootView, cardCloseDrawingPad,
          clHeader, editInputText, horizontalScrollView, imgBack, imgClearText, imgDrawingPad,
          imgHistory, imgKeyboard, imgSwipe, ivDrawingBack, ivDrawingEnter, ivDrawingSpace,
          ivDrawingUndo, ivFlagInput, ivFlagOutput, ivKeyboard, ivProgress, binding_layoutInclude,
          layoutAdNative, linDrawing, llDrawingKeyBoardContainer, llDrawingPad, lltInputLng,
          lltOutputLng, rootLayout, rltLanhguge, txtLngInput, txtLngOutput);
    }
    // Reached only through a break. getResourceName turns the stored id into the resource's full
    // name, of the form package:id/img_back when img_back was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
