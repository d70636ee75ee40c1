/*
 * Hilt entry point for FinalCameraTranslationResultActivity, installed in ActivityComponent so the
 * activity component implements inject, which supplies that activity's injected fields;
 * OriginatingElement ties the interface back to that activity class.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.FinalCameraTranslationResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinalCameraTranslationResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FinalCameraTranslationResultActivityEntryPoint
{
    void inject(FinalCameraTranslationResultActivity activity);
}
