/*
 * This base class sets up Hilt injection for a fragment. It lazily builds one
 * FragmentComponentManager and wraps the host context, so getContext and inflated views reach the
 * component. It also injects members from onAttach. The wrapper first appears in the attach
 * callbacks, and getContext depends on it. inject casts this to SentencePhraseFragment, so the
 * runtime object must be one.
 */
package app.phrases;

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

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    /**
     * Read from the Hilt flag when the wrapper is first built. While it is false, getContext
     * returns null once the fragment has no host context.
     */
    private boolean contextWrapperDisabled;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager published
     * under componentManagerLock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so member injection runs once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    BaseHiltFragment() {}

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built only once, and later calls keep the first one;
            // onAttach(Activity) relies on this to detect attachment to another activity.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // The second check inside the lock stops two threads from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Creates the {@link FragmentComponentManager}. Override this method if you need a custom
     * {@link FragmentComponentManager} implementation.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects this fragment's members once, through the generated entry point. */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SentenceFragmentComponent)this.generatedComponent()).inject((SentencePhraseFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the raw host context, so callers reach the Hilt
        // component. For example, after detach with the flag false, super.getContext() is null and
        // this returns null.
        if (super.getContext() == null && !this.contextWrapperDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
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
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater handed out gets its own wrapper, so views it inflates can resolve the
        // component too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

}
