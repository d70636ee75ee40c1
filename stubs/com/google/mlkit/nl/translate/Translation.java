// Stand-in for ML Kit on-device translation (com.google.mlkit:translate, not served): getClient gives a
// translator that runs the local `apertium` command; like ML Kit it fails until both models are downloaded.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.internal.TranslateRegistrar;

import mlkitstandin.Apertium;
import mlkitstandin.ModelStore;

public final class Translation {
    private Translation() {}

    public static Translator getClient(TranslatorOptions options) {
        return new Client(options);
    }

    private static final class Client implements Translator {
        private final String source;
        private final String target;
        private volatile boolean closed;

        Client(TranslatorOptions options) {
            source = options.getSourceLanguage();
            target = options.getTargetLanguage();
        }

        @Override
        public Task<String> translate(String text) {
            return Tasks.call(ModelStore.WORKER, () -> {
                if (closed) throw new MlKitException("Translator has been closed", MlKitException.FAILED_PRECONDITION);
                ModelStore<TranslateRemoteModel> store = TranslateRegistrar.store();
                if (!store.has(Apertium.base(source)) || !store.has(Apertium.base(target))) {
                    throw new MlKitException("Translation model files not found. Make sure to download the models"
                            + " first with downloadModelIfNeeded().", MlKitException.NOT_FOUND);
                }
                return Apertium.translate(source, target, text);
            });
        }

        @Override
        public Task<Void> downloadModelIfNeeded() {
            return downloadModelIfNeeded(new DownloadConditions.Builder().build());
        }

        @Override
        public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
            // The conditions are ignored here, so the fetch starts at once; ML Kit holds a
            // download until conditions such as requiring Wi-Fi are met.
            return Tasks.call(ModelStore.WORKER, () -> {
                ModelStore<TranslateRemoteModel> store = TranslateRegistrar.store();
                store.fetch(new TranslateRemoteModel.Builder(Apertium.base(source)).build());
                store.fetch(new TranslateRemoteModel.Builder(Apertium.base(target)).build());
                return null;
            });
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
