/*
 * Gives typed access to the simple update dialog layout: a card, a notice image and two text
 * views. inflate always takes a parent argument and passes the tree to bind, which looks up the
 * four children in order and builds the instance only when all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class DialogUpdateSimpleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imgUpdateNotice;

    @NonNull
    public final TextView txtGotoUpdate;

    @NonNull
    public final TextView txtRemindLater;

    private DialogUpdateSimpleBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView imgUpdateNotice, @NonNull TextView txtGotoUpdate,
            @NonNull TextView txtRemindLater) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgUpdateNotice = imgUpdateNotice;
        this.txtGotoUpdate = txtGotoUpdate;
        this.txtRemindLater = txtRemindLater;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets its layout params apply while still returning the
        // dialog's own root; parent may be null unless attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_update_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateSimpleBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id so it can be named in the error.
        int id;
        missingId: {
            // The field cardView is filled from the id cardView7; the two names differ, so
            // renaming the layout id needs this line changed too, not the field.
            id = R.id.cardView7;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // Order matters only for the message: with both cardView7 and txtRemindLater missing,
            // only cardView7 is reported.
            id = R.id.imgUpdateNotice;
            ImageView imgUpdateNotice = ViewBindings.findChildViewById(rootView, id);
            if (imgUpdateNotice == null) {
                break missingId;
            }

            id = R.id.txtGotoUpdate;
            TextView txtGotoUpdate = ViewBindings.findChildViewById(rootView, id);
            if (txtGotoUpdate == null) {
                break missingId;
            }

            id = R.id.txtRemindLater;
            TextView txtRemindLater = ViewBindings.findChildViewById(rootView, id);
            if (txtRemindLater == null) {
                break missingId;
            }

            // The root is cast directly; a root that is not a RelativeLayout fails with
            // ClassCastException after all four lookups succeed.
            return new DialogUpdateSimpleBinding((RelativeLayout) rootView, cardView, imgUpdateNotice,
                    txtGotoUpdate, txtRemindLater);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
