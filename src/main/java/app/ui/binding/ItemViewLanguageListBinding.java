/*
 * Binds one row built from R.layout.item_view_language_list to typed fields for its seven required
 * child views. Only the three-argument inflate exists, so every caller names a parent and says
 * whether to attach. bind then resolves the children in a fixed order and stops at the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ItemViewLanguageListBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. bind requires the row's top element to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkedItem;

    @NonNull
    public final ConstraintLayout clDownloading;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final ImageView ivDownloading;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ConstraintLayout selectedLanguage;

    @NonNull
    public final TextView tvCountry;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so none of the public
     * fields is ever null.
     */
    private ItemViewLanguageListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView checkedItem, @NonNull ConstraintLayout clDownloading,
            @NonNull ImageView countryFlag, @NonNull ImageView ivDownloading,
            @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout selectedLanguage,
            @NonNull TextView tvCountry) {
        this.rootView = rootView;
        this.checkedItem = checkedItem;
        this.clDownloading = clDownloading;
        this.countryFlag = countryFlag;
        this.ivDownloading = ivDownloading;
        this.pbLoading = pbLoading;
        this.selectedLanguage = selectedLanguage;
        this.tvCountry = tvCountry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewLanguageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the row itself. When attachToParent is true the row is added
        // with addView, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_view_language_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewLanguageListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        // A break leaves id set to the view that failed, so lookup order decides which id is
        // reported when several are absent. If both cl_downloading and tv_country are missing,
        // cl_downloading is named because it is checked second.
        missingId: {
            id = R.id.checkedItem;
            ImageView checkedItem = ViewBindings.findChildViewById(rootView, id);
            if (checkedItem == null) {
                break missingId;
            }

            id = R.id.cl_downloading;
            // Nesting depth does not matter: the search covers rootView's subtree, so views inside
            // other containers are found directly by their own ids.
            ConstraintLayout clDownloading = ViewBindings.findChildViewById(rootView, id);
            if (clDownloading == null) {
                break missingId;
            }

            id = R.id.countryFlag;
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.iv_downloading;
            ImageView ivDownloading = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloading == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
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

            // rootView is cast only once all seven lookups have succeeded.
            return new ItemViewLanguageListBinding((ConstraintLayout) rootView, checkedItem,
                    clDownloading, countryFlag, ivDownloading, pbLoading, selectedLanguage,
                    tvCountry);
        }
        // getResourceName gives the full resource name, for example one ending in id/pb_loading
        // when the progress bar is absent. The failure is raised as a NullPointerException
        // carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
