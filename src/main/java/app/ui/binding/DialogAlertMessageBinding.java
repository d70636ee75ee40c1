/*
 * Binds the alert dialog layout, R.layout.dialog_alert_message, to a card view and four text
 * views. inflate builds the tree and passes its root to bind, which looks up the five children in
 * order and throws a NullPointerException naming the first absent id. Only the three-argument
 * inflate exists, so callers always state the parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class DialogAlertMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFeedback;

  private DialogAlertMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView7, @NonNull TextView tvBest, @NonNull TextView tvCancel,
      @NonNull TextView tvExit, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.cardView7 = cardView7;
    this.tvBest = tvBest;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With parent null and attachToParent false, the root is inflated alone. With attachToParent
   * true, parent receives the view before bind runs, so the view stays attached even if bind
   * throws.
   */
  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is cardView7, tv_best, tv_cancel, tv_exit, tv_feedback. If both tv_cancel and
   * tv_feedback are absent, only R.id.tv_cancel is reported.
   */
  @NonNull
  public static DialogAlertMessageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The four text views share the TextView type, so swapping two of these arguments would
      // still compile and would silently cross the fields. The order must follow the constructor's
      // parameter list.
      return new DialogAlertMessageBinding((ConstraintLayout) rootView, cardView7, tvBest, tvCancel,
          tvExit, tvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
