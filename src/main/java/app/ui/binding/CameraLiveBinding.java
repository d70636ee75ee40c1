/*
 * Holds typed references to the views of the act_camera_live layout, so callers use fields instead
 * of repeated findViewById calls. Either inflate overload inflates that layout and hands the
 * resulting tree to bind. bind resolves every required child by id, checks that each one is
 * present, and only then calls the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Once built, the object never changes: every reference is final and points
 * into the single tree returned by getRoot. A layout missing any required id makes bind throw, so
 * a partly filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.utils.TextOverlayView;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * layout's child fields.
 */
public final class CameraLiveBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainerBottom;

  @NonNull
  public final FrameLayout adViewContainerTop;

  @NonNull
  public final ConstraintLayout camControls;

  /**
   * Bound by type only. Nothing in this class starts a camera or attaches one to this PreviewView.
   */
  @NonNull
  public final PreviewView camView;

  @NonNull
  public final CardView cardGallery;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constCameraControl;

  @NonNull
  public final FrameLayout frameTextView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackNoInternet;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgSwapLng;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final ImageView ivCloseInfo;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llAdViewTop;

  @NonNull
  public final LinearLayout lltHeader;

  @NonNull
  public final LinearLayout lltInputLng;

  @NonNull
  public final LinearLayout lltOutputLng;

  @NonNull
  public final RelativeLayout relNoInternet;

  @NonNull
  public final TextView tcxText;

  @NonNull
  public final TextOverlayView textOverlayView;

  @NonNull
  public final TextView txtFlash;

  @NonNull
  public final TextView txtGoToSetting;

  @NonNull
  public final TextView txtLngInput;

  @NonNull
  public final TextView txtLngOutput;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null. Arguments are stored as given, in the same alphabetical order in
   * which bind looks them up.
   */
  private CameraLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerBottom, @NonNull FrameLayout adViewContainerTop,
      @NonNull ConstraintLayout camControls, @NonNull PreviewView camView,
      @NonNull CardView cardGallery, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout constCameraControl, @NonNull FrameLayout frameTextView,
      @NonNull ImageView imgBack, @NonNull ImageView imgBackNoInternet,
      @NonNull ImageView imgCapture, @NonNull ImageView imgLight, @NonNull ImageView imgSwapLng,
      @NonNull ConstraintLayout info, @NonNull ImageView ivCloseInfo, @NonNull ImageView ivGallery,
      @NonNull ImageView ivInfo, @NonNull LinearLayout llAdView, @NonNull LinearLayout llAdViewTop,
      @NonNull LinearLayout lltHeader, @NonNull LinearLayout lltInputLng,
      @NonNull LinearLayout lltOutputLng, @NonNull RelativeLayout relNoInternet,
      @NonNull TextView tcxText, @NonNull TextOverlayView textOverlayView,
      @NonNull TextView txtFlash, @NonNull TextView txtGoToSetting, @NonNull TextView txtLngInput,
      @NonNull TextView txtLngOutput, @NonNull TextView txtNoInternet, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adViewContainerBottom = adViewContainerBottom;
    this.adViewContainerTop = adViewContainerTop;
    this.camControls = camControls;
    this.camView = camView;
    this.cardGallery = cardGallery;
    this.clHeader = clHeader;
    this.constCameraControl = constCameraControl;
    this.frameTextView = frameTextView;
    this.imgBack = imgBack;
    this.imgBackNoInternet = imgBackNoInternet;
    this.imgCapture = imgCapture;
    this.imgLight = imgLight;
    this.imgSwapLng = imgSwapLng;
    this.info = info;
    this.ivCloseInfo = ivCloseInfo;
    this.ivGallery = ivGallery;
    this.ivInfo = ivInfo;
    this.llAdView = llAdView;
    this.llAdViewTop = llAdViewTop;
    this.lltHeader = lltHeader;
    this.lltInputLng = lltInputLng;
    this.lltOutputLng = lltOutputLng;
    this.relNoInternet = relNoInternet;
    this.tcxText = tcxText;
    this.textOverlayView = textOverlayView;
    this.txtFlash = txtFlash;
    this.txtGoToSetting = txtGoToSetting;
    this.txtLngInput = txtLngInput;
    this.txtLngOutput = txtLngOutput;
    this.txtNoInternet = txtNoInternet;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: with a null root, LayoutInflater gives the inflated root no layout
   * parameters from a parent, and nothing is attached. The caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static CameraLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly and would throw NullPointerException on null.
   */
  @NonNull
  public static CameraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so the call returns the
    // layout's own root rather than parent. parent is still passed so that the root's layout
    // parameters are generated from it.
    View root = inflater.inflate(R.layout.act_camera_live, parent, false);
    // Attaching after inflation keeps root pointing at the layout itself, which bind needs in
    // order to cast it to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that contains all the ids below. The
   * lookups start from rootView, and the final cast assumes ConstraintLayout.
   */
  @NonNull
  public static CameraLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block is the error path. Each failed check breaks out of it while id still
    // holds the id that was just looked up, and control falls through to the lines after the
    // block. Lookups run in alphabetical field order, so if img_back and txt_title were both
    // absent, the message would name img_back.
    missingId: {
      // id is assigned before each lookup, not after, because the break path reads it. Moving the
      // assignment after the lookup would report the previous view's id.
      id = R.id.ad_view_container_Bottom;
      // findChildViewById is generic, so the cast to the field type happens at this assignment. A
      // view with the right id but an incompatible class throws ClassCastException here and never
      // reaches the missing-view message.
      FrameLayout adViewContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerBottom == null) {
        break missingId;
      }

      id = R.id.ad_view_container_Top;
      FrameLayout adViewContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerTop == null) {
        break missingId;
      }

      id = R.id.cam_controls;
      ConstraintLayout camControls = ViewBindings.findChildViewById(rootView, id);
      if (camControls == null) {
        break missingId;
      }

      id = R.id.cam_view;
      PreviewView camView = ViewBindings.findChildViewById(rootView, id);
      if (camView == null) {
        break missingId;
      }

      id = R.id.card_gallery;
      CardView cardGallery = ViewBindings.findChildViewById(rootView, id);
      if (cardGallery == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.constCameraControl;
      ConstraintLayout constCameraControl = ViewBindings.findChildViewById(rootView, id);
      if (constCameraControl == null) {
        break missingId;
      }

      id = R.id.frame_text_view;
      FrameLayout frameTextView = ViewBindings.findChildViewById(rootView, id);
      if (frameTextView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_no_internet;
      ImageView imgBackNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNoInternet == null) {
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

      id = R.id.img_swap_lng;
      ImageView imgSwapLng = ViewBindings.findChildViewById(rootView, id);
      if (imgSwapLng == null) {
        break missingId;
      }

      id = R.id.info;
      ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_close_info;
      ImageView ivCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInfo == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_ad_view_top;
      LinearLayout llAdViewTop = ViewBindings.findChildViewById(rootView, id);
      if (llAdViewTop == null) {
        break missingId;
      }

      id = R.id.lltHeader;
      LinearLayout lltHeader = ViewBindings.findChildViewById(rootView, id);
      if (lltHeader == null) {
        break missingId;
      }

      id = R.id.llt_input_lng;
      LinearLayout lltInputLng = ViewBindings.findChildViewById(rootView, id);
      if (lltInputLng == null) {
        break missingId;
      }

      id = R.id.llt_output_lng;
      LinearLayout lltOutputLng = ViewBindings.findChildViewById(rootView, id);
      if (lltOutputLng == null) {
        break missingId;
      }

      id = R.id.relNoInternet;
      RelativeLayout relNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relNoInternet == null) {
        break missingId;
      }

      id = R.id.tcx_text;
      TextView tcxText = ViewBindings.findChildViewById(rootView, id);
      if (tcxText == null) {
        break missingId;
      }

      id = R.id.textOverlayView;
      TextOverlayView textOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (textOverlayView == null) {
        break missingId;
      }

      id = R.id.txtFlash;
      TextView txtFlash = ViewBindings.findChildViewById(rootView, id);
      if (txtFlash == null) {
        break missingId;
      }

      id = R.id.txt_go_to_setting;
      TextView txtGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToSetting == null) {
        break missingId;
      }

      id = R.id.txt_lng_input;
      TextView txtLngInput = ViewBindings.findChildViewById(rootView, id);
      if (txtLngInput == null) {
        break missingId;
      }

      id = R.id.txt_lng_output;
      TextView txtLngOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtLngOutput == null) {
        break missingId;
      }

      id = R.id.txtNoInternet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. The cast of rootView comes last, so a root that
      // is not a ConstraintLayout is reported as ClassCastException only after every child has
      // been found.
      return new CameraLiveBinding((ConstraintLayout) rootView, adViewContainerBottom,
          adViewContainerTop, camControls, camView, cardGallery, clHeader, constCameraControl,
          frameTextView, imgBack, imgBackNoInternet, imgCapture, imgLight, imgSwapLng, info,
          ivCloseInfo, ivGallery, ivInfo, llAdView, llAdViewTop, lltHeader, lltInputLng,
          lltOutputLng, relNoInternet, tcxText, textOverlayView, txtFlash, txtGoToSetting,
          txtLngInput, txtLngOutput, txtNoInternet, txtTitle);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view. The name is resolved through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partial object and can rely on
    // every public field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
