package com.jalreren.lightweather.advanced.weather.ui.allergy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFContainerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for WFAllergyActivity. inject() casts this to WFAllergyActivity, so only that class
 * should extend it.
 */
public abstract class Hilt_WFAllergyActivity extends WFContainerActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager manager;
  private final Object managerLock = new Object();
  private boolean injected = false;

  /**
   * The listener is registered in the constructor so injection runs during onCreate, before
   * subclass code after super.onCreate reads injected fields.
   */
  Hilt_WFAllergyActivity() {
    _init();
  }

  // Injects the activity as soon as a context is available.
  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Creates the manager that holds this activity's component.
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Returns the generated Hilt component.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns a factory that creates view models from the generated component.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the component; others fall back to the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  // Injects this activity once.
  protected void inject() {
    // A repeated context callback is a no-op. The flag is a plain field, so this relies on calls
    // from one thread.
    if (!injected) {
      injected = true;
      ((AllergyActivityComponent) generatedComponent())
          .injectActivity((WFAllergyActivity) UnsafeCasts.<WFAllergyActivity>unsafeCast(this));
    }
  }

  // Returns the ActivityComponentManager that holds the activity's component.
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field publishes the manager to other threads, and the
    // lock keeps it to a single instance.
    if (manager == null) {
      synchronized (managerLock) {
        if (manager == null) {
          manager = createComponentManager();
        }
      }
    }
    return manager;
  }
}
