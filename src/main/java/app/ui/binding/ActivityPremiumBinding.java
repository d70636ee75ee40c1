/*
 * Declares the typed view fields of the activity_premium data-binding layout and the static
 * inflate entry points for it. The fields form two mirrored groups, one plain and one with the
 * WithoutPlan suffix. ActivityPremiumBindingImpl fills each of them from a fixed slot of the array
 * that ViewDataBinding.mapBindings builds, so this class does no lookups of its own. Both inflate
 * overloads go through ViewDataBinding.inflateInternal with no parent and no attachment, so the
 * caller must place the returned root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

/**
 * Abstract with a protected constructor, so the views are always supplied by a subclass such as
 * ActivityPremiumBindingImpl, whose constructor passes them in positionally.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView closeButtonWithoutPlan;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatButton continueButtonWithoutPlan;

  /**
   * Has no WithoutPlan counterpart; ActivityPremiumBindingImpl fills it from slot 5, the view with
   * id clAllDetails1.
   */
  @NonNull
  public final ConstraintLayout allDetailsLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView backgroundImageWithoutPlan;

  @NonNull
  public final ImageView foregroundImage;

  @NonNull
  public final ImageView foregroundImageWithoutPlan;

  /**
   * proBadge is a TextView, while proBadgeWithoutPlan is an ImageView, even though
   * ActivityPremiumBindingImpl takes them from the ids ivPro and ivPro2. A change to either view's
   * type in the layout must match these declarations, or the cast in the subclass fails.
   */
  @NonNull
  public final TextView proBadge;

  @NonNull
  public final ImageView proBadgeWithoutPlan;

  @NonNull
  public final LinearLayout adFreeLayout;

  @NonNull
  public final LinearLayout adFreeLayoutWithoutPlan;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayoutWithoutPlan;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final LinearLayout templateSecondLayout;

  @NonNull
  public final LinearLayout templateSecondLayoutWithoutPlan;

  @NonNull
  public final LinearLayout templateLayoutWithoutPlan;

  @NonNull
  public final LinearLayout premiumFeatureLayout;

  @NonNull
  public final LinearLayout premiumFeatureLayoutWithoutPlan;

  @NonNull
  public final ConstraintLayout mainLayoutWithPlan;

  @NonNull
  public final ConstraintLayout mainLayoutWithoutPlan;

  /**
   * plansRecyclerView is a RecyclerView, but its counterpart plansLayoutWithoutPlan is a
   * LinearLayout, which ActivityPremiumBindingImpl takes from id rvPlans2.
   */
  @NonNull
  public final RecyclerView plansRecyclerView;

  @NonNull
  public final LinearLayout plansLayoutWithoutPlan;

  @NonNull
  public final TextView cancelAnywayText;

  @NonNull
  public final TextView cancelAnywayTextWithoutPlan;

  @NonNull
  public final TextView expandAllFeatureText;

  @NonNull
  public final TextView expandAllFeatureTextWithoutPlan;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView privacyPolicyTextWithoutPlan;

  @NonNull
  public final TextView termsOfServiceText;

  @NonNull
  public final TextView termsOfServiceTextWithoutPlan;

  @NonNull
  public final TextView unlockText;

  @NonNull
  public final TextView unlockTextWithoutPlan;

  /**
   * priceText1 to priceText3 map to txtPr1 to txtPr3, and priceSubText1 to priceSubText3 map to
   * txtPrSub1 to txtPrSub3. lifetimeSubText maps to txtSubGetLife and has no plain counterpart.
   */
  @NonNull
  public final TextView priceText1;

  @NonNull
  public final TextView priceText2;

  @NonNull
  public final TextView priceText3;

  @NonNull
  public final TextView priceSubText1;

  @NonNull
  public final TextView priceSubText2;

  @NonNull
  public final TextView priceSubText3;

  @NonNull
  public final TextView lifetimeSubText;

  /**
   * ActivityPremiumBindingImpl passes its cast slots in exactly this parameter order. Any
   * parameter that is inserted or moved must be mirrored there, or views land in the wrong fields
   * or fail their casts. _localFieldCount goes to ViewDataBinding unchanged, and the subclass
   * passes 0.
   */
  protected ActivityPremiumBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView closeButton,
      @NonNull ImageView closeButtonWithoutPlan, @NonNull AppCompatButton continueButton,
      @NonNull AppCompatButton continueButtonWithoutPlan,
      @NonNull ConstraintLayout allDetailsLayout, @NonNull ImageView backgroundImage,
      @NonNull ImageView backgroundImageWithoutPlan, @NonNull ImageView foregroundImage,
      @NonNull ImageView foregroundImageWithoutPlan, @NonNull TextView proBadge,
      @NonNull ImageView proBadgeWithoutPlan, @NonNull LinearLayout adFreeLayout,
      @NonNull LinearLayout adFreeLayoutWithoutPlan, @NonNull LinearLayout privacyPolicyLayout,
      @NonNull LinearLayout privacyPolicyLayoutWithoutPlan, @NonNull LinearLayout templateLayout,
      @NonNull LinearLayout templateSecondLayout,
      @NonNull LinearLayout templateSecondLayoutWithoutPlan,
      @NonNull LinearLayout templateLayoutWithoutPlan,
      @NonNull LinearLayout premiumFeatureLayout,
      @NonNull LinearLayout premiumFeatureLayoutWithoutPlan,
      @NonNull ConstraintLayout mainLayoutWithPlan,
      @NonNull ConstraintLayout mainLayoutWithoutPlan, @NonNull RecyclerView plansRecyclerView,
      @NonNull LinearLayout plansLayoutWithoutPlan, @NonNull TextView cancelAnywayText,
      @NonNull TextView cancelAnywayTextWithoutPlan, @NonNull TextView expandAllFeatureText,
      @NonNull TextView expandAllFeatureTextWithoutPlan, @NonNull TextView privacyPolicyText,
      @NonNull TextView privacyPolicyTextWithoutPlan, @NonNull TextView termsOfServiceText,
      @NonNull TextView termsOfServiceTextWithoutPlan, @NonNull TextView unlockText,
      @NonNull TextView unlockTextWithoutPlan, @NonNull TextView priceText1,
      @NonNull TextView priceText2, @NonNull TextView priceText3, @NonNull TextView priceSubText1,
      @NonNull TextView priceSubText2, @NonNull TextView priceSubText3,
      @NonNull TextView lifetimeSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.closeButtonWithoutPlan = closeButtonWithoutPlan;
    this.continueButton = continueButton;
    this.continueButtonWithoutPlan = continueButtonWithoutPlan;
    this.allDetailsLayout = allDetailsLayout;
    this.backgroundImage = backgroundImage;
    this.backgroundImageWithoutPlan = backgroundImageWithoutPlan;
    this.foregroundImage = foregroundImage;
    this.foregroundImageWithoutPlan = foregroundImageWithoutPlan;
    this.proBadge = proBadge;
    this.proBadgeWithoutPlan = proBadgeWithoutPlan;
    this.adFreeLayout = adFreeLayout;
    this.adFreeLayoutWithoutPlan = adFreeLayoutWithoutPlan;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyLayoutWithoutPlan = privacyPolicyLayoutWithoutPlan;
    this.templateLayout = templateLayout;
    this.templateSecondLayout = templateSecondLayout;
    this.templateSecondLayoutWithoutPlan = templateSecondLayoutWithoutPlan;
    this.templateLayoutWithoutPlan = templateLayoutWithoutPlan;
    this.premiumFeatureLayout = premiumFeatureLayout;
    this.premiumFeatureLayoutWithoutPlan = premiumFeatureLayoutWithoutPlan;
    this.mainLayoutWithPlan = mainLayoutWithPlan;
    this.mainLayoutWithoutPlan = mainLayoutWithoutPlan;
    this.plansRecyclerView = plansRecyclerView;
    this.plansLayoutWithoutPlan = plansLayoutWithoutPlan;
    this.cancelAnywayText = cancelAnywayText;
    this.cancelAnywayTextWithoutPlan = cancelAnywayTextWithoutPlan;
    this.expandAllFeatureText = expandAllFeatureText;
    this.expandAllFeatureTextWithoutPlan = expandAllFeatureTextWithoutPlan;
    this.privacyPolicyText = privacyPolicyText;
    this.privacyPolicyTextWithoutPlan = privacyPolicyTextWithoutPlan;
    this.termsOfServiceText = termsOfServiceText;
    this.termsOfServiceTextWithoutPlan = termsOfServiceTextWithoutPlan;
    this.unlockText = unlockText;
    this.unlockTextWithoutPlan = unlockTextWithoutPlan;
    this.priceText1 = priceText1;
    this.priceText2 = priceText2;
    this.priceText3 = priceText3;
    this.priceSubText1 = priceSubText1;
    this.priceSubText2 = priceSubText2;
    this.priceSubText3 = priceSubText3;
    this.lifetimeSubText = lifetimeSubText;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component, so the inflated binding is given no custom
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach false, so the root comes back detached. The cast
    // holds only if the binding produced for R.layout.activity_premium extends
    // ActivityPremiumBinding; otherwise it throws ClassCastException.
    return ((ActivityPremiumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_premium, null, false, component));
  }
}
