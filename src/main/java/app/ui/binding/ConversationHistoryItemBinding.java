/*
 * Gives typed access to the four required children of the item_view_conversation_history layout,
 * whose root is a CardView. The three-argument inflate inflates the layout and passes the tree to
 * bind. bind looks up cardView_left, iv_delete, tv_inputText and tv_textOutput in that order and
 * builds the binding only if all four are present. Otherwise it throws, naming the first missing
 * id.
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

public final class ConversationHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardViewLeft;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvTextOutput;

  private ConversationHistoryItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardViewLeft, @NonNull ImageView ivDelete,
      @NonNull TextView tvInputText, @NonNull TextView tvTextOutput) {
    this.rootView = rootView;
    this.cardViewLeft = cardViewLeft;
    this.ivDelete = ivDelete;
    this.tvInputText = tvInputText;
    this.tvTextOutput = tvTextOutput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here, so callers must always give a parent and say whether
   * to attach. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException. Passing a parent with false still lets the root take its layout
   * parameters from that parent.
   */
  @NonNull
  public static ConversationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_conversation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cardView_left;
      ConstraintLayout cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      // rootView is cast to CardView only after all four lookups pass, so a wrong root type shows
      // up as ClassCastException rather than as the missing-view message.
      return new ConversationHistoryItemBinding((CardView) rootView, cardViewLeft, ivDelete,
          tvInputText, tvTextOutput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
