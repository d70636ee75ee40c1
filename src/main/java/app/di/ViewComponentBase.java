/*
 * An abstract, stateless base joining Hilt's ViewComponent with GeneratedComponent. It adds no
 * members.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements ViewComponent, GeneratedComponent {
  public ViewComponentBase() {
  }
}
