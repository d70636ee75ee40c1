/*
 * Hilt's base for ConversationFragment: it builds the fragment's dependency component once, wraps
 * the fragment's context and layout inflater, and injects the fragment when it is first attached.
 * The component manager is created lazily under a lock. The context wrapper is built on the first
 * attach or the first getContext call. Both onAttach overloads call initContext and then inject,
 * and the injected flag keeps the injection to one per instance.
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

public abstract class ConversationFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Lock object that guards the one-time creation of componentManager.
     */
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    /**
     * Package-private, so only classes in app.languages can extend this base.
     */
    ConversationFragmentBase() {
    }

    /**
     * Wraps the host context only on the first call, so the wrapper keeps the first host. It also
     * records whether the getContext fix is disabled for that context.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check keeps the common path cheap, and the second
        // check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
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
        // Both onAttach overloads can run for one attach, so the flag makes the members injection
        // happen at most once.
        if (!this.injected) {
            this.injected = true;
            ((ConversationInjector)this.generatedComponent()).inject((ConversationFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When there is no host and the fix is enabled, this returns null as a plain Fragment
        // would. With the fix disabled, the cached wrapper is returned even after detach.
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
        // Clones the inflater onto a Hilt wrapper, so views inflated through it see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails if a wrapper from an earlier attach belongs to a different activity, which means
        // the fragment instance was reused across activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
}
