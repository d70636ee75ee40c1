package app.textrecognition;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * Stateless singleton. Each create call builds a new DetectorLoader from the container's
 * MlKitContext.
 */
public final class DetectorRegistrar implements ComponentFactory {

    public static final DetectorRegistrar INSTANCE = new DetectorRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new DetectorLoader(
                (MlKitContext) container.get(MlKitContext.class)
        );
    }

    private DetectorRegistrar() {}
}
