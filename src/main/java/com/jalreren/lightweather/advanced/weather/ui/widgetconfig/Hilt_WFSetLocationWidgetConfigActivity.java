/*
 * Hilt base for WFSetLocationWidgetConfigActivity, extending WFBaseActivity directly rather than a
 * widget config base. A listener registered in the constructor calls inject once the context is
 * available, casting the component of a lazily built ActivityComponentManager to
 * SetLocationWidgetConfigComponent; ViewModels come from Hilt's activity factory over the
 * superclass default.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WFSetLocationWidgetConfigActivity extends WFBaseActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager cachedComponentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   Hilt_WFSetLocationWidgetConfigActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      // Registered in the constructor, so it exists before creation dispatches the context event.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_WFSetLocationWidgetConfigActivity.this.inject();
         }
      });
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag is set before injecting, so injection happens at most once, even if it throws;
      // the cast requires this to be a WFSetLocationWidgetConfigActivity.
      if (!this.injected) {
         this.injected = true;
         ((SetLocationWidgetConfigComponent)this.generatedComponent()).inject((WFSetLocationWidgetConfigActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The volatile read skips the lock once a manager exists; the check under the lock stops
      // concurrent first calls building two.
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
