package injection;

import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentencePhraseCategoryAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the Activity component; the activity's Hilt base casts its component to this to inject
 * SentencePhraseCategoryAct's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SentencePhraseCategoryAct.class
)
public interface SentencePhraseCategoryActInjector {
    void inject(SentencePhraseCategoryAct activity);
}
