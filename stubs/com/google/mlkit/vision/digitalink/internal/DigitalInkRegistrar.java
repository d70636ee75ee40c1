// Stand-in for ML Kit digital ink recognition (com.google.mlkit:digital-ink-recognition, not served):
// registers the handwriting model store with the served RemoteModelManager. The app's manifest names it on
// MlKitComponentDiscoveryService.
package com.google.mlkit.vision.digitalink.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModelIdentifier;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import mlkitstandin.ModelStore;

public class DigitalInkRegistrar implements ComponentRegistrar {
    private static final ModelStore<DigitalInkRecognitionModel> STORE = new ModelStore<>("mlkit_digital_ink_models",
            m -> m.getModelIdentifier().getLanguageTag(), DigitalInkRegistrar::model,
            tag -> model(tag) != null, Set.of());

    public static ModelStore<DigitalInkRecognitionModel> store() {
        return STORE;
    }

    private static DigitalInkRecognitionModel model(String tag) {
        try {
            DigitalInkRecognitionModelIdentifier id = DigitalInkRecognitionModelIdentifier.fromLanguageTag(tag);
            return id == null ? null : DigitalInkRecognitionModel.builder(id).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(DigitalInkRecognitionModel.class, () -> STORE),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
