/*
 * Hilt entry point in the fragment component. ComponentHiltFragment casts its generated component
 * to this type to inject a TranslatorLanguagesFragment's members.
 */
package app.phrases;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = TranslatorLanguagesFragment.class
)
@GeneratedEntryPoint
public interface PhraseFragmentComponent {
    void inject(TranslatorLanguagesFragment fragment);
}
