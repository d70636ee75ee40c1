/*
 * Inflates R.layout.item_how_to_use_keyboard and exposes its root ConstraintLayout plus fourteen
 * child views: five ImageViews, five LinearLayouts and four TextViews. The only inflate takes a
 * parent and an attach flag and delegates to bind. bind looks up every child by id in a fixed
 * order and either builds the binding or throws with the name of the first id not found. The
 * object holds final view references and no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemHowToUseKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView arrowIcon2;

  /**
   * howToUse1Layout and howToUse1ContainerLayout are separate views, from the ids llHowToUse1 and
   * llHowToUse1Container. howToUse2 and howToUse3 each have only one LinearLayout field.
   */
  @NonNull
  public final LinearLayout howToUse1Layout;

  @NonNull
  public final LinearLayout howToUse1ContainerLayout;

  @NonNull
  public final LinearLayout howToUse2Layout;

  @NonNull
  public final LinearLayout howToUse3Layout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView howToUse1Text;

  @NonNull
  public final TextView howToUse2Text;

  @NonNull
  public final TextView howToUse3Text;

  private ItemHowToUseKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView arrowIcon, @NonNull ImageView arrowIcon2,
      @NonNull LinearLayout howToUse1Layout, @NonNull LinearLayout howToUse1ContainerLayout,
      @NonNull LinearLayout howToUse2Layout, @NonNull LinearLayout howToUse3Layout,
      @NonNull LinearLayout titleLayout, @NonNull TextView stepText,
      @NonNull TextView howToUse1Text, @NonNull TextView howToUse2Text,
      @NonNull TextView howToUse3Text) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.arrowIcon = arrowIcon;
    this.arrowIcon2 = arrowIcon2;
    this.howToUse1Layout = howToUse1Layout;
    this.howToUse1ContainerLayout = howToUse1ContainerLayout;
    this.howToUse2Layout = howToUse2Layout;
    this.howToUse3Layout = howToUse3Layout;
    this.titleLayout = titleLayout;
    this.stepText = stepText;
    this.howToUse1Text = howToUse1Text;
    this.howToUse2Text = howToUse2Text;
    this.howToUse3Text = howToUse3Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload, so callers always pass a parent, which may be null when
   * attachToParent is false. Inflating with false and adding the view by hand returns the new root
   * rather than the parent.
   */
  @NonNull
  public static ItemHowToUseKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_how_to_use_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToUseKeyboardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an exception.
    int id;
    // Lookups run in this order: image1, image2, image3, ivArrow, ivArrow2, the five layouts, then
    // step and the three texts. The order decides which id is reported when several are missing;
    // for example, with ivArrow and step both absent, ivArrow is named.
    missingId: {
      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView arrowIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon2 == null) {
        break missingId;
      }

      id = R.id.llHowToUse1;
      LinearLayout howToUse1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (howToUse1Layout == null) {
        break missingId;
      }

      id = R.id.llHowToUse1Container;
      LinearLayout howToUse1ContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (howToUse1ContainerLayout == null) {
        break missingId;
      }

      id = R.id.llHowToUse2;
      LinearLayout howToUse2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (howToUse2Layout == null) {
        break missingId;
      }

      id = R.id.llHowToUse3;
      LinearLayout howToUse3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (howToUse3Layout == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Looked up after every LinearLayout, so a missing llTitle is reported ahead of a missing
      // step.
      id = R.id.step;
      TextView stepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.tvHowToUse1;
      TextView howToUse1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (howToUse1Text == null) {
        break missingId;
      }

      id = R.id.tvHowToUse2;
      TextView howToUse2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (howToUse2Text == null) {
        break missingId;
      }

      id = R.id.tvHowToUse3;
      TextView howToUse3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (howToUse3Text == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new ItemHowToUseKeyboardBinding((ConstraintLayout) rootView, image1, image2, image3,
          arrowIcon, arrowIcon2, howToUse1Layout, howToUse1ContainerLayout, howToUse2Layout,
          howToUse3Layout, titleLayout, stepText, howToUse1Text, howToUse2Text, howToUse3Text);
    }
    // id keeps the value it had at the break, so getResourceName names exactly the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
