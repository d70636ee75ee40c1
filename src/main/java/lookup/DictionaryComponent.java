package lookup;

import com.lanmefen.aivoicetranslator.aitranslateapp.dictionary.HDDictionaryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the Activity component; the activity's Hilt base casts its component to this to inject
 * HDDictionaryActivity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HDDictionaryActivity.class
)
public interface DictionaryComponent {
    void inject(HDDictionaryActivity activity);
}
