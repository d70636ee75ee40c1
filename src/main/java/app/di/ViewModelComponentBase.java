/*
 * An abstract, stateless base for the ViewModel-scoped Hilt component. It adds the entry point
 * through which HiltViewModelFactory obtains its ViewModel factories.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  public ViewModelComponentBase() {
  }
}
