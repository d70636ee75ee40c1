/*
 * Gives typed access to the phrases fragment layout, whose only required child is the phrases
 * RecyclerView; inflate builds the tree and bind checks that child. The constructor is private, so
 * bind is the only way to get an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class FragmentPhrasesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPhrases;

    private FragmentPhrasesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvPhrases) {
        this.rootView = rootView;
        this.rvPhrases = rvPhrases;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhrasesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps root as the layout's ConstraintLayout root; it is added by hand only
        // when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_phrases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhrasesBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id so it can be named in the error.
        int id;
        missingId: {
            // The only lookup, so a missing-view error can name nothing but rv_phrases.
            id = R.id.rv_phrases;
            RecyclerView rvPhrases = ViewBindings.findChildViewById(rootView, id);
            if (rvPhrases == null) {
                break missingId;
            }

            // The root is cast directly; a root that is not a ConstraintLayout throws
            // ClassCastException after rv_phrases is found.
            return new FragmentPhrasesBinding((ConstraintLayout) rootView, rvPhrases);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
