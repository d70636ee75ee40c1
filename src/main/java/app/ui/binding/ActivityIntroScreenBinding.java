/*
 * Gives typed access to the intro-screen activity layout, whose one required child is
 * fragmentContainer; the inflate methods create the tree and bind checks that child before
 * building the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ActivityIntroScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityIntroScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add getRoot() to a window or
        // parent itself.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroScreenBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is handled by hand so root is always the layout root; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id so it can be named in the error.
        int id;
        missingId: {
            // The only lookup, so any missing-view error names fragment_container.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root is cast directly; a root that is not a RelativeLayout throws
            // ClassCastException rather than the missing-view error.
            return new ActivityIntroScreenBinding((RelativeLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
