/*
 * Hilt entry point installed in the activity component, whose inject(CameraLiveActivity) fills
 * that activity's injected fields; OriginatingElement links the interface to CameraLiveActivity as
 * its owning class.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.CameraLiveActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraLiveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraLiveActivityEntryPoint
{
    void inject(CameraLiveActivity activity);
}
