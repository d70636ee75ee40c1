/*
 * Binds the welcome screen layout, R.layout.activity_welcome, to typed fields for a confirm
 * control, privacy texts, welcome texts and native ad containers. bind looks up each required
 * child in a fixed order, wraps the included view as a NativeAdBinding, and passes everything to
 * the constructor. The first absent id ends the search with a NullPointerException that names it.
 * The root view is stored twice: as the private rootView behind getRoot and as the public
 * rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the lookup accepts any TextView or subclass under R.id.btn_confirm.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * A NativeAdBinding built from the included view, not the view itself; that layout's children
   * are reached through it.
   */
  @NonNull
  public final NativeAdBinding includeLarge;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final LinearLayout lltConfirm;

  @NonNull
  public final LinearLayout lltPrivcy;

  /**
   * The same object as rootView and getRoot's result. bind takes it from the root directly, so it
   * can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout rltAdView;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtPrivacyMain;

  @NonNull
  public final TextView txtWelcome;

  @NonNull
  public final TextView txtSubWelcome;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull NativeAdBinding includeLarge, @NonNull FrameLayout layoutAdNativeLarge,
      @NonNull LinearLayout lltConfirm, @NonNull LinearLayout lltPrivcy,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout rltAdView,
      @NonNull TextView txtPrivacy, @NonNull TextView txtPrivacyMain, @NonNull TextView txtWelcome,
      @NonNull TextView txtSubWelcome) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.includeLarge = includeLarge;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.lltConfirm = lltConfirm;
    this.lltPrivcy = lltPrivcy;
    this.rootContainer = rootContainer;
    this.rltAdView = rltAdView;
    this.txtPrivacy = txtPrivacy;
    this.txtPrivacyMain = txtPrivacyMain;
    this.txtWelcome = txtWelcome;
    this.txtSubWelcome = txtSubWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten ids are looked up. If only txtsubWelcome is absent, the nine before it succeed and
   * NativeAdBinding.bind has already run on the include before the exception names
   * R.id.txtsubWelcome.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.includeLarge;
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      NativeAdBinding binding_includeLarge = NativeAdBinding.bind(includeLarge);

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.lltConfirm;
      LinearLayout lltConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lltConfirm == null) {
        break missingId;
      }

      id = R.id.lltPrivcy;
      LinearLayout lltPrivcy = ViewBindings.findChildViewById(rootView, id);
      if (lltPrivcy == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused, and id is left at R.id.lltPrivcy.
      // That is harmless, because the next step overwrites id before any further break.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rltAdView;
      LinearLayout rltAdView = ViewBindings.findChildViewById(rootView, id);
      if (rltAdView == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtPrivacyMain;
      TextView txtPrivacyMain = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyMain == null) {
        break missingId;
      }

      // The id is R.id.txtWelCome with a capital C, and the next id is txtsubWelcome in lower
      // case. The fields are named txtWelcome and txtSubWelcome instead.
      id = R.id.txtWelCome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.txtsubWelcome;
      TextView txtSubWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtSubWelcome == null) {
        break missingId;
      }

      // rootView is cast again here for the private root, so rootContainer and rootView end up as
      // two references to one ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnConfirm,
          binding_includeLarge, layoutAdNativeLarge, lltConfirm, lltPrivcy, rootContainer,
          rltAdView, txtPrivacy, txtPrivacyMain, txtWelcome, txtSubWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
