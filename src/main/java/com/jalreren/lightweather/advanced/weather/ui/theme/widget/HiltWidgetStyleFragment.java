/*
 * Base for WidgetStyleFragment that runs Hilt member injection during attach. Either onAttach
 * overload builds a context wrapper and injects through WidgetStyleFragmentComponent, taken from a
 * lazily created FragmentComponentManager. getContext returns that wrapper instead of the host
 * context, and onGetLayoutInflater moves the inflater onto a wrapper too, so lookups through the
 * fragment reach its component. ViewModels come from Hilt's fragment factory layered over the
 * superclass default.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltWidgetStyleFragment extends WFBaseFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * Read only when the wrapper is first built; until then it is false, so getContext returns null
    * while the fragment has no host.
    */
   private boolean useContextFallback;
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   /**
    * Builds the wrapper on the first call only; a later attach keeps the first wrapper and flag.
    */
   private void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.useContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Without a host context, the wrapper is only handed out when the flag allows it
      if (super.getContext() == null && !this.useContextFallback) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Once a manager is stored, the volatile read skips the lock; the repeat check under the
      // lock keeps concurrent first calls from building two.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone's context wraps the inflater, so views inflated through it resolve to this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   protected void inject() {
      // The flag is set before the call, so the second onAttach pass never injects again, even
      // after a throw; the cast requires this to be a WidgetStyleFragment.
      if (!this.injected) {
         this.injected = true;
         ((WidgetStyleFragmentComponent)this.generatedComponent()).inject((WidgetStyleFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // A wrapper kept from an earlier attach must point at this same activity; attaching to a
      // different one fails the state check.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }
}
