// Stand-in for ML Kit's model download manager (not served): a "downloaded" model is a file under the
// app's files dir, made only for a model the local engine can run; used for translation and digital ink.
package mlkitstandin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

public final class ModelStore<T extends RemoteModel> implements RemoteModelManagerInterface<T> {
    /** One worker thread for the engines and the stores, as ML Kit runs its work off the main thread. */
    public static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-standin");
        t.setDaemon(true);
        return t;
    });

    private final String folder;
    private final Function<T, String> key;
    private final Function<String, T> model;
    private final Predicate<String> supported;
    private final Set<String> builtIn;

    /**
     * @param key       the file name a model is kept under (its language)
     * @param model     the model back from its file name
     * @param supported which keys the local engine can run
     * @param builtIn   keys that are always on the device (ML Kit ships English for translation)
     */
    public ModelStore(String folder, Function<T, String> key, Function<String, T> model,
                      Predicate<String> supported, Set<String> builtIn) {
        this.folder = folder;
        this.key = key;
        this.model = model;
        this.supported = supported;
        this.builtIn = builtIn;
    }

    /** Under the running app's files dir (the app of this process, also when a test host makes a new one). */
    private File dir() {
        android.content.Context app = android.app.ActivityThread.currentApplication();
        if (app == null) app = MlKitContext.getInstance().getApplicationContext();
        return new File(app.getFilesDir(), folder);
    }

    public boolean has(String k) {
        return builtIn.contains(k) || new File(dir(), k).isFile();
    }

    /** Records the model on disk; fails as ML Kit does for a model that does not exist. */
    public void fetch(T m) throws MlKitException {
        String k = key.apply(m);
        if (!supported.test(k)) {
            throw new MlKitException("Model not available for download: " + k, MlKitException.NOT_FOUND);
        }
        if (has(k)) return;
        File dir = dir();
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
            try (FileOutputStream out = new FileOutputStream(new File(dir, k))) {
                out.write((m.getModelType() + " " + k + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new MlKitException("Model download failed: " + e.getMessage(), MlKitException.NOT_ENOUGH_SPACE, e);
        }
    }

    @Override
    public Task<Void> download(T m, DownloadConditions conditions) {
        return Tasks.call(WORKER, () -> {
            fetch(m);
            return null;
        });
    }

    @Override
    public Task<Boolean> isModelDownloaded(T m) {
        return Tasks.call(WORKER, () -> has(key.apply(m)));
    }

    @Override
    public Task<Void> deleteDownloadedModel(T m) {
        return Tasks.call(WORKER, () -> {
            File f = new File(dir(), key.apply(m));
            if (f.isFile() && !f.delete()) throw new MlKitException("Cannot delete " + f, MlKitException.INTERNAL);
            return null;
        });
    }

    @Override
    public Task<Set<T>> getDownloadedModels() {
        return Tasks.call(WORKER, () -> {
            Set<T> models = new HashSet<>();
            for (String k : builtIn) models.add(model.apply(k));
            String[] names = dir().list();
            if (names != null) for (String k : names) models.add(model.apply(k));
            return models;
        });
    }
}
