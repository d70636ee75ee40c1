/*
 * Lets the activity-scoped Hilt component inject FullTransalteActivity: because the interface is
 * installed in ActivityComponent, the component implements inject to fill the activity's injected
 * fields, and OriginatingElement names that activity.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.FullTransalteActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullTransalteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FullTranslateActivityEntryPoint
{
    void inject(FullTransalteActivity activity);
}
