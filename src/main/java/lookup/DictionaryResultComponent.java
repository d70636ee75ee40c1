package lookup;

import com.lanmefen.aivoicetranslator.aitranslateapp.dictionary.HDDictionaryResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the Activity component; the activity's Hilt base casts its component to this to inject
 * HDDictionaryResultActivity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HDDictionaryResultActivity.class
)
public interface DictionaryResultComponent {
    void inject(HDDictionaryResultActivity activity);
}
