/*
 * Inflates the flash-sale dialog layout, or wraps an existing instance of it, and exposes its
 * ConstraintLayout root and eight child views as final fields. Both inflate overloads end in bind.
 * bind looks the children up in a fixed order and stops with a NullPointerException that names the
 * first absent ID, so a built instance has no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class DialogFlashSaleBinding implements ViewBinding {
   /**
    * Holds the view whose layout ID is btnClose; the ID is not named after this field.
    */
   public final ImageView imgClose;

   public final AppCompatButton btnGetNow;

   public final ImageView flashImg;

   public final RelativeLayout rltMonthly;

   public final TextView tvNoThanks;

   public final LinearLayout tvTop;

   public final TextView txtPrice;

   public final TextView txtSale;

   private final ConstraintLayout rootView;

   private DialogFlashSaleBinding(ConstraintLayout rootView, ImageView imgClose,
       AppCompatButton btnGetNow, ImageView flashImg, RelativeLayout rltMonthly, TextView tvNoThanks,
       LinearLayout tvTop, TextView txtPrice, TextView txtSale) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.btnGetNow = btnGetNow;
    this.flashImg = flashImg;
    this.rltMonthly = rltMonthly;
    this.tvNoThanks = tvNoThanks;
    this.tvTop = tvTop;
    this.txtPrice = txtPrice;
    this.txtSale = txtSale;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFlashSaleBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static DialogFlashSaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build the root's layout params, and
    // attaching is done by hand below. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFlashSaleBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to that ID, and
    // reaching the return means all eight views were found. If both tvTop and txtSale are absent,
    // tvTop is checked first, so it is the ID reported.
    missingId: {
      id = R.id.btnClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.btnGetNow;
      AppCompatButton btnGetNow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGetNow == null) {
        break missingId;
      }

      id = R.id.flashImg;
      ImageView flashImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashImg == null) {
        break missingId;
      }

      id = R.id.rltMonthly;
      RelativeLayout rltMonthly = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltMonthly == null) {
        break missingId;
      }

      id = R.id.tvNoThanks;
      TextView tvNoThanks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tvTop;
      LinearLayout tvTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSale;
      TextView txtSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSale == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, and only after
      // every lookup has passed.
      return new DialogFlashSaleBinding((ConstraintLayout) rootView, imgClose, btnGetNow, flashImg,
          rltMonthly, tvNoThanks, tvTop, txtPrice, txtSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
