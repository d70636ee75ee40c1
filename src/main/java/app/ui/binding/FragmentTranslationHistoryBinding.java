/*
 * Inflates R.layout.fragment_translation_history and gives typed access to its root
 * ConstraintLayout and to an ImageView, a button, a FrameLayout, a LinearLayout, a RecyclerView, a
 * TextView and a nested IncludeLayoutBinding. bind resolves each of these by id in declaration
 * order and wraps the view at R.id.layouinclude through IncludeLayoutBinding.bind. If an id cannot
 * be found, it throws with that id's resource name. The returned object holds only references,
 * with no logic for which views are shown.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTranslationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final AppCompatButton voiceTranslateButton;

  /**
   * Holds the result of IncludeLayoutBinding.bind on the R.id.layouinclude view, so the included
   * layout's children are reached through this field rather than through lookups here.
   */
  @NonNull
  public final IncludeLayoutBinding includedAd;

  @NonNull
  public final FrameLayout adNativeLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView placeholderText;

  private FragmentTranslationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull AppCompatButton voiceTranslateButton,
      @NonNull IncludeLayoutBinding includedAd, @NonNull FrameLayout adNativeLayout,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView placeholderText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.voiceTranslateButton = voiceTranslateButton;
    this.includedAd = includedAd;
    this.adNativeLayout = adNativeLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.placeholderText = placeholderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the new root rather than the parent, while the parent
    // still supplies layout params. When attachToParent is true, the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_translation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationHistoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an exception.
    int id;
    missingId: {
      id = R.id.animationView;
      ImageView animationView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_voice_translate;
      AppCompatButton voiceTranslateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateButton == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View includedAd = ViewBindings.findChildViewById(rootView, id);
      if (includedAd == null) {
        break missingId;
      }
      // Bound before the remaining four lookups run; if one of those is missing, this nested
      // binding is dropped when the exception is thrown.
      IncludeLayoutBinding binding_includedAd = IncludeLayoutBinding.bind(includedAd);

      id = R.id.layoutAdNative;
      FrameLayout adNativeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView placeholderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass, so a different
      // root type throws ClassCastException rather than the missing-view exception.
      return new FragmentTranslationHistoryBinding((ConstraintLayout) rootView, animationView,
          voiceTranslateButton, binding_includedAd, adNativeLayout, emptyLayout, recyclerView,
          placeholderText);
    }
    // For example, if R.id.recyclerView is missing but every earlier view exists, id equals
    // R.id.recyclerView and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
