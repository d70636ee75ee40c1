/*
 * Binds the three required views of R.layout.dialog_update to final fields along the same
 * inflate-then-bind path. inflate creates the layout and optionally attaches it. bind looks up
 * each id under the root and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ImageView imgUpdateNotice;

  @NonNull
  public final TextView txtGotoUpdate;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView7,
      @NonNull ImageView imgUpdateNotice, @NonNull TextView txtGotoUpdate) {
    this.rootView = rootView;
    this.cardView7 = cardView7;
    this.imgUpdateNotice = imgUpdateNotice;
    this.txtGotoUpdate = txtGotoUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, and parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout's own top view, which bind
    // then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.imgUpdateNotice;
      ImageView imgUpdateNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateNotice == null) {
        break missingId;
      }

      id = R.id.txtGotoUpdate;
      TextView txtGotoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtGotoUpdate == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogUpdateBinding((RelativeLayout) rootView, cardView7, imgUpdateNotice,
          txtGotoUpdate);
    }
    // id still holds the lookup that failed, for example R.id.imgUpdateNotice if only cardView7
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
