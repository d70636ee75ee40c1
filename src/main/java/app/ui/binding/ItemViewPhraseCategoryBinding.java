/*
 * Binds the views of one item_view_phrase_category layout, whose root is a CardView rather than a
 * ConstraintLayout. inflate builds the item and passes it to bind. bind looks up the two images,
 * the inner ConstraintLayout and the text view by ID, and it constructs the binding only if all
 * are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ItemViewPhraseCategoryBinding implements ViewBinding {
  /**
   * The item's root card; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkedItem;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ConstraintLayout selectedLanguage;

  @NonNull
  public final TextView tvCountry;

  private ItemViewPhraseCategoryBinding(@NonNull CardView rootView,
      @NonNull ImageView checkedItem, @NonNull ImageView countryFlag,
      @NonNull ConstraintLayout selectedLanguage, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.checkedItem = checkedItem;
    this.countryFlag = countryFlag;
    this.selectedLanguage = selectedLanguage;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPhraseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_view_phrase_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPhraseCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out with id still naming that child; for example, if checkedItem is
    // found but countryFlag is not, R.id.countryFlag is reported.
    missingId: {
      id = R.id.checkedItem;
      ImageView checkedItem = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.selectedLanguage;
      ConstraintLayout selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast to CardView fails with ClassCastException if the layout's root is another type.
      return new ItemViewPhraseCategoryBinding((CardView) rootView, checkedItem, countryFlag,
          selectedLanguage, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
