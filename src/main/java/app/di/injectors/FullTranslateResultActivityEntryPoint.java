/*
 * Activity-component entry point for FullTransalteResultActivity; Hilt adds it to
 * ActivityComponent, so inject on that component fills the activity's injected members, and
 * OriginatingElement records the activity as owner.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.FullTransalteResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullTransalteResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FullTranslateResultActivityEntryPoint
{
    void inject(FullTransalteResultActivity activity);
}
