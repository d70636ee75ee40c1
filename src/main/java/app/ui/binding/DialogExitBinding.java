/*
 * Binds the dialog_exit layout to five typed child views plus its ConstraintLayout root. inflate
 * always inflates the layout detached, attaches it to the parent only when asked, and hands the
 * root to bind. bind builds the binding only if all five ids resolve; otherwise it throws a
 * NullPointerException naming the first id that failed.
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

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFeedback;

  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tvBest, @NonNull TextView tvCancel, @NonNull TextView tvExit,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.cardView = cardView;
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
   * Only the three-argument form is offered. With attachToParent true the parent must be non-null,
   * or addView throws.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cardView field is filled from R.id.cardView7. Renaming that id in the layout means
      // updating this lookup, not the field.
      id = R.id.cardView7;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // Reached only after all five null checks pass. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new DialogExitBinding((ConstraintLayout) rootView, cardView, tvBest, tvCancel, tvExit,
          tvFeedback);
    }
    // id still holds the value assigned just before the break. That is the first id missing in
    // lookup order, so with tv_exit and tv_feedback both absent only tv_exit is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
