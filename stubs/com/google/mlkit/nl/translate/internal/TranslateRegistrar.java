// Stand-in for ML Kit on-device translation's component registrar (not served): registers the translation
// model store with the served RemoteModelManager. The app's manifest names it on MlKitComponentDiscoveryService.
package com.google.mlkit.nl.translate.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import mlkitstandin.Apertium;
import mlkitstandin.ModelStore;

public class TranslateRegistrar implements ComponentRegistrar {
    private static final ModelStore<TranslateRemoteModel> STORE = new ModelStore<>("mlkit_translate_models",
            m -> Apertium.base(m.getLanguage()), k -> new TranslateRemoteModel.Builder(k).build(),
            Apertium::supports, Set.of("en"));

    public static ModelStore<TranslateRemoteModel> store() {
        return STORE;
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, () -> STORE),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
