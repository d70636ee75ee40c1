/*
 * Hilt entry point in FragmentComponent whose inject call members-injects
 * TranslationHistoryFragment, used by TranslationHistoryFragmentBase.inject().
 */
package app.languages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TranslationHistoryFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TranslationHistoryInjector {
   void inject(TranslationHistoryFragment fragment);
}
