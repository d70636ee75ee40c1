package keyboard;

import com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.service.FancyFontKeyboardService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the Service component; the service's Hilt base casts its component to this to inject
 * FancyFontKeyboardService's fields.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = FancyFontKeyboardService.class
)
public interface FancyFontKeyboardServiceComponent {
    void inject(FancyFontKeyboardService service);
}
