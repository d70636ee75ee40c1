/*
 * Binds one history row layout and exposes its twelve required child views as final fields.
 * inflate creates the row from its layout resource and passes the root to bind. bind looks up each
 * child in a fixed order, stops at the first absent one and throws naming it, and otherwise gives
 * all of them to the private constructor. Only the three-argument inflate exists here, so every
 * caller must pass a parent, or null, and say whether to attach.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class HistoryItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout in bind, so a row whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardViewLeft;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvTextOutput;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView txtLngInput;

  @NonNull
  public final TextView txtLngOutput;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private HistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewLeft, @NonNull ImageView imgCopy,
      @NonNull ImageView imgShare, @NonNull ImageView ivDelete, @NonNull ImageView ivFav,
      @NonNull ImageView ivPlay, @NonNull TextView tvHeading, @NonNull TextView tvInputText,
      @NonNull TextView tvTextOutput, @NonNull TextView tvTo, @NonNull TextView txtLngInput,
      @NonNull TextView txtLngOutput) {
    this.rootView = rootView;
    this.cardViewLeft = cardViewLeft;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.ivDelete = ivDelete;
    this.ivFav = ivFav;
    this.ivPlay = ivPlay;
    this.tvHeading = tvHeading;
    this.tvInputText = tvInputText;
    this.tvTextOutput = tvTextOutput;
    this.tvTo = tvTo;
    this.txtLngInput = txtLngInput;
    this.txtLngOutput = txtLngOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only provides layout params. With attachToParent
    // false, the row is sized for that parent but not placed in it.
    View root = inflater.inflate(R.layout.item_view_history, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null result breaks out of this block past the return, so id still names the lookup that
    // failed when the error path runs.
    missingId: {
      id = R.id.cardView_left;
      // findChildViewById searches the views beneath rootView, so a view with this id placed
      // elsewhere in the screen does not satisfy the check.
      ConstraintLayout cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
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

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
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

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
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

      // Only reached after all twelve lookups succeed; the cast here is the final requirement on
      // the root.
      return new HistoryItemBinding((ConstraintLayout) rootView, cardViewLeft, imgCopy, imgShare,
          ivDelete, ivFav, ivPlay, tvHeading, tvInputText, tvTextOutput, tvTo, txtLngInput,
          txtLngOutput);
    }
    // For example, if only tv_to is absent, the nine lookups before it pass, id is left at
    // R.id.tv_to, and getResourceName yields a name ending in id/tv_to.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops the binding from being created, so callers never see a row binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
