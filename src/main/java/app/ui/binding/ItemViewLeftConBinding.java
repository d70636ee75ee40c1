/*
 * Binds one item layout, R.layout.item_view_left_con, to typed fields: a nested ConstraintLayout,
 * a guideline, five image views, four text views and a plain placeholder view. The three-argument
 * inflate builds the tree, optionally attaches it, and calls bind. bind looks up the twelve
 * children in order and builds the binding only if all exist; otherwise the first absent id is
 * reported in a NullPointerException. Because the guideline and placeholder are bound too, a
 * layout change that removes either one makes bind fail.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ItemViewLeftConBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id, a separate view from the private root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cardViewLeft;

  /**
   * Guideline is a View subclass, so findChildViewById can return it like any other child.
   * Removing it from the layout breaks bind.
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
   * Typed as plain View, so any view class under R.id.v_placeholder satisfies the lookup.
   */
  @NonNull
  public final View vPlaceholder;

  private ItemViewLeftConBinding(@NonNull ConstraintLayout rootView,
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
   * There is no overload without a parent. Passing parent with attachToParent false lets the
   * inflater build the root's layout params from the container while leaving the adding of the
   * view to the caller.
   */
  @NonNull
  public static ItemViewLeftConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_left_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the guideline is absent, cardView_left has already been found, id holds
   * R.id.guideline at the break, and the remaining ten ids are never looked up.
   */
  @NonNull
  public static ItemViewLeftConBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cardView_left;
      ConstraintLayout cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_copy_output;
      ImageView ivCopyOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOutput == null) {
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

      id = R.id.iv_share_output;
      ImageView ivShareOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivShareOutput == null) {
        break missingId;
      }

      id = R.id.iv_speaker_output;
      ImageView ivSpeakerOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerOutput == null) {
        break missingId;
      }

      id = R.id.tv_inputText;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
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

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // The twelve children and the root go to the constructor in declaration order. Several share
      // ImageView or TextView, so argument order alone keeps each field on its own view.
      return new ItemViewLeftConBinding((ConstraintLayout) rootView, cardViewLeft, guideline,
          ivCopyOutput, ivFlagInput, ivFlagOutput, ivShareOutput, ivSpeakerOutput, tvInputText,
          tvTextOutput, txtLngInput, txtLngOutput, vPlaceholder);
    }
    // getResourceName resolves the stored id to its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
