/*
 * Inflates or wraps the item_view_translate layout and exposes 28 child views found by ID, plus
 * the ConstraintLayout root under containerLayout, as final fields. The only inflate overload
 * requires a parent argument and hands the new root to bind. bind finds each child in a fixed
 * order and rejects the layout with a NullPointerException on the first absent ID. The root type,
 * in contrast, is checked before any lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ItemViewTranslateBinding implements ViewBinding {
   /**
    * Not looked up by ID; bind takes it by casting rootView itself, so it is never a descendant of
    * the root.
    */
   public final ConstraintLayout containerLayout;

   public final CardView cardMain;

   public final ConstraintLayout contrainMain;

   /**
    * Typed as TextView, so any TextView subclass found at edit_input_text binds here. Methods
    * specific to a subclass need a further cast.
    */
   public final TextView editInputText;

   public final ImageView imgCopy;

   public final ImageView imgDrawing;

   public final ImageView imgKeyboard;

   public final ImageView imgShare;

   public final ImageView imgSpeak;

   public final ImageView imgSwipe;

   public final ImageView imgVoice;

   public final ImageView ivFav;

   public final ImageView ivFlagInput;

   public final ImageView ivFlagOutput;

   public final LinearLayout lltInputLng;

   public final LinearLayout lltOutputLng;

   public final RelativeLayout rltInput;

   public final RelativeLayout rltInput1;

   public final TextView textOutputTra;

   public final ConstraintLayout translateTable;

   public final TextView txtCounter;

   public final TextView txtInputLan;

   public final TextView txtLngInput;

   public final TextView txtLngOutput;

   public final TextView txtTitleInputLan;

   public final TextView txtTitleOutLan;

   public final LinearLayout viewContainer;

   public final View divider;

   public final ImageView voiceInput;

   /**
    * This is the same object as containerLayout, and getRoot() returns it.
    */
   private final ConstraintLayout rootView;

   private ItemViewTranslateBinding(ConstraintLayout rootView, ConstraintLayout containerLayout,
       CardView cardMain, ConstraintLayout contrainMain, TextView editInputText, ImageView imgCopy,
       ImageView imgDrawing, ImageView imgKeyboard, ImageView imgShare, ImageView imgSpeak,
       ImageView imgSwipe, ImageView imgVoice, ImageView ivFav, ImageView ivFlagInput,
       ImageView ivFlagOutput, LinearLayout lltInputLng, LinearLayout lltOutputLng,
       RelativeLayout rltInput, RelativeLayout rltInput1, TextView textOutputTra,
       ConstraintLayout translateTable, TextView txtCounter, TextView txtInputLan,
       TextView txtLngInput, TextView txtLngOutput, TextView txtTitleInputLan,
       TextView txtTitleOutLan, LinearLayout viewContainer, View divider, ImageView voiceInput) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.contrainMain = contrainMain;
    this.editInputText = editInputText;
    this.imgCopy = imgCopy;
    this.imgDrawing = imgDrawing;
    this.imgKeyboard = imgKeyboard;
    this.imgShare = imgShare;
    this.imgSpeak = imgSpeak;
    this.imgSwipe = imgSwipe;
    this.imgVoice = imgVoice;
    this.ivFav = ivFav;
    this.ivFlagInput = ivFlagInput;
    this.ivFlagOutput = ivFlagOutput;
    this.lltInputLng = lltInputLng;
    this.lltOutputLng = lltOutputLng;
    this.rltInput = rltInput;
    this.rltInput1 = rltInput1;
    this.textOutputTra = textOutputTra;
    this.translateTable = translateTable;
    this.txtCounter = txtCounter;
    this.txtInputLan = txtInputLan;
    this.txtLngInput = txtLngInput;
    this.txtLngOutput = txtLngOutput;
    this.txtTitleInputLan = txtTitleInputLan;
    this.txtTitleOutLan = txtTitleOutLan;
    this.viewContainer = viewContainer;
    this.divider = divider;
    this.voiceInput = voiceInput;
    // Assigned last, but every field is final and set only in this constructor, so the order has
    // no effect on readers.
    this.containerLayout = containerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload here. parent may be null only when attachToParent is false,
   * because addView is called on it otherwise. Passing false to the inflater and adding the view
   * afterwards makes bind receive the layout root rather than parent.
   */
  public static ItemViewTranslateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all 28 IDs. Unlike the other bindings, the
   * root is cast first, so a wrong root type throws a ClassCastException before any ID is checked.
   */
  public static ItemViewTranslateBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Each step stores the ID in id before searching, so a break leaves id on the failing one.
      // For example, if img_copy is absent, cardMain, contrainMain and edit_input_text have
      // already been found, and the exception names img_copy.
      id = R.id.cardMain;
      CardView cardMain = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.contrainMain;
      ConstraintLayout contrainMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contrainMain == null) {
        break missingId;
      }

      id = R.id.edit_input_text;
      TextView editInputText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editInputText == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgDrawing;
      ImageView imgDrawing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDrawing == null) {
        break missingId;
      }

      id = R.id.imgKeyboard;
      ImageView imgKeyboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboard == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // img_speak is also looked up by the full-screen translation binding; each binding resolves
      // it only under the root it is given.
      id = R.id.img_speak;
      ImageView imgSpeak = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.imgSwipe;
      ImageView imgSwipe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSwipe == null) {
        break missingId;
      }

      id = R.id.imgVoice;
      ImageView imgVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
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

      id = R.id.llt_input_lng;
      LinearLayout lltInputLng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lltInputLng == null) {
        break missingId;
      }

      id = R.id.llt_output_lng;
      LinearLayout lltOutputLng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lltOutputLng == null) {
        break missingId;
      }

      id = R.id.rltInput;
      RelativeLayout rltInput = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltInput == null) {
        break missingId;
      }

      id = R.id.rltInput1;
      RelativeLayout rltInput1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltInput1 == null) {
        break missingId;
      }

      id = R.id.textOutput_tra;
      TextView textOutputTra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOutputTra == null) {
        break missingId;
      }

      // The ID spelling traslteble differs from the field name translateTable, so search the
      // layout by the ID, not by the field.
      id = R.id.traslteble;
      ConstraintLayout translateTable = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (translateTable == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txtInputLan;
      TextView txtInputLan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInputLan == null) {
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

      id = R.id.txtTitleInputLan;
      TextView txtTitleInputLan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleInputLan == null) {
        break missingId;
      }

      id = R.id.txtTitleOutLan;
      TextView txtTitleOutLan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOutLan == null) {
        break missingId;
      }

      // The ID view is cast to LinearLayout. A different widget type at that ID fails with a
      // ClassCastException, not with the missing-ID message.
      id = R.id.view;
      LinearLayout viewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view1;
      // Only presence is checked here. With no cast, any view type at view1 is accepted, which is
      // why divider is a plain View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.voiceInput;
      ImageView voiceInput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceInput == null) {
        break missingId;
      }

      // Reached only after all 28 lookups return non-null. rootView and containerLayout are passed
      // as the same cast reference, which makes the two fields identical.
      return new ItemViewTranslateBinding((ConstraintLayout) rootView, containerLayout, cardMain,
          contrainMain, editInputText, imgCopy, imgDrawing, imgKeyboard, imgShare, imgSpeak,
          imgSwipe, imgVoice, ivFav, ivFlagInput, ivFlagOutput, lltInputLng, lltOutputLng,
          rltInput, rltInput1, textOutputTra, translateTable, txtCounter, txtInputLan, txtLngInput,
          txtLngOutput, txtTitleInputLan, txtTitleOutLan, viewContainer, divider, voiceInput);
    }
    // getResourceName yields a package:type/entry string, so a missing voiceInput produces a
    // message ending in id/voiceInput. If the ID has no resource entry, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
