package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the included native-ad placeholder (layout include_layout), whose root is the shimmer the
 * screens show while an ad loads and hide when none comes.
 */
public final class IncludeLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private IncludeLayoutBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
    this.shimmerContainerNative = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutBinding bind(@NonNull View rootView) {
    return new IncludeLayoutBinding((ShimmerFrameLayout) rootView);
  }
}
