/*
 * A Hilt entry point installed in the singleton component, with one method that injects
 * MyApplication. OriginatingElement ties it to that class.
 */
package app.di;

import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = MyApplication.class
)
@GeneratedEntryPoint
public interface ApplicationInjector {
  void inject(MyApplication application);
}
