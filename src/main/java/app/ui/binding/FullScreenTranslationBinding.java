/*
 * Inflates the activity_full_screen_translation layout, or wraps an existing instance of it, and
 * holds its ConstraintLayout root plus five children: three ImageViews, a ScrollView and a
 * TextView. Every construction path ends in bind, which fails fast on the first absent child, so a
 * built instance never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class FullScreenTranslationBinding implements ViewBinding {
   public final ImageView imgBack;

   public final ImageView imgSpeak;

   public final ImageView ivSmallScreen;

   /**
    * Bound from the ID scroll, not from an ID named scrollView.
    */
   public final ScrollView scrollView;

   public final TextView textView;

   private final ConstraintLayout rootView;

   private FullScreenTranslationBinding(ConstraintLayout rootView, ImageView imgBack,
       ImageView imgSpeak, ImageView ivSmallScreen, ScrollView scrollView, TextView textView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSpeak = imgSpeak;
    this.ivSmallScreen = ivSmallScreen;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FullScreenTranslationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FullScreenTranslationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps bind's argument the
    // layout's own root. With true, inflate would return parent instead, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_full_screen_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: img_back, img_speak, iv_small_screen, scroll, textView. If
   * iv_small_screen and textView are both absent, the checks stop at iv_small_screen and the
   * exception names that ID.
   */
  public static FullScreenTranslationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_speak;
      ImageView imgSpeak = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.iv_small_screen;
      ImageView ivSmallScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallScreen == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FullScreenTranslationBinding((ConstraintLayout) rootView, imgBack, imgSpeak,
          ivSmallScreen, scrollView, textView);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
