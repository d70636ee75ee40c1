/*
 * Firebase component factory that builds a DetectorFactory from the DetectorLoader and
 * ExecutorSelector in the component container; each create call returns a new factory.
 */
package app.textrecognition;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

public final class DetectorFactoryRegistrar implements ComponentFactory {

    public static final DetectorFactoryRegistrar INSTANCE = new DetectorFactoryRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        return new DetectorFactory(
                (DetectorLoader) container.get(DetectorLoader.class),
                (ExecutorSelector) container.get(ExecutorSelector.class)
        );
    }

    /**
     * A private constructor makes INSTANCE the only instance.
     */
    private DetectorFactoryRegistrar() {}
}
