package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.a_2;
import injection.Casts;
import injection.ComponentManagerHolder;

/**
 * Base for WFClassicWidget41ConfigActivity. It injects the activity once its context is available.
 */
public abstract class Hilt_WFClassicWidget41ConfigActivity extends WFAbsClassicWidgetConfigActivity implements ComponentManagerHolder {
   private volatile a_2 cachedComponentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   /**
    * The listener is registered in the constructor, so it is in place before the context becomes
    * available.
    */
   Hilt_WFClassicWidget41ConfigActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_WFClassicWidget41ConfigActivity.this.inject();
         }
      });
   }

   protected a_2 createComponentManager() {
      return new a_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag guard makes a repeated callback a no-op. It is set before the call, so a failed
      // injection is not retried.
      if (!this.injected) {
         this.injected = true;
         ((ClassicWidget41ConfigComponent)this.generatedComponent()).inject((WFClassicWidget41ConfigActivity)Casts.cast(this));
      }

   }

   @Override
   public final a_2 componentManager() {
      // Double-checked locking on a volatile field creates exactly one manager per activity.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }
}
