/*
 * Gives typed access to the views of the row_view_dictionary_definition layout. inflate builds the
 * view tree and passes its root to bind, which finds three required descendants and hands them,
 * with the root, to the private constructor. Every reference is final and set once, so callers
 * read the public fields directly and reach the top-level view through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class DictionaryDefinitionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectedLanguage;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDefinitions;

  private DictionaryDefinitionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectedLanguage, @NonNull TextView tvCategoryName,
      @NonNull TextView tvDefinitions) {
    this.rootView = rootView;
    this.selectedLanguage = selectedLanguage;
    this.tvCategoryName = tvCategoryName;
    this.tvDefinitions = tvDefinitions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DictionaryDefinitionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params for the
    // root's layout attributes; attaching, when requested, is done separately on the next lines.
    View root = inflater.inflate(R.layout.row_view_dictionary_definition, parent, false);
    // When attachToParent is true, parent is dereferenced, so a caller passing true must also pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryDefinitionRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.selectedLanguage;
      ConstraintLayout selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_definitions;
      TextView tvDefinitions = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitions == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even after all three children were found.
      return new DictionaryDefinitionRowBinding((ConstraintLayout) rootView, selectedLanguage,
          tvCategoryName, tvDefinitions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
