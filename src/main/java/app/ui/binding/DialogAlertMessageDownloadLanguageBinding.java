/*
 * Binds the views of the dialog_alert_message_download_language layout into typed, final fields.
 * inflate builds the layout and passes the root to bind. bind looks up each child by ID in a fixed
 * order and, once all are found, passes them with the root to the private constructor. The first
 * missing child stops the search and raises a NullPointerException that names its ID. Only the
 * three-argument inflate exists, so callers always state a parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class DialogAlertMessageDownloadLanguageBinding implements ViewBinding {
  /**
   * Root of the dialog layout, returned by getRoot; bind casts it to ConstraintLayout only when
   * building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the ID cardView7, not from an ID named after the field, so a missing-view error
   * for this card names cardView7.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clDes1;

  @NonNull
  public final ConstraintLayout clDes2;

  @NonNull
  public final ConstraintLayout clDes3;

  @NonNull
  public final ConstraintLayout clDes4;

  @NonNull
  public final ConstraintLayout clDes5;

  @NonNull
  public final ConstraintLayout clDes6;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final ImageView ivDot5;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvBest2;

  @NonNull
  public final TextView tvBest3;

  @NonNull
  public final TextView tvBest4;

  @NonNull
  public final TextView tvBest5;

  @NonNull
  public final TextView tvBest5i;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Private, so instances come only from bind; each argument is stored as given, with nulls
   * already ruled out by bind's lookups.
   */
  private DialogAlertMessageDownloadLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clDes1, @NonNull ConstraintLayout clDes2,
      @NonNull ConstraintLayout clDes3, @NonNull ConstraintLayout clDes4,
      @NonNull ConstraintLayout clDes5, @NonNull ConstraintLayout clDes6, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDot, @NonNull ImageView ivDot2, @NonNull ImageView ivDot3,
      @NonNull ImageView ivDot4, @NonNull ImageView ivDot5, @NonNull TextView tvBest,
      @NonNull TextView tvBest2, @NonNull TextView tvBest3, @NonNull TextView tvBest4,
      @NonNull TextView tvBest5, @NonNull TextView tvBest5i, @NonNull TextView tvCancel,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clDes1 = clDes1;
    this.clDes2 = clDes2;
    this.clDes3 = clDes3;
    this.clDes4 = clDes4;
    this.clDes5 = clDes5;
    this.clDes6 = clDes6;
    this.ivCheck = ivCheck;
    this.ivDot = ivDot;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.tvBest = tvBest;
    this.tvBest2 = tvBest2;
    this.tvBest3 = tvBest3;
    this.tvBest4 = tvBest4;
    this.tvBest5 = tvBest5;
    this.tvBest5i = tvBest5i;
    this.tvCancel = tvCancel;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertMessageDownloadLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only to build layout parameters for the root.
    // When attachToParent is true the root is added by hand below, so a non-null parent is then
    // required, while false leaves the caller to place getRoot() somewhere.
    View root = inflater.inflate(R.layout.dialog_alert_message_download_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertMessageDownloadLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block is the single exit for every failed lookup. Because id is reassigned
    // before each search, it names the child that failed: if cl_des1 to cl_des4 are found and
    // cl_des5 is not, id equals R.id.cl_des5 after the break. The card and the six cl_des rows are
    // checked before any icon or text view, so a layout missing several children reports the
    // earliest one in this order.
    missingId: {
      id = R.id.cardView7;
      // findChildViewById is generic, so the declared local type decides the cast; a view with
      // this ID that is not a CardView raises ClassCastException rather than the missing-view
      // message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_des1;
      ConstraintLayout clDes1 = ViewBindings.findChildViewById(rootView, id);
      if (clDes1 == null) {
        break missingId;
      }

      id = R.id.cl_des2;
      ConstraintLayout clDes2 = ViewBindings.findChildViewById(rootView, id);
      if (clDes2 == null) {
        break missingId;
      }

      id = R.id.cl_des3;
      ConstraintLayout clDes3 = ViewBindings.findChildViewById(rootView, id);
      if (clDes3 == null) {
        break missingId;
      }

      id = R.id.cl_des4;
      ConstraintLayout clDes4 = ViewBindings.findChildViewById(rootView, id);
      if (clDes4 == null) {
        break missingId;
      }

      id = R.id.cl_des5;
      ConstraintLayout clDes5 = ViewBindings.findChildViewById(rootView, id);
      if (clDes5 == null) {
        break missingId;
      }

      id = R.id.cl_des6;
      ConstraintLayout clDes6 = ViewBindings.findChildViewById(rootView, id);
      if (clDes6 == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_dot2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.iv_dot4;
      ImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot4 == null) {
        break missingId;
      }

      id = R.id.iv_dot5;
      ImageView ivDot5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot5 == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_best2;
      TextView tvBest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBest2 == null) {
        break missingId;
      }

      id = R.id.tv_best3;
      TextView tvBest3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBest3 == null) {
        break missingId;
      }

      id = R.id.tv_best4;
      TextView tvBest4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBest4 == null) {
        break missingId;
      }

      id = R.id.tv_best5;
      TextView tvBest5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBest5 == null) {
        break missingId;
      }

      id = R.id.tv_best5i;
      TextView tvBest5i = ViewBindings.findChildViewById(rootView, id);
      if (tvBest5i == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // Reached only if no lookup returned null; the root cast here throws ClassCastException when
      // the layout's root is not a ConstraintLayout.
      return new DialogAlertMessageDownloadLanguageBinding((ConstraintLayout) rootView, cardView,
          clDes1, clDes2, clDes3, clDes4, clDes5, clDes6, ivCheck, ivDot, ivDot2, ivDot3, ivDot4,
          ivDot5, tvBest, tvBest2, tvBest3, tvBest4, tvBest5, tvBest5i, tvCancel, tvFeedback);
    }
    // The last value of id is the failing ID; getResourceName turns it into its full resource name
    // so the exception text is readable to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
