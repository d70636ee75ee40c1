/*
 * Hilt entry point installed in the fragment component, through which the component injects
 * dependencies into an OfflineLanguagesFragment by way of inject.
 */
package app.languages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = OfflineLanguagesFragment.class
)
@GeneratedEntryPoint
public interface FragmentInjector {
    void inject(OfflineLanguagesFragment fragment);
}
