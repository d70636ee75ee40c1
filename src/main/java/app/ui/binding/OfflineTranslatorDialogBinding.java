/*
 * Gives typed access to the views of the dialog_offline_transaltore layout. inflate builds the
 * tree and passes its root to bind, which resolves seven required descendants in a fixed order and
 * hands them to the private constructor. The fields are final and public, and getRoot returns the
 * root; bind attaches no listeners or text, so that wiring is left to the caller.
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

public final class OfflineTranslatorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id cardView7, so the field name and layout id differ; the same id name is used
   * in the storage permission dialog, which is harmless because each lookup searches only its own
   * root's subtree.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Bound from the id cl_des6; search the layout for that id when changing this view.
   */
  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFeedback;

  private OfflineTranslatorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clDes, @NonNull ImageView imgMain,
      @NonNull TextView tvBest, @NonNull TextView tvCancel, @NonNull TextView tvContinue,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clDes = clDes;
    this.imgMain = imgMain;
    this.tvBest = tvBest;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineTranslatorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent, when given, only
    // supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_offline_transaltore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineTranslatorDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id tracks the current lookup; a break jumps past the return so the throw below names exactly
    // that view.
    missingId: {
      id = R.id.cardView7;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_des6;
      ConstraintLayout clDes = ViewBindings.findChildViewById(rootView, id);
      if (clDes == null) {
        break missingId;
      }

      id = R.id.imgMain;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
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

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; other root types fail here
      // with ClassCastException.
      return new OfflineTranslatorDialogBinding((ConstraintLayout) rootView, cardView, clDes,
          imgMain, tvBest, tvCancel, tvContinue, tvFeedback);
    }
    // Gives the full package:type/entry name of the first view not found; later absent views are
    // not reported in the same exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
