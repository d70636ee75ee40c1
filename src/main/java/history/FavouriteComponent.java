package history;

import com.lanmefen.aivoicetranslator.aitranslateapp.creation.FavouriteAct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the Activity component; the activity's Hilt base casts its component to this to inject
 * FavouriteAct's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FavouriteAct.class
)
public interface FavouriteComponent {
    void inject(FavouriteAct activity);
}
