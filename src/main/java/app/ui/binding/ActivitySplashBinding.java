/*
 * Binds the views of the activity_splash layout to typed fields, so callers reach them without
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind finds
 * fourteen required child views by id and hands them, with the root, to the private constructor.
 * If any one of them is absent, bind throws instead of returning a partial binding. The resulting
 * object holds no other state: every field is final and set once, and getRoot returns the layout's
 * top ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ActivitySplashBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Every view field below is non-null by construction, because bind builds the object only
     * after each lookup has returned a view, so code using the binding needs no null checks.
     * clNewSplash is found among the root's descendants and is held separately from rootView.
     */
    @NonNull
    public final ImageView animationView;
    
    @NonNull
    public final FrameLayout bannerView;
    
    @NonNull
    public final ConstraintLayout clNewSplash;
    
    @NonNull
    public final ImageView ivSplashAnim;
    
    @NonNull
    public final ImageView ivSplashBg;
    
    @NonNull
    public final ImageView ivSplashHello1;
    
    @NonNull
    public final ImageView ivSplashHello2;
    
    @NonNull
    public final ImageView ivSplashHello3;
    
    @NonNull
    public final LinearLayout llAdView;
    
    @NonNull
    public final LinearLayout llSplashApp;
    
    @NonNull
    public final ProgressBar progressIndicator;
    
    @NonNull
    public final TextView tvSplashAppName;
    
    @NonNull
    public final TextView tvSplashAppName2;
    
    @NonNull
    public final TextView tvSplashAppNameNew;
    
    /**
     * The inflated layout root, returned by getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Private, so instances come only from bind, which guarantees that all fourteen views were
     * found; the root comes first and is stored apart from the view fields because getRoot exposes
     * it.
     */
    private ActivitySplashBinding(@NonNull final ConstraintLayout rootView,
                                 @NonNull final ImageView animationView,
                                 @NonNull final FrameLayout bannerView,
                                 @NonNull final ConstraintLayout clNewSplash,
                                 @NonNull final ImageView ivSplashAnim,
                                 @NonNull final ImageView ivSplashBg,
                                 @NonNull final ImageView ivSplashHello1,
                                 @NonNull final ImageView ivSplashHello2,
                                 @NonNull final ImageView ivSplashHello3,
                                 @NonNull final LinearLayout llAdView,
                                 @NonNull final LinearLayout llSplashApp,
                                 @NonNull final ProgressBar progressIndicator,
                                 @NonNull final TextView tvSplashAppName,
                                 @NonNull final TextView tvSplashAppName2,
                                 @NonNull final TextView tvSplashAppNameNew) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.bannerView = bannerView;
        this.clNewSplash = clNewSplash;
        this.ivSplashAnim = ivSplashAnim;
        this.ivSplashBg = ivSplashBg;
        this.ivSplashHello1 = ivSplashHello1;
        this.ivSplashHello2 = ivSplashHello2;
        this.ivSplashHello3 = ivSplashHello3;
        this.llAdView = llAdView;
        this.llSplashApp = llSplashApp;
        this.progressIndicator = progressIndicator;
        this.tvSplashAppName = tvSplashAppName;
        this.tvSplashAppName2 = tvSplashAppName2;
        this.tvSplashAppNameNew = tvSplashAppNameNew;
    }
    
    /**
     * Returns the ConstraintLayout that bind received; the type is fixed because bind casts the
     * inflated root to ConstraintLayout before construction.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any
     * container and nothing is attached; the caller must add getRoot() to a window or view itself.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * When attachToParent is true, parent must be non-null, since the root is added with
     * parent.addView after inflation; otherwise parent may be null and serves only to supply
     * layout parameters.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        // The inflater's own attach flag is always false, so the inflated root is returned rather
        // than the parent; attaching happens separately below, which lets bind receive the layout
        // root in both cases.
        final View rootView = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
    
    /**
     * Looks up each required view in a fixed order, nesting every next lookup inside the previous
     * success. The local id always holds the id most recently tried, so when a lookup returns
     * null, control falls out of the nesting to the throw with that view's id. Example: if the
     * layout lacks ivSplashHello2, the first six lookups succeed, id becomes R.id.ivSplashHello2,
     * and the exception names that resource.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.animationView;
        final ImageView animationView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (animationView != null) {
            id = R.id.bannerView;
            final FrameLayout bannerView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bannerView != null) {
                id = R.id.clNewSplash;
                final ConstraintLayout clNewSplash = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (clNewSplash != null) {
                    id = R.id.ivSplashAnim;
                    final ImageView ivSplashAnim = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivSplashAnim != null) {
                        id = R.id.ivSplashBg;
                        final ImageView ivSplashBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ivSplashBg != null) {
                            id = R.id.ivSplashHello1;
                            final ImageView ivSplashHello1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (ivSplashHello1 != null) {
                                id = R.id.ivSplashHello2;
                                final ImageView ivSplashHello2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (ivSplashHello2 != null) {
                                    id = R.id.ivSplashHello3;
                                    final ImageView ivSplashHello3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (ivSplashHello3 != null) {
                                        // The layout id here is ll_ad_view while the field is
                                        // llAdView, so searching the layout for llAdView will not
                                        // find this view.
                                        id = R.id.ll_ad_view;
                                        final LinearLayout llAdView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (llAdView != null) {
                                            id = R.id.llSplashApp;
                                            final LinearLayout llSplashApp = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (llSplashApp != null) {
                                                id = R.id.progressIndicator;
                                                final ProgressBar progressIndicator = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (progressIndicator != null) {
                                                    id = R.id.tvSplashAppName;
                                                    final TextView tvSplashAppName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (tvSplashAppName != null) {
                                                        id = R.id.tvSplashAppName2;
                                                        final TextView tvSplashAppName2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSplashAppName2 != null) {
                                                            id = R.id.tvSplashAppNameNew;
                                                            final TextView tvSplashAppNameNew = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSplashAppNameNew != null) {
                                                                // Reached only when all fourteen lookups have
                                                                // succeeded; the cast throws ClassCastException if
                                                                // rootView is some other view type, such as a root
                                                                // inflated from a different layout.
                                                                return new ActivitySplashBinding((ConstraintLayout) rootView,
                                                                                                animationView,
                                                                                                bannerView,
                                                                                                clNewSplash,
                                                                                                ivSplashAnim,
                                                                                                ivSplashBg,
                                                                                                ivSplashHello1,
                                                                                                ivSplashHello2,
                                                                                                ivSplashHello3,
                                                                                                llAdView,
                                                                                                llSplashApp,
                                                                                                progressIndicator,
                                                                                                tvSplashAppName,
                                                                                                tvSplashAppName2,
                                                                                                tvSplashAppNameNew);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, not only the last one, because each null check skips
        // straight past the constructor call. getResourceName turns the stored id into its full
        // resource name for the message, and the failure is an exception rather than a null
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
