/*
 * Binds the views of R.layout.act_favourite to typed fields so callers do not repeat findViewById
 * calls. inflate builds the view tree, optionally adds it to a parent and hands the root to bind.
 * bind looks up twelve required child views by id and fails fast on the first one it cannot find.
 * Every reference is final and set once, so an instance reflects the tree it was bound to and must
 * be rebuilt if that tree is replaced.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class ActFavouriteBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, as the ViewBinding contract expects. bind casts the
     * root to ConstraintLayout, so the layout's top-level element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView animationView;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ImageView imgBack;

    /**
     * Holds a nested binding rather than a raw view. bind finds the included layout's root by id
     * and wraps it with IncludeLayoutBinding.bind, so the included children are reached through
     * this object's own fields.
     */
    @NonNull
    public final IncludeLayoutBinding layouinclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rcFav;

    @NonNull
    public final RelativeLayout rltAdView;

    @NonNull
    public final TextView tvPlaceholder;

    @NonNull
    public final TextView txtTitle;

    private ActFavouriteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView animationView, @NonNull FrameLayout bannerView,
            @NonNull ConstraintLayout clHeader, @NonNull ImageView imgBack,
            @NonNull IncludeLayoutBinding layouinclude, @NonNull FrameLayout layoutAdNative,
            @NonNull LinearLayout llAdView, @NonNull LinearLayout llEmpty,
            @NonNull RecyclerView rcFav, @NonNull RelativeLayout rltAdView,
            @NonNull TextView tvPlaceholder, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.bannerView = bannerView;
        this.clHeader = clHeader;
        this.imgBack = imgBack;
        this.layouinclude = layouinclude;
        this.layoutAdNative = layoutAdNative;
        this.llAdView = llAdView;
        this.llEmpty = llEmpty;
        this.rcFav = rcFav;
        this.rltAdView = rltAdView;
        this.tvPlaceholder = tvPlaceholder;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Form for a screen root: with a null parent the inflater has no container to take layout
        // params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActFavouriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below, so bind receives
        // the layout's own root rather than parent. parent is still passed so the inflater can
        // build layout params from it. If attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.act_favourite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActFavouriteBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        // The labelled block takes the place of nested ifs. id always holds the last id tried, so
        // after a break it names the view that was not found.
        missingId: {
            id = R.id.animationView;
            // findChildViewById is generic, so its result is cast to ImageView at this assignment.
            // A view of an unrelated class under this id throws ClassCastException here instead of
            // taking the missing-view path.
            ImageView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.layouinclude;
            // Looked up as a plain View because it is only needed as the root handed to
            // IncludeLayoutBinding.bind.
            View layouinclude = ViewBindings.findChildViewById(rootView, id);
            if (layouinclude == null) {
                break missingId;
            }
            IncludeLayoutBinding binding_layouinclude = IncludeLayoutBinding.bind(layouinclude);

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

            id = R.id.rc_fav;
            RecyclerView rcFav = ViewBindings.findChildViewById(rootView, id);
            if (rcFav == null) {
                break missingId;
            }

            id = R.id.rltAdView;
            RelativeLayout rltAdView = ViewBindings.findChildViewById(rootView, id);
            if (rltAdView == null) {
                break missingId;
            }

            id = R.id.tv_placeholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }

            // txt_title is an id used by several layouts, but the search is confined to rootView's
            // tree, so only this layout's title can match.
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast of rootView comes only after every lookup has succeeded. A root that is not
            // a ConstraintLayout therefore surfaces as a ClassCastException, not as a missing-view
            // error.
            return new ActFavouriteBinding((ConstraintLayout) rootView, animationView, bannerView,
                    clHeader, imgBack, binding_layouinclude, layoutAdNative, llAdView, llEmpty,
                    rcFav, rltAdView, tvPlaceholder, txtTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so for a missing tv_placeholder the message ends in
        // id/tv_placeholder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
