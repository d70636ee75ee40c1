package app.textrecognition;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.mlcore.ContextProvider;

/**
 * Stateless singleton. Each create call builds a new DetectorLoader from the container's
 * ContextProvider.
 */
public final class DetectorRegistrar implements ComponentFactory {

    public static final DetectorRegistrar INSTANCE = new DetectorRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new DetectorLoader(
                (ContextProvider) container.get(ContextProvider.class)
        );
    }

    private DetectorRegistrar() {}
}
