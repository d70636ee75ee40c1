/*
 * Binds the views of one item_view_phrases_translation layout, whose root is a CardView. inflate
 * builds the item and passes its root to bind. bind looks up the icons, a collapsible LinearLayout
 * and two text views by ID, reuses the root card as cardRoot, and builds the instance only if
 * every lookup succeeded. The first child not found raises a NullPointerException that names its
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ItemViewPhrasesTranslationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dropdownMenu;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSpeak;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root rather than by ID.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final LinearLayout layoutCollapsible;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final AppCompatTextView tvOutputText;

  /**
   * Private, so bind is the only source of instances; arguments are stored without further checks.
   */
  private ItemViewPhrasesTranslationBinding(@NonNull CardView rootView,
      @NonNull ImageView dropdownMenu, @NonNull ImageView imgCopy, @NonNull ImageView imgShare,
      @NonNull ImageView imgSpeak, @NonNull CardView cardRoot,
      @NonNull LinearLayout layoutCollapsible, @NonNull TextView tvInputText,
      @NonNull AppCompatTextView tvOutputText) {
    this.rootView = rootView;
    this.dropdownMenu = dropdownMenu;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.imgSpeak = imgSpeak;
    this.cardRoot = cardRoot;
    this.layoutCollapsible = layoutCollapsible;
    this.tvInputText = tvInputText;
    this.tvOutputText = tvOutputText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPhrasesTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added to parent by hand,
    // so parent must then be non-null, while false leaves placement to the caller.
    View root = inflater.inflate(R.layout.item_view_phrases_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPhrasesTranslationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each search, so a break leaves it naming the failed child: if the
    // four icons are found but layoutCollapsible is not, R.id.layoutCollapsible is reported.
    missingId: {
      id = R.id.dropdown_menu;
      ImageView dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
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

      // No lookup and no change to id; the cast throws ClassCastException before the remaining
      // children are searched if the root is not a CardView.
      CardView cardRoot = (CardView) rootView;

      id = R.id.layoutCollapsible;
      LinearLayout layoutCollapsible = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsible == null) {
        break missingId;
      }

      id = R.id.tv_input_text;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tv_output_text;
      // The generic lookup casts to the declared type, so a view with this ID that is not an
      // AppCompatTextView fails with ClassCastException instead of the missing-view message.
      AppCompatTextView tvOutputText = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputText == null) {
        break missingId;
      }

      return new ItemViewPhrasesTranslationBinding((CardView) rootView, dropdownMenu, imgCopy,
          imgShare, imgSpeak, cardRoot, layoutCollapsible, tvInputText, tvOutputText);
    }
    // getResourceName turns the last assigned ID into its full resource name for the exception
    // text thrown to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
