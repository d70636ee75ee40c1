/*
 * Wraps the inflated crop screen layout and exposes each of its nineteen required child views as a
 * final field, so callers reach them without repeated lookups. Both inflate overloads create the
 * root view and pass it to bind. bind searches for every child under that root in a fixed order
 * and, if all are present, hands them to the private constructor. If any child is absent, bind
 * throws an exception naming it. Because instances are only built through bind, every field of a
 * returned binding refers to a view that was actually found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class CropImageBinding implements ViewBinding {
  /**
   * Holds the view given to bind, narrowed to ConstraintLayout; the cast is made in bind, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout camControls;

  @NonNull
  public final CardView cardGallery;

  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The layout entry with id cropImageView must be this cropper view type or a subclass, because
   * the generic lookup result is assigned to this type and a mismatch raises ClassCastException in
   * bind.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llRetake;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller, and bind passes only views it has checked for null; the
   * constructor itself just stores the references.
   */
  private CropImageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull ConstraintLayout camControls, @NonNull CardView cardGallery,
      @NonNull ConstraintLayout clCrop, @NonNull ConstraintLayout clHeader,
      @NonNull CropImageView cropImageView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCapture, @NonNull ImageView ivGallery, @NonNull LinearLayout llAdView,
      @NonNull LinearLayout llRetake, @NonNull LinearLayout llRotate, @NonNull LinearLayout llSave,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull TextView tvRetake, @NonNull TextView tvRotate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.camControls = camControls;
    this.cardGallery = cardGallery;
    this.clCrop = clCrop;
    this.clHeader = clHeader;
    this.cropImageView = cropImageView;
    this.imgBack = imgBack;
    this.imgCapture = imgCapture;
    this.ivGallery = ivGallery;
    this.llAdView = llAdView;
    this.llRetake = llRetake;
    this.llRotate = llRotate;
    this.llSave = llSave;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvRetake = tvRetake;
    this.tvRotate = tvRotate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object bind received, so the binding and its view tree stay paired one to
    // one.
    return rootView;
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated without parent layout
    // params and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params during inflation;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.act_croping_image, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child is only detected once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CropImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and leaving id set to
    // the lookup that failed, which the code after the block reads.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cam_controls;
      ConstraintLayout camControls = ViewBindings.findChildViewById(rootView, id);
      if (camControls == null) {
        break missingId;
      }

      id = R.id.card_gallery;
      CardView cardGallery = ViewBindings.findChildViewById(rootView, id);
      if (cardGallery == null) {
        break missingId;
      }

      id = R.id.cl_crop;
      ConstraintLayout clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_capture;
      ImageView imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_retake;
      LinearLayout llRetake = ViewBindings.findChildViewById(rootView, id);
      if (llRetake == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      LinearLayout llRotate = ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast of rootView is the last
      // check before construction.
      return new CropImageBinding((ConstraintLayout) rootView, bannerView, camControls,
          cardGallery, clCrop, clHeader, cropImageView, imgBack, imgCapture, ivGallery, llAdView,
          llRetake, llRotate, llSave, progressBar, tvCancel, tvDone, tvRetake, tvRotate, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // cl_crop is absent, the four lookups before it pass, id stays at R.id.cl_crop, and the
    // message ends with id/cl_crop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
