/*
 * Entry point installed in Hilt's ActivityComponent so that component can inject SettingActivity
 * and fill its injected fields; OriginatingElement records SettingActivity as the owning class.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.SettingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingActivityEntryPoint
{
    void inject(SettingActivity activity);
}
