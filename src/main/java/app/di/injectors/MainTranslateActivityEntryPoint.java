/*
 * Adds inject(MainTranslateActivity) to Hilt's ActivityComponent, through which the component sets
 * the activity's injected fields; OriginatingElement marks MainTranslateActivity as the class the
 * entry point belongs to.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainTranslateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainTranslateActivityEntryPoint
{
    void inject(MainTranslateActivity activity);
}
