/*
 * Hilt entry point in FragmentComponent, which TranslatorLanguageFragmentBase casts its component
 * to so it can members-inject TranslatorLanguageFragment.
 */
package app.languages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TranslatorLanguageFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LngOutputInjector {
   void inject(TranslatorLanguageFragment fragment);
}
