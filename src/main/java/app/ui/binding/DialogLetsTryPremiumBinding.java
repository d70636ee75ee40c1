/*
 * Gives typed access to the button and four text views of R.layout.dialog_let_s_try_premium. The
 * inflate methods inflate the layout and pass its root to bind, which checks each id below the
 * root in turn and throws with the name of the first one missing. Only after all five ids are
 * found does bind call the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class DialogLetsTryPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTry;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private DialogLetsTryPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTry, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription2, @NonNull TextView tvNoThanks, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvNoThanks = tvNoThanks;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLetsTryPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLetsTryPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; attaching is done by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_let_s_try_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLetsTryPremiumBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name below.
    int id;
    // Any break leaves this block with id holding the failed lookup, skipping the return and
    // reaching the error report.
    missingId: {
      id = R.id.btnTry;
      AppCompatButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvNoThanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed; a root that is not a
      // ConstraintLayout throws a ClassCastException at this point.
      return new DialogLetsTryPremiumBinding((ConstraintLayout) rootView, btnTry, tvDescription,
          tvDescription2, tvNoThanks, tvTop);
    }
    // getResourceName turns the stored id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
