package factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel;

import app.repository.TranslationRepository;
import repository.LocalRepository;

/**
 * The view-model factory that the graph hands to the keyboard service: it builds the service's
 * TranslatoreViewModel from the shared repositories.
 */
public final class WorkerFactories {
    private WorkerFactories() {
    }

    public static ViewModelProvider.Factory provide(Application application, TranslationRepository repository, LocalRepository phraseRepository) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new TranslatoreViewModel(application, repository, phraseRepository);
            }
        };
    }
}
