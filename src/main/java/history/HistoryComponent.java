package history;

import com.lanmefen.aivoicetranslator.aitranslateapp.creation.HistoryAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the Activity component; the activity's Hilt base casts its component to this to inject
 * HistoryAct's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HistoryAct.class
)
public interface HistoryComponent {
    void inject(HistoryAct activity);
}
