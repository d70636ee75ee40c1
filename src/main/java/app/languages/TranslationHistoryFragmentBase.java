/*
 * Hilt's base for TranslationHistoryFragment: it owns a lazily created component manager, wraps
 * the fragment's context and inflater with it, and injects the fragment on attach. The manager is
 * built once under componentLock. The wrapper is built by the first onAttach or getContext call,
 * and the injected flag makes the two onAttach overloads inject just once.
 */
package app.languages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TranslationHistoryFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    /**
     * Read without the lock in componentManager; volatile makes that read see a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    /**
     * Package-private constructor, so subclasses must be in app.languages.
     */
    TranslationHistoryFragmentBase() {
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            // Only the first call creates the wrapper and reads the fix flag from the host
            // context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                // The second null check inside the lock keeps a racing thread from replacing a
                // manager that has already been created.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The flag is set before injecting, so a repeat call from the other onAttach overload does
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((TranslationHistoryInjector)this.generatedComponent()).inject((TranslationHistoryFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Mirrors Fragment's null context while detached. With the fix disabled, the last wrapper
        // is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a Hilt wrapper, so inflated views can resolve this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws when a later attach comes from a different activity than the one the existing
        // wrapper was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
}
