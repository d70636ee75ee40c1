/*
 * Wraps the activity_conversation layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up every required child by resource id, casts each to its field type,
 * and calls the private constructor only after all of them are found. If any lookup returns null,
 * bind throws instead of returning, so no instance ever holds a null field. The included
 * sub-layout is exposed as a nested IncludeLayoutBinding rather than as a plain view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConversationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clConstraintTwo;

  @NonNull
  public final ConstraintLayout clConstraintThree;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSwapLng;

  @NonNull
  public final ImageView ivDrop1;

  @NonNull
  public final ImageView ivDrop2;

  @NonNull
  public final ImageView ivFlagInput;

  @NonNull
  public final ImageView ivFlagOutput;

  @NonNull
  public final ImageView ivMic1;

  /**
   * Typed CardView even though the name starts with iv. bind casts the view found under
   * R.id.iv_micInput to CardView, so any other view type there throws ClassCastException.
   */
  @NonNull
  public final CardView ivMicInput;

  @NonNull
  public final CardView ivMicOutput;

  /**
   * Holds a nested binding, not a view. bind finds the included container by R.id.layouinclude and
   * passes it to IncludeLayoutBinding.bind.
   */
  @NonNull
  public final IncludeLayoutBinding includeLayout;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final LinearLayout linNoInternet;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout lltInputLng;

  @NonNull
  public final LinearLayout lltOutputLng;

  /**
   * Declared after lltOutputLng here but placed before it in the constructor's parameter list.
   * Field order has no effect; only the argument order in bind's constructor call matters.
   */
  @NonNull
  public final ConstraintLayout lltMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rltAdView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPlaceholder;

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
   * Private, so only bind can build an instance, and only after every lookup has succeeded. Each
   * argument is stored unchanged. Seven ImageView and seven TextView parameters share a type, so
   * swapping two of them in bind would still compile but wire the wrong view to a field.
   */
  private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationView2,
      @NonNull FrameLayout bannerView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clConstraintTwo,
      @NonNull ConstraintLayout clConstraintThree, @NonNull ImageView imgBack,
      @NonNull ImageView imgSwapLng, @NonNull ImageView ivDrop1, @NonNull ImageView ivDrop2,
      @NonNull ImageView ivFlagInput, @NonNull ImageView ivFlagOutput, @NonNull ImageView ivMic1,
      @NonNull CardView ivMicInput, @NonNull CardView ivMicOutput,
      @NonNull IncludeLayoutBinding includeLayout, @NonNull FrameLayout layoutAdNative,
      @NonNull LinearLayout linNoInternet, @NonNull LinearLayout llAdView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout lltInputLng,
      @NonNull ConstraintLayout lltMain, @NonNull LinearLayout lltOutputLng,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rltAdView, @NonNull TextView tvClear,
      @NonNull TextView tvPlaceholder, @NonNull TextView txtGoToSetting, @NonNull TextView txtLngInput,
      @NonNull TextView txtLngOutput, @NonNull TextView txtNoInternet, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationView2 = animationView2;
    this.bannerView = bannerView;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clConstraintTwo = clConstraintTwo;
    this.clConstraintThree = clConstraintThree;
    this.imgBack = imgBack;
    this.imgSwapLng = imgSwapLng;
    this.ivDrop1 = ivDrop1;
    this.ivDrop2 = ivDrop2;
    this.ivFlagInput = ivFlagInput;
    this.ivFlagOutput = ivFlagOutput;
    this.ivMic1 = ivMic1;
    this.ivMicInput = ivMicInput;
    this.ivMicOutput = ivMicOutput;
    this.includeLayout = includeLayout;
    this.layoutAdNative = layoutAdNative;
    this.linNoInternet = linNoInternet;
    this.llAdView = llAdView;
    this.llEmpty = llEmpty;
    this.lltInputLng = lltInputLng;
    this.lltOutputLng = lltOutputLng;
    this.lltMain = lltMain;
    this.recyclerView = recyclerView;
    this.rltAdView = rltAdView;
    this.tvClear = tvClear;
    this.tvPlaceholder = tvPlaceholder;
    this.txtGoToSetting = txtGoToSetting;
    this.txtLngInput = txtLngInput;
    this.txtLngOutput = txtLngOutput;
    this.txtNoInternet = txtNoInternet;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the exact view that bind received, narrowed from the interface's View return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, then adds the root itself only when asked; bind
   * runs in both cases. Passing true with a null parent fails at parent.addView with a
   * NullPointerException, so attaching requires a non-null parent.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params of the parent's
    // type for the root without adding it yet.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirty-three required children are found under rootView. A
   * child found under the right id but of a different type throws ClassCastException at its cast,
   * not the missing-view error.
   */
  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup. After a break it still
    // holds the id whose lookup failed.
    int id;
    // The labeled block acts as a forward jump. Any break skips the return and falls to the error
    // code after the block, which therefore runs only when a view is missing.
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent,
      // because the first failure breaks out at once.
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animationView2;
      LottieAnimationView animationView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The id and the field name differ here and for constraintLayout3. Lookups go by id only, so
      // renaming the id in the layout means changing this line, not the field.
      id = R.id.constraintLayout2;
      ConstraintLayout clConstraintTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConstraintTwo == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout clConstraintThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConstraintThree == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_swap_lng;
      ImageView imgSwapLng = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSwapLng == null) {
        break missingId;
      }

      id = R.id.iv_drop1;
      ImageView ivDrop1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrop1 == null) {
        break missingId;
      }

      id = R.id.iv_drop2;
      ImageView ivDrop2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrop2 == null) {
        break missingId;
      }

      id = R.id.iv_flagInput;
      ImageView ivFlagInput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlagInput == null) {
        break missingId;
      }

      id = R.id.iv_flagOutput;
      ImageView ivFlagOutput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlagOutput == null) {
        break missingId;
      }

      id = R.id.iv_mic1;
      ImageView ivMic1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMic1 == null) {
        break missingId;
      }

      id = R.id.iv_micInput;
      CardView ivMicInput = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ivMicInput == null) {
        break missingId;
      }

      id = R.id.iv_micOutput;
      CardView ivMicOutput = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ivMicOutput == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      // Kept as a plain View with no cast, because it is only handed to IncludeLayoutBinding.bind
      // and is not stored itself.
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      IncludeLayoutBinding includeLayout = IncludeLayoutBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.linNoInternet;
      LinearLayout linNoInternet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linNoInternet == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llt_input_lng;
      LinearLayout lltInputLng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lltInputLng == null) {
        break missingId;
      }

      id = R.id.lltMain;
      ConstraintLayout lltMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lltMain == null) {
        break missingId;
      }

      id = R.id.llt_output_lng;
      LinearLayout lltOutputLng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lltOutputLng == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rltAdView;
      RelativeLayout rltAdView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltAdView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_go_to_setting;
      TextView txtGoToSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoToSetting == null) {
        break missingId;
      }

      id = R.id.txt_lng_input;
      TextView txtLngInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLngInput == null) {
        break missingId;
      }

      id = R.id.txt_lng_output;
      TextView txtLngOutput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLngOutput == null) {
        break missingId;
      }

      id = R.id.txtNoInternet;
      TextView txtNoInternet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The cast of rootView here
      // is what requires the layout root to be a ConstraintLayout.
      return new ActivityConversationBinding((ConstraintLayout) rootView, animationView,
          animationView2, bannerView, clBottom, clHeader, clConstraintTwo, clConstraintThree,
          imgBack, imgSwapLng, ivDrop1, ivDrop2, ivFlagInput, ivFlagOutput, ivMic1, ivMicInput,
          ivMicOutput, includeLayout, layoutAdNative, linNoInternet, llAdView, llEmpty,
          lltInputLng, lltMain, lltOutputLng, recyclerView, rltAdView, tvClear, tvPlaceholder,
          txtGoToSetting, txtLngInput, txtLngOutput, txtNoInternet, txtTitle);
    }
    // Reached only through a break. For example, if every view through rltAdView is present but
    // tv_clear is not, id holds R.id.tv_clear here. getResourceName then turns it into a name of
    // the form package:id/tv_clear for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
