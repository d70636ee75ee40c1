/*
 * Installed in Hilt's ActivityComponent, the interface gives the component an inject(HomeActivity)
 * method that sets the activity's injected fields; OriginatingElement names HomeActivity as the
 * owning class.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.HomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivityEntryPoint
{
    void inject(HomeActivity activity);
}
