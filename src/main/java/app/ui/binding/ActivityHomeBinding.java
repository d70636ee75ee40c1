/*
 * Binds the views of the R.layout.activity_home layout to typed, final fields, so callers can
 * reach each view without looking it up themselves. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up every required view by id under the given root, in a fixed order. It
 * builds an instance only once all of them are found, and the first absent id aborts with a
 * NullPointerException that names it. The resulting object holds no other state and exposes the
 * layout's top view through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

/**
 * Instances are created only inside bind, through the private constructor, so a live binding
 * always has every field filled. The fields are final and never reassigned after construction.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.bannerView. As for every field below, the declared type decides the cast
   * applied in bind, so a view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnTranslateLanguge;

  @NonNull
  public final CardView cardCameraTrans;

  @NonNull
  public final CardView cardDictionary;

  @NonNull
  public final CardView cardPhrasesSentence;

  @NonNull
  public final CardView cardVoiceConversation;

  @NonNull
  public final ConstraintLayout clDictionary;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clOcrTrans;

  @NonNull
  public final ConstraintLayout clPhrases;

  @NonNull
  public final ConstraintLayout clVoiceConversation;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cvCameraAd;

  @NonNull
  public final CardView cvInput;

  @NonNull
  public final CardView cvVAd1;

  @NonNull
  public final CardView cvVAd3;

  @NonNull
  public final CardView cvVAd4;

  /**
   * Declared as TextView although its id is edit_input_text, so code using this binding sees only
   * the TextView API unless it casts further.
   */
  @NonNull
  public final TextView editInputText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCameraHint;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgPremiu2;

  @NonNull
  public final ImageView imgPremiu3;

  @NonNull
  public final ImageView imgPremiu4;

  @NonNull
  public final ImageView imgPremiu5;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgPremium1;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSwapLng;

  @NonNull
  public final ImageView imgVoiceConversationHint;

  @NonNull
  public final ImageView imgmic;

  @NonNull
  public final ImageView ivDictionary;

  @NonNull
  public final ImageView ivDictoney2;

  @NonNull
  public final ImageView ivDrop1;

  @NonNull
  public final ImageView ivDrop2;

  @NonNull
  public final ImageView ivFlagInput;

  @NonNull
  public final ImageView ivFlagOutput;

  @NonNull
  public final ImageView ivOrc;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final ImageView ivPh2;

  @NonNull
  public final ImageView ivPhrases;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llConversation;

  @NonNull
  public final LinearLayout llConversationText2;

  @NonNull
  public final LinearLayout llDictoneyText2;

  @NonNull
  public final LinearLayout llOcrText2;

  @NonNull
  public final LinearLayout llPhText2;

  @NonNull
  public final LinearLayout llTextCam;

  /**
   * Filled from R.id.ll_text_ictionary in bind. The field name is not derived from that id, so
   * search for the id string when tracing this view in the layout.
   */
  @NonNull
  public final LinearLayout llTextDictionary;

  /**
   * Filled from R.id.ll_text_pharesr in bind, another case where the field name and the id differ.
   */
  @NonNull
  public final LinearLayout llTextPhrases;

  @NonNull
  public final LinearLayout lltInputLng;

  @NonNull
  public final LinearLayout lltOutputLng;

  @NonNull
  public final LinearLayout lltPaste;

  /**
   * Looked up separately from clHeader; the two are distinct ids and bind requires both.
   */
  @NonNull
  public final ConstraintLayout mainHeader;

  /**
   * Filled from R.id.rlNativeAdsContainerForCardTheme in bind, not from an id matching the field
   * name.
   */
  @NonNull
  public final RelativeLayout rlNativeAdsContainer;

  @NonNull
  public final RelativeLayout rltAdView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConversation1;

  @NonNull
  public final TextView tvConversation2;

  @NonNull
  public final TextView tvDictionary;

  @NonNull
  public final TextView tvDictionary2;

  @NonNull
  public final TextView tvOcr1;

  @NonNull
  public final TextView tvOcr2;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvPhrases;

  @NonNull
  public final TextView tvPhrases2;

  @NonNull
  public final TextView txtLngInput;

  @NonNull
  public final TextView txtLngOutput;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so that only bind can call it, and only after every lookup has succeeded. The
   * parameters follow the field declaration order, and bind passes them in that same order. Adding
   * a view therefore means changing the fields, this signature, the assignments and the call in
   * bind together.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull Button btnTranslateLanguge, @NonNull CardView cardCameraTrans,
      @NonNull CardView cardDictionary, @NonNull CardView cardPhrasesSentence,
      @NonNull CardView cardVoiceConversation, @NonNull ConstraintLayout clDictionary,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clOcrTrans,
      @NonNull ConstraintLayout clPhrases, @NonNull ConstraintLayout clVoiceConversation,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cvCameraAd,
      @NonNull CardView cvInput, @NonNull CardView cvVAd1, @NonNull CardView cvVAd3,
      @NonNull CardView cvVAd4, @NonNull TextView editInputText, @NonNull ImageView imageView,
      @NonNull ImageView imgCameraHint, @NonNull ImageView imgHistory, @NonNull ImageView imgPremiu2,
      @NonNull ImageView imgPremiu3, @NonNull ImageView imgPremiu4, @NonNull ImageView imgPremiu5,
      @NonNull ImageView imgPremium, @NonNull ImageView imgPremium1, @NonNull ImageView imgSetting,
      @NonNull ImageView imgSwapLng, @NonNull ImageView imgVoiceConversationHint,
      @NonNull ImageView imgmic, @NonNull ImageView ivDictionary, @NonNull ImageView ivDictoney2,
      @NonNull ImageView ivDrop1, @NonNull ImageView ivDrop2, @NonNull ImageView ivFlagInput,
      @NonNull ImageView ivFlagOutput, @NonNull ImageView ivOrc, @NonNull ImageView ivPaste,
      @NonNull ImageView ivPh2, @NonNull ImageView ivPhrases, @NonNull LinearLayout llAdView,
      @NonNull LinearLayout llConversation, @NonNull LinearLayout llConversationText2,
      @NonNull LinearLayout llDictoneyText2, @NonNull LinearLayout llOcrText2,
      @NonNull LinearLayout llPhText2, @NonNull LinearLayout llTextCam,
      @NonNull LinearLayout llTextDictionary, @NonNull LinearLayout llTextPhrases,
      @NonNull LinearLayout lltInputLng, @NonNull LinearLayout lltOutputLng,
      @NonNull LinearLayout lltPaste, @NonNull ConstraintLayout mainHeader,
      @NonNull RelativeLayout rlNativeAdsContainer, @NonNull RelativeLayout rltAdView,
      @NonNull ScrollView scrollView, @NonNull TextView tvConversation1,
      @NonNull TextView tvConversation2, @NonNull TextView tvDictionary,
      @NonNull TextView tvDictionary2, @NonNull TextView tvOcr1, @NonNull TextView tvOcr2,
      @NonNull TextView tvPaste, @NonNull TextView tvPhrases, @NonNull TextView tvPhrases2,
      @NonNull TextView txtLngInput, @NonNull TextView txtLngOutput, @NonNull TextView txtTitle) {
    // Only plain reference assignments follow. The constructor checks nothing itself and relies on
    // bind having rejected any null.
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnTranslateLanguge = btnTranslateLanguge;
    this.cardCameraTrans = cardCameraTrans;
    this.cardDictionary = cardDictionary;
    this.cardPhrasesSentence = cardPhrasesSentence;
    this.cardVoiceConversation = cardVoiceConversation;
    this.clDictionary = clDictionary;
    this.clHeader = clHeader;
    this.clOcrTrans = clOcrTrans;
    this.clPhrases = clPhrases;
    this.clVoiceConversation = clVoiceConversation;
    this.constraintLayout2 = constraintLayout2;
    this.cvCameraAd = cvCameraAd;
    this.cvInput = cvInput;
    this.cvVAd1 = cvVAd1;
    this.cvVAd3 = cvVAd3;
    this.cvVAd4 = cvVAd4;
    this.editInputText = editInputText;
    this.imageView = imageView;
    this.imgCameraHint = imgCameraHint;
    this.imgHistory = imgHistory;
    this.imgPremiu2 = imgPremiu2;
    this.imgPremiu3 = imgPremiu3;
    this.imgPremiu4 = imgPremiu4;
    this.imgPremiu5 = imgPremiu5;
    this.imgPremium = imgPremium;
    this.imgPremium1 = imgPremium1;
    this.imgSetting = imgSetting;
    this.imgSwapLng = imgSwapLng;
    this.imgVoiceConversationHint = imgVoiceConversationHint;
    this.imgmic = imgmic;
    this.ivDictionary = ivDictionary;
    this.ivDictoney2 = ivDictoney2;
    this.ivDrop1 = ivDrop1;
    this.ivDrop2 = ivDrop2;
    this.ivFlagInput = ivFlagInput;
    this.ivFlagOutput = ivFlagOutput;
    this.ivOrc = ivOrc;
    this.ivPaste = ivPaste;
    this.ivPh2 = ivPh2;
    this.ivPhrases = ivPhrases;
    this.llAdView = llAdView;
    this.llConversation = llConversation;
    this.llConversationText2 = llConversationText2;
    this.llDictoneyText2 = llDictoneyText2;
    this.llOcrText2 = llOcrText2;
    this.llPhText2 = llPhText2;
    this.llTextCam = llTextCam;
    this.llTextDictionary = llTextDictionary;
    this.llTextPhrases = llTextPhrases;
    this.lltInputLng = lltInputLng;
    this.lltOutputLng = lltOutputLng;
    this.lltPaste = lltPaste;
    this.mainHeader = mainHeader;
    this.rlNativeAdsContainer = rlNativeAdsContainer;
    this.rltAdView = rltAdView;
    this.scrollView = scrollView;
    this.tvConversation1 = tvConversation1;
    this.tvConversation2 = tvConversation2;
    this.tvDictionary = tvDictionary;
    this.tvDictionary2 = tvDictionary2;
    this.tvOcr1 = tvOcr1;
    this.tvOcr2 = tvOcr2;
    this.tvPaste = tvPaste;
    this.tvPhrases = tvPhrases;
    this.tvPhrases2 = tvPhrases2;
    this.txtLngInput = txtLngInput;
    this.txtLngOutput = txtLngOutput;
    this.txtTitle = txtTitle;
  }

  /**
   * Satisfies ViewBinding. The covariant ConstraintLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference on every call; no new view is created.
    return rootView;
  }

  /**
   * Convenience form with no parent. The inflated top view gets no LayoutParams built from a
   * parent and is attached nowhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the attach branch of the other overload never runs on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, LayoutInflater
    // would return parent instead of the layout's own top view, and bind would then search and
    // cast the wrong view. Passing parent still lets the inflater build LayoutParams that fit it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind throws for a missing view, the inflated
      // layout is already a child of parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated views and views supplied from outside go through
    // the same checks.
    return bind(root);
  }

  /**
   * Works on any view, not just ones inflated here: every id is resolved under rootView. rootView
   * itself must be a ConstraintLayout, or the cast at the end throws ClassCastException. A missing
   * view yields NullPointerException, and a view of the wrong class under a known id yields
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Labelled block used as a single exit for every failure. Each break jumps past the return to
    // the error code after the block, while a full success returns from inside it.
    missingId: {
      // id is written before each lookup so that, on break, it still holds the id that failed. For
      // example, if rootView lacks cl_header, the lookups from bannerView through cl_dictionary
      // succeed, id ends as R.id.cl_header, and that is the name reported.
      id = R.id.bannerView;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the type of the local variable it is assigned to.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The lookup order matters only for which id is reported when several are missing: the
      // earliest one in this sequence wins.
      id = R.id.btn_translate_languge;
      Button btnTranslateLanguge = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslateLanguge == null) {
        break missingId;
      }

      id = R.id.card_camera_trans;
      CardView cardCameraTrans = ViewBindings.findChildViewById(rootView, id);
      if (cardCameraTrans == null) {
        break missingId;
      }

      id = R.id.card_dictionary;
      CardView cardDictionary = ViewBindings.findChildViewById(rootView, id);
      if (cardDictionary == null) {
        break missingId;
      }

      id = R.id.card_phrases_sentence;
      CardView cardPhrasesSentence = ViewBindings.findChildViewById(rootView, id);
      if (cardPhrasesSentence == null) {
        break missingId;
      }

      id = R.id.card_voice_conversation;
      CardView cardVoiceConversation = ViewBindings.findChildViewById(rootView, id);
      if (cardVoiceConversation == null) {
        break missingId;
      }

      id = R.id.cl_dictionary;
      ConstraintLayout clDictionary = ViewBindings.findChildViewById(rootView, id);
      if (clDictionary == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_ocr_trans;
      ConstraintLayout clOcrTrans = ViewBindings.findChildViewById(rootView, id);
      if (clOcrTrans == null) {
        break missingId;
      }

      id = R.id.cl_phrases;
      ConstraintLayout clPhrases = ViewBindings.findChildViewById(rootView, id);
      if (clPhrases == null) {
        break missingId;
      }

      id = R.id.cl_voice_conversation;
      ConstraintLayout clVoiceConversation = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceConversation == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cv_camera_ad;
      CardView cvCameraAd = ViewBindings.findChildViewById(rootView, id);
      if (cvCameraAd == null) {
        break missingId;
      }

      id = R.id.cv_input;
      CardView cvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvInput == null) {
        break missingId;
      }

      id = R.id.cv_v_ad_1;
      CardView cvVAd1 = ViewBindings.findChildViewById(rootView, id);
      if (cvVAd1 == null) {
        break missingId;
      }

      id = R.id.cv_v_ad_3;
      CardView cvVAd3 = ViewBindings.findChildViewById(rootView, id);
      if (cvVAd3 == null) {
        break missingId;
      }

      id = R.id.cv_v_ad_4;
      CardView cvVAd4 = ViewBindings.findChildViewById(rootView, id);
      if (cvVAd4 == null) {
        break missingId;
      }

      // Typed as TextView, so any TextView subclass under edit_input_text passes the cast.
      id = R.id.edit_input_text;
      TextView editInputText = ViewBindings.findChildViewById(rootView, id);
      if (editInputText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_camera_hint;
      ImageView imgCameraHint = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraHint == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgPremiu2;
      ImageView imgPremiu2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiu2 == null) {
        break missingId;
      }

      id = R.id.imgPremiu3;
      ImageView imgPremiu3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiu3 == null) {
        break missingId;
      }

      id = R.id.imgPremiu4;
      ImageView imgPremiu4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiu4 == null) {
        break missingId;
      }

      id = R.id.imgPremiu5;
      ImageView imgPremiu5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiu5 == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgPremium1;
      ImageView imgPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium1 == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_swap_lng;
      ImageView imgSwapLng = ViewBindings.findChildViewById(rootView, id);
      if (imgSwapLng == null) {
        break missingId;
      }

      id = R.id.img_voice_conversation_hint;
      ImageView imgVoiceConversationHint = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceConversationHint == null) {
        break missingId;
      }

      id = R.id.imgmic;
      ImageView imgmic = ViewBindings.findChildViewById(rootView, id);
      if (imgmic == null) {
        break missingId;
      }

      id = R.id.iv_dictionary;
      ImageView ivDictionary = ViewBindings.findChildViewById(rootView, id);
      if (ivDictionary == null) {
        break missingId;
      }

      id = R.id.iv_dictoney_2;
      ImageView ivDictoney2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDictoney2 == null) {
        break missingId;
      }

      id = R.id.iv_drop1;
      ImageView ivDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop1 == null) {
        break missingId;
      }

      id = R.id.iv_drop2;
      ImageView ivDrop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop2 == null) {
        break missingId;
      }

      id = R.id.iv_flagInput;
      ImageView ivFlagInput = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagInput == null) {
        break missingId;
      }

      id = R.id.iv_flagOutput;
      ImageView ivFlagOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagOutput == null) {
        break missingId;
      }

      id = R.id.iv_orc;
      ImageView ivOrc = ViewBindings.findChildViewById(rootView, id);
      if (ivOrc == null) {
        break missingId;
      }

      id = R.id.iv_paste;
      ImageView ivPaste = ViewBindings.findChildViewById(rootView, id);
      if (ivPaste == null) {
        break missingId;
      }

      id = R.id.iv_ph_2;
      ImageView ivPh2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPh2 == null) {
        break missingId;
      }

      id = R.id.iv_phrases;
      ImageView ivPhrases = ViewBindings.findChildViewById(rootView, id);
      if (ivPhrases == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_conversation;
      LinearLayout llConversation = ViewBindings.findChildViewById(rootView, id);
      if (llConversation == null) {
        break missingId;
      }

      id = R.id.ll_conversation_text_2;
      LinearLayout llConversationText2 = ViewBindings.findChildViewById(rootView, id);
      if (llConversationText2 == null) {
        break missingId;
      }

      id = R.id.ll_dictoney_text_2;
      LinearLayout llDictoneyText2 = ViewBindings.findChildViewById(rootView, id);
      if (llDictoneyText2 == null) {
        break missingId;
      }

      id = R.id.ll_ocr_text_2;
      LinearLayout llOcrText2 = ViewBindings.findChildViewById(rootView, id);
      if (llOcrText2 == null) {
        break missingId;
      }

      id = R.id.ll_ph_text_2;
      LinearLayout llPhText2 = ViewBindings.findChildViewById(rootView, id);
      if (llPhText2 == null) {
        break missingId;
      }

      id = R.id.ll_text_cam;
      LinearLayout llTextCam = ViewBindings.findChildViewById(rootView, id);
      if (llTextCam == null) {
        break missingId;
      }

      // The id is spelled ll_text_ictionary, while the local and the field keep the name
      // llTextDictionary.
      id = R.id.ll_text_ictionary;
      LinearLayout llTextDictionary = ViewBindings.findChildViewById(rootView, id);
      if (llTextDictionary == null) {
        break missingId;
      }

      // The id is spelled ll_text_pharesr, while the local and the field keep the name
      // llTextPhrases.
      id = R.id.ll_text_pharesr;
      LinearLayout llTextPhrases = ViewBindings.findChildViewById(rootView, id);
      if (llTextPhrases == null) {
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

      id = R.id.llt_paste;
      LinearLayout lltPaste = ViewBindings.findChildViewById(rootView, id);
      if (lltPaste == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      ConstraintLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      // The local name rlNativeAdsContainer does not follow this id. On failure, the error message
      // still shows this id's resource name, not the field name.
      id = R.id.rlNativeAdsContainerForCardTheme;
      RelativeLayout rlNativeAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeAdsContainer == null) {
        break missingId;
      }

      id = R.id.rltAdView;
      RelativeLayout rltAdView = ViewBindings.findChildViewById(rootView, id);
      if (rltAdView == null) {
        break missingId;
      }

      // Found at any depth under rootView; nesting does not change how any lookup here behaves.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_conversation_1;
      TextView tvConversation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConversation1 == null) {
        break missingId;
      }

      id = R.id.tv_conversation_2;
      TextView tvConversation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConversation2 == null) {
        break missingId;
      }

      id = R.id.tv_dictionary;
      TextView tvDictionary = ViewBindings.findChildViewById(rootView, id);
      if (tvDictionary == null) {
        break missingId;
      }

      id = R.id.tv_dictionary_2;
      TextView tvDictionary2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDictionary2 == null) {
        break missingId;
      }

      id = R.id.tv_ocr_1;
      TextView tvOcr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOcr1 == null) {
        break missingId;
      }

      id = R.id.tv_ocr_2;
      TextView tvOcr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOcr2 == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_phrases;
      TextView tvPhrases = ViewBindings.findChildViewById(rootView, id);
      if (tvPhrases == null) {
        break missingId;
      }

      id = R.id.tv_phrases_2;
      TextView tvPhrases2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhrases2 == null) {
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

      // Last required lookup. Reaching the next statement means every view was found non-null.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all the children were found. A root of
      // another class therefore passes every lookup and then fails here with ClassCastException,
      // rather than with the missing-view error.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bannerView, btnTranslateLanguge,
          cardCameraTrans, cardDictionary, cardPhrasesSentence, cardVoiceConversation,
          clDictionary, clHeader, clOcrTrans, clPhrases, clVoiceConversation, constraintLayout2,
          cvCameraAd, cvInput, cvVAd1, cvVAd3, cvVAd4, editInputText, imageView, imgCameraHint,
          imgHistory, imgPremiu2, imgPremiu3, imgPremiu4, imgPremiu5, imgPremium, imgPremium1,
          imgSetting, imgSwapLng, imgVoiceConversationHint, imgmic, ivDictionary, ivDictoney2,
          ivDrop1, ivDrop2, ivFlagInput, ivFlagOutput, ivOrc, ivPaste, ivPh2, ivPhrases, llAdView,
          llConversation, llConversationText2, llDictoneyText2, llOcrText2, llPhText2, llTextCam,
          llTextDictionary, llTextPhrases, lltInputLng, lltOutputLng, lltPaste, mainHeader,
          rlNativeAdsContainer, rltAdView, scrollView, tvConversation1, tvConversation2,
          tvDictionary, tvDictionary2, tvOcr1, tvOcr2, tvPaste, tvPhrases, tvPhrases2, txtLngInput,
          txtLngOutput, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry string, so the message ends in, for example, id/cl_header rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so it propagates to whoever called bind or either inflate
    // method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
