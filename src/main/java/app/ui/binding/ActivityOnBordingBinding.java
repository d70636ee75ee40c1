/*
 * Inflates R.layout.activity_on_bording and gives typed access to its root ConstraintLayout and
 * six child views. Both inflate overloads end in bind, which looks up each child by id, casts it
 * to its declared type, and either builds the binding or throws with the name of the first id it
 * could not find. The binding keeps only the final view references it was built with and no other
 * state.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityOnBordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final AppCompatButton previousStepButton;

  @NonNull
  public final TabLayout pageIndicator;

  /**
   * Holds the same object as rootView: bind casts the root itself instead of looking up a child,
   * so both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final ImageView swipeAnimation;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnBordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextStepText, @NonNull AppCompatButton previousStepButton,
      @NonNull TabLayout pageIndicator, @NonNull ConstraintLayout containerLayout,
      @NonNull RelativeLayout swipeLayout, @NonNull ImageView swipeAnimation,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nextStepText = nextStepText;
    this.previousStepButton = previousStepButton;
    this.pageIndicator = pageIndicator;
    this.containerLayout = containerLayout;
    this.swipeLayout = swipeLayout;
    this.swipeAnimation = swipeAnimation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of the parent, and a given parent still
    // supplies layout params; the manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_bording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBordingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an exception.
    int id;
    // Any break leaves id holding the resource id that failed, and the code after the block uses
    // it for the message.
    missingId: {
      id = R.id.btn_next_step;
      TextView nextStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextStepText == null) {
        break missingId;
      }

      id = R.id.btn_previous_step;
      AppCompatButton previousStepButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (previousStepButton == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first three lookups have passed.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.rltSwipe;
      RelativeLayout swipeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.swipeAnimtion;
      ImageView swipeAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnBordingBinding(containerLayout, nextStepText,
          previousStepButton, pageIndicator, containerLayout, swipeLayout, swipeAnimation,
          viewPager);
    }
    // If rltSwipe is the first missing view, only the resource name of R.id.rltSwipe is reported,
    // even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
