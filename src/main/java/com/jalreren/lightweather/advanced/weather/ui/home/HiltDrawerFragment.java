/*
 * Base for a Hilt-injected fragment built on WFBaseFragment: on attach it wraps the host context
 * and injects the concrete DrawerFragment once through DrawerFragmentInjector. getContext, the
 * layout inflater and the ViewModel factory all go through that wrapper and a lazily built
 * FragmentComponentManager.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDrawerFragment extends WFBaseFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Built once from the host context on the first attach and reused afterwards, also after
     * detach.
     */
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so the other onAttach overload or a re-attach does not inject twice.
     */
    private boolean injected = false;
    // true when Hilt's Fragment getContext() fix is disabled
    private boolean hiltFlag;


    /**
     * Must run after super.onAttach, while super.getContext() is non-null; later calls return at
     * once.
     */
    private void initContextWrapper() {
        if( contextWrapper == null ) {
            contextWrapper = FragmentComponentManager.createContextWrapper( super.getContext(), this );
            hiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext(){
        // Before any attach hiltFlag is false, so a detached fragment gets null; when the flag is
        // true, the earlier wrapper keeps being returned after detach.
        if( super.getContext() == null && !hiltFlag ){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels are built from Hilt's map; other classes go to the default factory
        // passed in.
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field: the second null test inside the lock stops
        // two threads from each creating a manager.
        if( componentManagerInstance == null ) {
            synchronized( componentManagerLock ) {
                if( componentManagerInstance == null ) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager( this );
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach( context );

        initContextWrapper();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach( activity );

        // Fails when a retained fragment is re-attached to a different activity, since the wrapper
        // still points at the first.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity( contextWrapper ) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );

        // Inflated views get a context wrapper tied to this fragment's component.
        return inflater.cloneInContext( FragmentComponentManager.createContextWrapper(inflater, this) );
    }

    protected void inject() {
        if( !injected ) {
            injected = true;

            DrawerFragmentInjector injector = (DrawerFragmentInjector) generatedComponent();
            // Valid only if the concrete subclass is a DrawerFragment.
            DrawerFragment fragment = UnsafeCasts.unsafeCast( this );

            injector.inject( fragment );
        }
    }
}
