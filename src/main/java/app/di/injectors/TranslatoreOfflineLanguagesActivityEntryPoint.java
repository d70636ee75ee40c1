/*
 * Hilt entry point installed in ActivityComponent for TranslatoreOfflineLanguagesActivity; the
 * activity component implements inject to set that activity's injected fields, and
 * OriginatingElement points back to the activity as the interface's owning class.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.TranslatoreOfflineLanguagesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TranslatoreOfflineLanguagesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TranslatoreOfflineLanguagesActivityEntryPoint
{
    void inject(TranslatoreOfflineLanguagesActivity activity);
}
