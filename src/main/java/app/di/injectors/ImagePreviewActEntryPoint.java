/*
 * Hilt entry point on the activity component for ImagePreviewAct; the component's implementation
 * of inject fills that activity's injected fields, and OriginatingElement links the interface to
 * ImagePreviewAct.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.ImagePreviewAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImagePreviewAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImagePreviewActEntryPoint
{
    void inject(ImagePreviewAct activity);
}
