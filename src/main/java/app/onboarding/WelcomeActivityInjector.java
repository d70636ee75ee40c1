/*
 * A Hilt entry point installed in the activity component. Its inject method takes a
 * WelComeActivity instance and fills that activity's injected fields.
 */
package app.onboarding;

import com.lanmefen.aivoicetranslator.aitranslateapp.onbording.WelComeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WelComeActivity.class
)
public interface WelcomeActivityInjector {
    void inject(WelComeActivity activity);
}
