package app.textrecognition;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.mlcore.ExecutorSelector;

/**
 * Stateless singleton; the private constructor keeps INSTANCE as the only instance. Each create
 * call builds a DetectorFactory from the container's DetectorLoader and ExecutorSelector.
 */
public final class DetectorFactoryRegistrar implements ComponentFactory {

    public static final DetectorFactoryRegistrar INSTANCE = new DetectorFactoryRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new DetectorFactory(
                (DetectorLoader) container.get(DetectorLoader.class),
                (ExecutorSelector) container.get(ExecutorSelector.class)
        );
    }

    private DetectorFactoryRegistrar() {}
}
