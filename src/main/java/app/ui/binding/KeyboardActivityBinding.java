/*
 * Wraps the activity_keyboard layout in a typed holder. inflate builds the view tree from that
 * layout, and bind walks it once, resolving thirteen required views by ID and storing them in
 * final fields; one of them is the included ad block, which is handed to ShimmerAdBinding.bind.
 * Callers reach widgets through the public fields and attach the tree through getRoot(). bind must
 * succeed in full before any instance exists, so a holder never carries a null view. The first ID
 * that cannot be found ends the walk with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeyboardActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to RelativeLayout only after every
   * lookup has succeeded, so a root of another type fails late, with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.addKeyBoardSwitch, whose capitalisation differs from the field name, so search
   * the layout for that exact ID when renaming.
   */
  @NonNull
  public final Switch addKeyboardSwitch;

  @NonNull
  public final Switch capitalizationSwitch;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Switch enableKeyboardSwitch;

  @NonNull
  public final ImageView backButton;

  /**
   * Nested holder for the view found under R.id.layouinclude. Its own fields are filled by
   * ShimmerAdBinding.bind, not by this class's lookups.
   */
  @NonNull
  public final ShimmerAdBinding adIncludeBinding;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final Switch predictiveSwitch;

  /**
   * Looked up by R.id.rltLayout. It is a separate RelativeLayout inside the tree, not the root
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView enableKeyboardText;

  @NonNull
  public final TextView titleText;

  private KeyboardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch addKeyboardSwitch, @NonNull Switch capitalizationSwitch,
      @NonNull ConstraintLayout headerLayout, @NonNull Switch enableKeyboardSwitch,
      @NonNull ImageView backButton, @NonNull ShimmerAdBinding adIncludeBinding,
      @NonNull FrameLayout adLayout, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout permissionLayout, @NonNull Switch predictiveSwitch,
      @NonNull RelativeLayout contentLayout, @NonNull TextView enableKeyboardText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addKeyboardSwitch = addKeyboardSwitch;
    this.capitalizationSwitch = capitalizationSwitch;
    this.headerLayout = headerLayout;
    this.enableKeyboardSwitch = enableKeyboardSwitch;
    this.backButton = backButton;
    this.adIncludeBinding = adIncludeBinding;
    this.adLayout = adLayout;
    this.mainLayout = mainLayout;
    this.permissionLayout = permissionLayout;
    this.predictiveSwitch = predictiveSwitch;
    this.contentLayout = contentLayout;
    this.enableKeyboardText = enableKeyboardText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to and nothing is
    // attached, so the caller must place getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the new root, and bind needs the layout's own root. Attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_keyboard, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and id keeps the last ID tried, so the reported name is the
      // earliest one missing; views after it are never looked up.
      id = R.id.addKeyBoardSwitch;
      Switch addKeyboardSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (addKeyboardSwitch == null) {
        break missingId;
      }

      id = R.id.capitalizationSwitch;
      Switch capitalizationSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (capitalizationSwitch == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.enableKeyboardSwitch;
      Switch enableKeyboardSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (enableKeyboardSwitch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // Only the include's own view is checked above. Any view missing inside it, such as
      // ad_headline, makes ShimmerAdBinding.bind throw with that inner ID instead.
      ShimmerAdBinding adIncludeBinding = ShimmerAdBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.linMain;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.linPermission;
      LinearLayout permissionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.predictiveSwitch;
      Switch predictiveSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (predictiveSwitch == null) {
        break missingId;
      }

      id = R.id.rltLayout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.txtEnbleKeybord;
      TextView enableKeyboardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enableKeyboardText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups have passed.
      return new KeyboardActivityBinding((RelativeLayout) rootView, addKeyboardSwitch,
          capitalizationSwitch, headerLayout, enableKeyboardSwitch, backButton, adIncludeBinding,
          adLayout, mainLayout, permissionLayout, predictiveSwitch, contentLayout,
          enableKeyboardText, titleText);
    }
    // Example: if cl_header is absent but both switches before it exist, id still holds
    // R.id.cl_header here, and the message ends with its full resource name in
    // package:id/cl_header form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
