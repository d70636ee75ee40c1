/*
 * Gives typed access to the views of R.layout.activity_full_transalte_result. The inflate methods
 * inflate that layout and pass the root to bind, which can also be called on a tree that is
 * already inflated. bind checks each required id below the root in a fixed order, stops at the
 * first one missing, and throws with that id's resource name. When all ids are found it passes
 * them to the private constructor. The view with id includeLarge is wrapped in a NativeAdBinding,
 * and rootLayout is the root itself.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ActivityFullTranslateResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNewTranslation;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgCopyInput;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgInputLanguage;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSpeak;

  @NonNull
  public final ImageView imgTranslation;

  @NonNull
  public final ImageView imgVoiceInput;

  @NonNull
  public final ImageView imgOutputLanguage;

  /**
   * Holds a binding rather than a view; it is built from the view with id includeLarge, and that
   * view's children are reached through its fields.
   */
  @NonNull
  public final NativeAdBinding includeLarge;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final FrameLayout layoutAdNativeLarge;

  @NonNull
  public final LinearLayout lltInput;

  @NonNull
  public final LinearLayout lltOutput;

  /**
   * Filled by bind with the root view itself, so it is the same object as the private rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout rltInput;

  @NonNull
  public final TextView textOutputTra;

  @NonNull
  public final ConstraintLayout translationTable;

  @NonNull
  public final TextView txtInputLan;

  @NonNull
  public final TextView txtTitleInputLan;

  @NonNull
  public final TextView txtTitleOutLan;

  /**
   * Typed only as View because bind looks it up with that type; a caller that needs a subtype must
   * cast it.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned a view.
   */
  private ActivityFullTranslateResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNewTranslation, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView imgBack, @NonNull ImageView imgCopy, @NonNull ImageView imgCopyInput,
      @NonNull ImageView imgFav, @NonNull ImageView imgHistory, @NonNull ImageView imgInputLanguage,
      @NonNull ImageView imgShare, @NonNull ImageView imgSpeak, @NonNull ImageView imgTranslation,
      @NonNull ImageView imgVoiceInput, @NonNull ImageView imgOutputLanguage,
      @NonNull NativeAdBinding includeLarge, @NonNull ImageView ivFav,
      @NonNull FrameLayout layoutAdNativeLarge, @NonNull LinearLayout lltInput,
      @NonNull LinearLayout lltOutput, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout rltInput, @NonNull TextView textOutputTra,
      @NonNull ConstraintLayout translationTable, @NonNull TextView txtInputLan,
      @NonNull TextView txtTitleInputLan, @NonNull TextView txtTitleOutLan, @NonNull View view1) {
    this.rootView = rootView;
    this.btnNewTranslation = btnNewTranslation;
    this.clHeader = clHeader;
    this.imgBack = imgBack;
    this.imgCopy = imgCopy;
    this.imgCopyInput = imgCopyInput;
    this.imgFav = imgFav;
    this.imgHistory = imgHistory;
    this.imgInputLanguage = imgInputLanguage;
    this.imgShare = imgShare;
    this.imgSpeak = imgSpeak;
    this.imgTranslation = imgTranslation;
    this.imgVoiceInput = imgVoiceInput;
    this.imgOutputLanguage = imgOutputLanguage;
    this.includeLarge = includeLarge;
    this.ivFav = ivFav;
    this.layoutAdNativeLarge = layoutAdNativeLarge;
    this.lltInput = lltInput;
    this.lltOutput = lltOutput;
    this.rootLayout = rootLayout;
    this.rltInput = rltInput;
    this.textOutputTra = textOutputTra;
    this.translationTable = translationTable;
    this.txtInputLan = txtInputLan;
    this.txtTitleInputLan = txtTitleInputLan;
    this.txtTitleOutLan = txtTitleOutLan;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout's own root is returned; a non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_full_transalte_result, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here without
      // a check.
      parent.addView(root);
    }
    // The root is already added to the parent before bind runs, so it stays attached even if bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActivityFullTranslateResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this block to the error report, with id set to the id that
    // was not found.
    missingId: {
      id = R.id.btnNewTrnsalation;
      // Each lookup searches below rootView and yields null on a missing id. Because the checks
      // run in this order, with several views missing the first one listed here is the one
      // reported.
      AppCompatButton btnNewTrnsalation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewTrnsalation == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgCopyInput;
      ImageView imgCopyInput = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyInput == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgInputLanguge;
      ImageView imgInputLanguge = ViewBindings.findChildViewById(rootView, id);
      if (imgInputLanguge == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_speak;
      ImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.img_transaltion;
      ImageView imgTransaltion = ViewBindings.findChildViewById(rootView, id);
      if (imgTransaltion == null) {
        break missingId;
      }

      id = R.id.imgVoiceInput;
      ImageView imgVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceInput == null) {
        break missingId;
      }

      id = R.id.imgoutputLanguge;
      ImageView imgoutputLanguge = ViewBindings.findChildViewById(rootView, id);
      if (imgoutputLanguge == null) {
        break missingId;
      }

      id = R.id.includeLarge;
      // Only presence is checked on this plain View; it is typed in the next step.
      View includeLarge = ViewBindings.findChildViewById(rootView, id);
      if (includeLarge == null) {
        break missingId;
      }
      // The found view becomes the root passed to NativeAdBinding.bind, and the result is what the
      // includeLarge field stores.
      NativeAdBinding binding_includeLarge = NativeAdBinding.bind(includeLarge);

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.layoutAdNativeLarge;
      FrameLayout layoutAdNativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNativeLarge == null) {
        break missingId;
      }

      id = R.id.lltInput;
      LinearLayout lltInput = ViewBindings.findChildViewById(rootView, id);
      if (lltInput == null) {
        break missingId;
      }

      id = R.id.lltOutput;
      LinearLayout lltOutput = ViewBindings.findChildViewById(rootView, id);
      if (lltOutput == null) {
        break missingId;
      }

      // Uses the root itself. A root that is not a ConstraintLayout throws a ClassCastException
      // here, before rltInput and the later ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rltInput;
      RelativeLayout rltInput = ViewBindings.findChildViewById(rootView, id);
      if (rltInput == null) {
        break missingId;
      }

      id = R.id.textOutput_tra;
      TextView textOutputTra = ViewBindings.findChildViewById(rootView, id);
      if (textOutputTra == null) {
        break missingId;
      }

      id = R.id.traslteble;
      ConstraintLayout traslteble = ViewBindings.findChildViewById(rootView, id);
      if (traslteble == null) {
        break missingId;
      }

      id = R.id.txtInputLan;
      TextView txtInputLan = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLan == null) {
        break missingId;
      }

      id = R.id.txtTitleInputLan;
      TextView txtTitleInputLan = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleInputLan == null) {
        break missingId;
      }

      id = R.id.txtTitleOutLan;
      TextView txtTitleOutLan = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOutLan == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments are matched by position, and some locals are named differently from their fields
      // (btnNewTrnsalation goes to btnNewTranslation, traslteble to translationTable,
      // imgoutputLanguge to imgOutputLanguage), so the order here must follow the constructor's
      // parameter list.
      return new ActivityFullTranslateResultBinding((ConstraintLayout) rootView, btnNewTrnsalation,
          clHeader, imgBack, imgCopy, imgCopyInput, imgFav, imgHistory, imgInputLanguge, imgShare,
          imgSpeak, imgTransaltion, imgVoiceInput, imgoutputLanguge, binding_includeLarge, ivFav,
          layoutAdNativeLarge, lltInput, lltOutput, rootLayout, rltInput, textOutputTra,
          traslteble, txtInputLan, txtTitleInputLan, txtTitleOutLan, view1);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path; the caller gets only the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
