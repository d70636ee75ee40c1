/*
 * Gives typed access to a synonyms row layout: a category name, a nested ConstraintLayout and a
 * ChipGroup. inflate creates the row and bind finds the three children in order before the private
 * constructor runs, so no instance has a null field.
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

import com.google.android.material.chip.ChipGroup;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class RowViewSynonymsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChipGroup chipGroup;

    /**
     * A ConstraintLayout child found by id, distinct from the root even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout selectedLanguage;

    @NonNull
    public final TextView tvCategoryName;

    private RowViewSynonymsBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup,
            @NonNull ConstraintLayout selectedLanguage, @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.selectedLanguage = selectedLanguage;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowViewSynonymsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false applies its layout params while returning the row's own
        // root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.row_view_synonyms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowViewSynonymsBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id so it can be named in the error.
        int id;
        missingId: {
            // With chipGroup and tv_category_name both missing, only chipGroup is reported, since
            // the first break ends the block.
            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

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

            // The root is cast directly; a root that is not a ConstraintLayout throws
            // ClassCastException after all lookups succeed.
            return new RowViewSynonymsBinding((ConstraintLayout) rootView, chipGroup,
                    selectedLanguage, tvCategoryName);
        }
        // getResourceName turns the failed id into its full name, e.g. for selectedLanguage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
