/*
 * Gives typed access to the card and text views of the dialog_camera_image_permission layout.
 * inflate builds the tree and hands its root to bind, which finds each child by ID in a fixed
 * order and constructs the binding only when all were found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class DialogCameraImagePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the ID cardView7, the same ID the download-language dialog uses; each lookup
   * searches only below its own root, so the two layouts do not clash.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvAllowPermission;

  @NonNull
  public final TextView tvCancelPermission;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogCameraImagePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView tvAllowPermission,
      @NonNull TextView tvCancelPermission, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvAllowPermission = tvAllowPermission;
    this.tvCancelPermission = tvCancelPermission;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraImagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent by hand only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_camera_image_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraImagePermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before each search, so after a break it holds the failing ID: if cardView7 and
    // tv_allow_permission are found but tv_cancel_permission is not, that ID is reported.
    missingId: {
      id = R.id.cardView7;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_allow_permission;
      TextView tvAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowPermission == null) {
        break missingId;
      }

      id = R.id.tv_cancel_permission;
      TextView tvCancelPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPermission == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a ConstraintLayout.
      return new DialogCameraImagePermissionBinding((ConstraintLayout) rootView, cardView,
          tvAllowPermission, tvCancelPermission, tvSubTitle, tvTitle);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
