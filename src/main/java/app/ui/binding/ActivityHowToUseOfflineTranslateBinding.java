/*
 * Gives typed access to the views of the how-to-use-offline-translate activity layout. Creation
 * goes inflate, then inflateWithParent, then bind; bind finds each required child by id and only
 * then calls the private constructor, so no instance exists with a null field. contentLayout and
 * getRoot() return the same LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ActivityHowToUseOfflineTranslateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView rvHowToUseOfflineTranslate;

    private ActivityHowToUseOfflineTranslateBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bannerView, @NonNull AppCompatButton btnContinue,
            @NonNull ImageView ivBack, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView rvHowToUseOfflineTranslate) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnContinue = btnContinue;
        this.ivBack = ivBack;
        this.contentLayout = contentLayout;
        this.rvHowToUseOfflineTranslate = rvHowToUseOfflineTranslate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHowToUseOfflineTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the new tree has no parent and no
        // parent-derived layout params until the caller adds it.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityHowToUseOfflineTranslateBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the call returns the layout root that bind needs;
        // when attaching is wanted the view is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_how_to_use_offline_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHowToUseOfflineTranslateBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id so it can be named in the error.
        int id;
        missingId: {
            // If several ids are absent, id holds the first one in this order when the break is
            // taken, so fixing the layout may surface the next missing view on the following run.
            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // contentLayout is the root cast, not a child lookup, so it cannot be missing, but a
            // root that is not a LinearLayout throws ClassCastException here.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.rvHowToUseOfflineTranslate;
            RecyclerView rvHowToUseOfflineTranslate = ViewBindings.findChildViewById(rootView, id);
            if (rvHowToUseOfflineTranslate == null) {
                break missingId;
            }

            return new ActivityHowToUseOfflineTranslateBinding((LinearLayout) rootView, bannerView,
                    btnContinue, ivBack, contentLayout, rvHowToUseOfflineTranslate);
        }
        // Turns the numeric id left by the break into its resource name, e.g. a missing
        // rvHowToUseOfflineTranslate is reported by that name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
