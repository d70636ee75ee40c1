package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.service.ServiceInjector;

/**
 * ServiceComponent Base
 */

public abstract class ServiceComponentBase implements ServiceInjector, ServiceComponent, GeneratedComponent {
  /**
   * Service-level Hilt component. It exposes ServiceInjector so services can be injected.
   */
  public ServiceComponentBase() {
  }
}
