/*
 * Hilt entry point in the fragment component. ContextHiltFragment casts its generated component to
 * this type and calls inject to fill LanguageListFragment's members.
 */
package app.phrases;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = LanguageListFragment.class
)
@GeneratedEntryPoint
public interface LanguageListFragmentComponent {
    void inject(LanguageListFragment fragment);
}
