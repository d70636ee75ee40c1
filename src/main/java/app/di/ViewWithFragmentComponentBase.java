/*
 * An abstract, stateless base for Hilt's component of views attached to fragments. It declares
 * nothing of its own.
 */
package app.di;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentComponentBase implements ViewWithFragmentComponent, GeneratedComponent {
  public ViewWithFragmentComponentBase() {
  }
}
