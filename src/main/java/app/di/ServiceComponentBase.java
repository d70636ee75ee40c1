package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import keyboard.FancyFontKeyboardServiceComponent;

/**
 * ServiceComponent Base
 */

public abstract class ServiceComponentBase implements FancyFontKeyboardServiceComponent, ServiceComponent, GeneratedComponent {
  /**
   * Service-level Hilt component. It exposes FancyFontKeyboardServiceComponent so services can be injected.
   */
  public ServiceComponentBase() {
  }
}
