/*
 * Holds typed references to the views of the act_image_preview layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind searches the tree for each required child by ID in a fixed order and
 * passes the results, plus the root, to the private constructor. A lookup that returns null stops
 * the search and ends in a NullPointerException naming that ID, so an instance exists only when
 * every looked-up child was found. The references are final and never change after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ActImagePreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is the same object that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout camControls;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flTextView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llTranslate;

  /**
   * Same object as the root returned by getRoot, not a separate child: bind takes it from the root
   * view itself rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchEnable;

  @NonNull
  public final TextView tvCropText;

  @NonNull
  public final TextView tvOriginalText;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind; it stores each reference as given and does no
   * checking of its own, relying on bind to have rejected every null lookup first.
   */
  private ActImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull LinearLayout camControls,
      @NonNull ConstraintLayout clHeader, @NonNull FrameLayout flTextView,
      @NonNull ImageView imgBack, @NonNull ImageView imgCapture, @NonNull ImageView imgLight,
      @NonNull ImageView ivImageView, @NonNull LinearLayout llAdView, @NonNull LinearLayout llCrop,
      @NonNull LinearLayout llTranslate, @NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat switchEnable,
      @NonNull TextView tvCropText, @NonNull TextView tvOriginalText, @NonNull TextView tvTranslate,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.camControls = camControls;
    this.clHeader = clHeader;
    this.flTextView = flTextView;
    this.imgBack = imgBack;
    this.imgCapture = imgCapture;
    this.imgLight = imgLight;
    this.ivImageView = ivImageView;
    this.llAdView = llAdView;
    this.llCrop = llCrop;
    this.llTranslate = llTranslate;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.switchEnable = switchEnable;
    this.tvCropText = tvCropText;
    this.tvOriginalText = tvOriginalText;
    this.tvTranslate = tvTranslate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no container to turn them into layout
   * parameters, and the root stays detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here: parent is passed only so layout parameters
    // can be built for the root, and the root is added by hand below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImagePreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call. id is reassigned
    // before each lookup, so after the break it still holds the failing ID; for example, if
    // bannerView is found but cam_controls is not, id equals R.id.cam_controls when control leaves
    // the block.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cam_controls;
      LinearLayout camControls = ViewBindings.findChildViewById(rootView, id);
      if (camControls == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.fl_text_view;
      FrameLayout flTextView = ViewBindings.findChildViewById(rootView, id);
      if (flTextView == null) {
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

      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.iv_image_view;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_crop;
      LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      // No lookup and no change to id here; the root itself is reused. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later child is
      // searched for.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_enable;
      SwitchCompat switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.tv_crop_text;
      TextView tvCropText = ViewBindings.findChildViewById(rootView, id);
      if (tvCropText == null) {
        break missingId;
      }

      // The resource ID is tv_orignal_txt, spelled unlike the field, so a missing-view message
      // names tv_orignal_txt rather than tvOriginalText.
      id = R.id.tv_orignal_txt;
      TextView tvOriginalText = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalText == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActImagePreviewBinding((ConstraintLayout) rootView, bannerView, camControls,
          clHeader, flTextView, imgBack, imgCapture, imgLight, ivImageView, llAdView, llCrop,
          llTranslate, rootLayout, progressBar, switchEnable, tvCropText, tvOriginalText,
          tvTranslate, txtTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable; the unchecked exception propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
