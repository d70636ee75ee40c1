/*
 * Hilt entry point in FragmentComponent that performs members injection on ConversationFragment,
 * called from its base class's inject().
 */
package app.languages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ConversationFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ConversationInjector {
   void inject(ConversationFragment fragment);
}
