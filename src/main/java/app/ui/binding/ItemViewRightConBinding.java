/*
 * Binds the item_view_right_con layout to twelve typed children: a ConstraintLayout area, a
 * guideline, five icons, four text views and a placeholder view. inflate inflates the layout
 * against the given parent without attaching it, attaches it only when asked, and then calls bind.
 * bind can also be called directly on a view that was already inflated from this layout. It checks
 * the required ids in a fixed order and constructs the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewRightConBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardViewLeft;

  /**
   * A ConstraintLayout helper that only positions constraints. It still carries an id, so bind
   * requires it like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCopyOutput;

  @NonNull
  public final ImageView ivFlagInput;

  @NonNull
  public final ImageView ivFlagOutput;

  @NonNull
  public final ImageView ivShareOutput;

  @NonNull
  public final ImageView ivSpeakerOutput;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvTextOutput;

  @NonNull
  public final TextView txtLngInput;

  @NonNull
  public final TextView txtLngOutput;

  /**
   * Typed as a plain View. bind stores whatever view carries R.id.v_placeholder without a cast, so
   * any view type there is accepted.
   */
  @NonNull
  public final View vPlaceholder;

  /**
   * Private, so instances come only from bind. Five ImageView and four TextView parameters sit
   * side by side, so a swapped argument in bind would compile but bind the wrong view.
   */
  private ItemViewRightConBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewLeft, @NonNull Guideline guideline,
      @NonNull ImageView ivCopyOutput, @NonNull ImageView ivFlagInput,
      @NonNull ImageView ivFlagOutput, @NonNull ImageView ivShareOutput,
      @NonNull ImageView ivSpeakerOutput, @NonNull TextView tvInputText,
      @NonNull TextView tvTextOutput, @NonNull TextView txtLngInput,
      @NonNull TextView txtLngOutput, @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.cardViewLeft = cardViewLeft;
    this.guideline = guideline;
    this.ivCopyOutput = ivCopyOutput;
    this.ivFlagInput = ivFlagInput;
    this.ivFlagOutput = ivFlagOutput;
    this.ivShareOutput = ivShareOutput;
    this.ivSpeakerOutput = ivSpeakerOutput;
    this.tvInputText = tvInputText;
    this.tvTextOutput = tvTextOutput;
    this.txtLngInput = txtLngInput;
    this.txtLngOutput = txtLngOutput;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against the parent without attaching, so the root gets layout params of the parent's
   * type, then attaches it only if attachToParent is true. A true flag needs a non-null parent, or
   * addView throws.
   */
  @NonNull
  public static ItemViewRightConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_right_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because of the cast at construction. A child with a
   * matching id but the wrong type throws ClassCastException at its cast instead of the
   * missing-view error.
   */
  @NonNull
  public static ItemViewRightConBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes every break skip the return and fall through to the error code after
    // it.
    missingId: {
      id = R.id.cardView_left;
      ConstraintLayout cardViewLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_copy_output;
      ImageView ivCopyOutput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOutput == null) {
        break missingId;
      }

      id = R.id.iv_flagInput;
      ImageView ivFlagInput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlagInput == null) {
        break missingId;
      }

      id = R.id.iv_flagOutput;
      ImageView ivFlagOutput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlagOutput == null) {
        break missingId;
      }

      id = R.id.iv_share_output;
      ImageView ivShareOutput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareOutput == null) {
        break missingId;
      }

      id = R.id.iv_speaker_output;
      ImageView ivSpeakerOutput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerOutput == null) {
        break missingId;
      }

      id = R.id.tv_inputText;
      TextView tvInputText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tv_textOutput;
      TextView tvTextOutput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextOutput == null) {
        break missingId;
      }

      id = R.id.txt_lng_input;
      TextView txtLngInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLngInput == null) {
        break missingId;
      }

      id = R.id.txt_lng_output;
      TextView txtLngOutput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLngOutput == null) {
        break missingId;
      }

      // The only lookup without a cast, matching the plain View type of its field.
      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // Reached only after all twelve null checks pass. The argument order must match the
      // constructor's parameter order.
      return new ItemViewRightConBinding((ConstraintLayout) rootView, cardViewLeft, guideline,
          ivCopyOutput, ivFlagInput, ivFlagOutput, ivShareOutput, ivSpeakerOutput, tvInputText,
          tvTextOutput, txtLngInput, txtLngOutput, vPlaceholder);
    }
    // For example, if a row lacks iv_share_output, the lookups from cardView_left through
    // iv_flagOutput succeed, the break leaves id at R.id.iv_share_output, and the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
