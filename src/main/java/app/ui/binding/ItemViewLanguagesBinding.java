/*
 * Binds one entry of R.layout.item_view_languages to typed fields for its five required child
 * views. Like the other row binding, it offers only the three-argument inflate. bind checks the
 * five ids in order and builds the object only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemViewLanguagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCountryFlag;

    /**
     * Typed as GifImageView from the pl.droidsonroids.gif library, so the layout must declare that
     * class or a subclass under iv_hand_info. A plain ImageView there fails the cast in bind with
     * a ClassCastException.
     */
    @NonNull
    public final GifImageView ivHandInfo;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView txtTitle;

    /**
     * Declared as a plain View, so any view class placed under view_placeholder satisfies bind.
     */
    @NonNull
    public final View viewPlaceholder;

    private ItemViewLanguagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCountryFlag, @NonNull GifImageView ivHandInfo,
            @NonNull ImageView ivSelected, @NonNull TextView txtTitle,
            @NonNull View viewPlaceholder) {
        this.rootView = rootView;
        this.ivCountryFlag = ivCountryFlag;
        this.ivHandInfo = ivHandInfo;
        this.ivSelected = ivSelected;
        this.txtTitle = txtTitle;
        this.viewPlaceholder = viewPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewLanguagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned root is the entry itself. Attaching, when
        // requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewLanguagesBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        // Ids are tried in field order, and id keeps the one that failed.
        missingId: {
            id = R.id.iv_country_flag;
            ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryFlag == null) {
                break missingId;
            }

            id = R.id.iv_hand_info;
            GifImageView ivHandInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivHandInfo == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // rootView is cast here only, once all five views have been found.
            return new ItemViewLanguagesBinding((ConstraintLayout) rootView, ivCountryFlag,
                    ivHandInfo, ivSelected, txtTitle, viewPlaceholder);
        }
        // Resolves the failing id to its resource name for the exception message, for example one
        // ending in id/iv_hand_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
