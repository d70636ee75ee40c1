/*
 * View binding for the include_shimmer layout. Its root view is the shimmer container itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the included loading shimmer of the camera result screen (layout include_shimmer).
 */
public final class IncludeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private IncludeShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerBinding bind(@NonNull View rootView) {
    // bind() does no lookup; it only casts. A root that is not a ShimmerFrameLayout throws
    // ClassCastException.
    return new IncludeShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
