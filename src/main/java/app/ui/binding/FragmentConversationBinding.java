/*
 * Gives typed access to the conversation fragment layout: a list, an empty-state group with
 * placeholder text and an animation image, and ad containers including an included small native
 * ad. inflate passes the tree to bind, which looks up each child in order; the included ad is
 * bound through NativeAdSmallBinding.bind, so its own required views are checked too. An instance
 * exists only when every lookup, nested ones included, succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class FragmentConversationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView animationView;

    @NonNull
    public final FrameLayout flAds;

    /**
     * A nested binding rather than a view; its getRoot() is the view found under
     * R.id.layouinclude.
     */
    @NonNull
    public final NativeAdSmallBinding adInclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rcConversations;

    @NonNull
    public final TextView tvPlaceholder;

    private FragmentConversationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView animationView, @NonNull FrameLayout flAds,
            @NonNull NativeAdSmallBinding adInclude, @NonNull FrameLayout layoutAdNative,
            @NonNull LinearLayout llAdView, @NonNull LinearLayout llEmpty,
            @NonNull RecyclerView rcConversations, @NonNull TextView tvPlaceholder) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.flAds = flAds;
        this.adInclude = adInclude;
        this.layoutAdNative = layoutAdNative;
        this.llAdView = llAdView;
        this.llEmpty = llEmpty;
        this.rcConversations = rcConversations;
        this.tvPlaceholder = tvPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the fragment's ConstraintLayout root,
        // then added by hand when asked; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConversationBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id so it can be named in the error.
        int id;
        missingId: {
            // Lookups go in field order; if animationView and rc_conversations are both missing,
            // only animationView is reported because the first break ends the block.
            id = R.id.animationView;
            ImageView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.flAds;
            FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
            if (flAds == null) {
                break missingId;
            }

            id = R.id.layouinclude;
            // Looked up as a plain View because its type is handled by NativeAdSmallBinding, which
            // casts it to ShimmerFrameLayout.
            View adInclude = ViewBindings.findChildViewById(rootView, id);
            if (adInclude == null) {
                break missingId;
            }
            // A missing view inside the include throws from the nested bind with that view's id,
            // e.g. ad_headline, and skips this method's own error path; the lookups below are then
            // never reached.
            NativeAdSmallBinding binding_adInclude = NativeAdSmallBinding.bind(adInclude);

            id = R.id.layoutAdNative;
            FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNative == null) {
                break missingId;
            }

            id = R.id.ll_ad_view;
            LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
            if (llAdView == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.rc_conversations;
            RecyclerView rcConversations = ViewBindings.findChildViewById(rootView, id);
            if (rcConversations == null) {
                break missingId;
            }

            id = R.id.tv_placeholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }

            // The root is cast directly; a root that is not a ConstraintLayout throws
            // ClassCastException even when every child was found.
            return new FragmentConversationBinding((ConstraintLayout) rootView, animationView, flAds,
                    binding_adInclude, layoutAdNative, llAdView, llEmpty, rcConversations, tvPlaceholder);
        }
        // id still holds the failed lookup, so getResourceName yields its full name, e.g.
        // ll_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
