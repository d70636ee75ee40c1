/*
 * Hilt entry point in the fragment component. BaseHiltFragment casts its generated component to
 * this type to inject a SentencePhraseFragment's members.
 */
package app.phrases;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = SentencePhraseFragment.class
)
@GeneratedEntryPoint
public interface SentenceFragmentComponent {
    void inject(SentencePhraseFragment fragment);
}
