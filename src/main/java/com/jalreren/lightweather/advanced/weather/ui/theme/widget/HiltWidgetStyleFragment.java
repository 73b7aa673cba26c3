package com.jalreren.lightweather.advanced.weather.ui.theme.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.i_2;
import androidx.annotation.l0_2;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment;

import dagger.hilt.android.internal.managers.g_2;
import injection.Casts;
import injection.Checks;
import injection.ComponentManagerHolder;

/**
 * Base for WidgetStyleFragment. It wraps the host context, creates one component manager per
 * instance and injects the fragment once it attaches.
 */
public abstract class HiltWidgetStyleFragment extends WFBaseFragment implements ComponentManagerHolder {
   private ContextWrapper componentContext;
   private boolean useContextFallback;
   private volatile g_2 cachedComponentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   /**
    * The wrapper and the fallback flag are set only on the first call. Later calls keep the first
    * wrapper.
    */
   private void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = g_2.c(super.getContext(), this);
         this.useContextFallback = dagger.hilt.android.flags.a_2.a(super.getContext());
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
      return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final g_2 componentManager() {
      // Double-checked locking. The field is volatile so another thread never sees a half-built
      // manager, and only one manager is ever created per fragment.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   protected g_2 createComponentManager() {
      return new g_2(this);
   }

   @Override
   @i_2
   public void onAttach(Context context) {
      // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
      // built.
      super.onAttach(context);
      this.initComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned instead of returned, so the fragment's views inflate with the
      // context given to cloneInContext.
      return inflater.cloneInContext(g_2.d(inflater, this));
   }

   protected void inject() {
      // The flag is set before injecting, so both onAttach overloads can run without a second
      // injection. If inject throws, it is not retried.
      if (!this.injected) {
         this.injected = true;
         ((WidgetStyleFragmentComponent)this.generatedComponent()).inject((WidgetStyleFragment)Casts.cast(this));
      }

   }

   @Override
   @i_2
   @l0_2
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // This fails when an earlier attach wrapped a different activity, for example when a
      // retained fragment is reattached.
      Checks.checkState(wrapper == null || g_2.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }
}
