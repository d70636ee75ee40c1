package injection;

import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentencePhrasesLanguagesAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the Activity component; the activity's Hilt base casts its component to this to inject
 * SentencePhrasesLanguagesAct's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SentencePhrasesLanguagesAct.class
)
public interface SentencePhrasesLanguagesActInjector {
    void inject(SentencePhrasesLanguagesAct activity);
}
