/*
 * Gives Hilt's activity component an inject method for VoiceConversationActivity, which fills the
 * activity's injected fields; InstallIn places the interface on ActivityComponent, and
 * OriginatingElement names the activity as owner.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.VoiceConversationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoiceConversationActivityEntryPoint
{
    void inject(VoiceConversationActivity activity);
}
