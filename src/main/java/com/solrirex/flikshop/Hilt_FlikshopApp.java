/*
 * Owns the application-wide component and injects the application into it once. The
 * ApplicationComponentManager builds the component through the supplier the first time
 * generatedComponent is called, which happens in onCreate's injection. Later callers get that same
 * instance.
 */
package com.solrirex.flikshop;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp application. The singleton component is built on first use,
 * with this application as its context, and the application is injected in onCreate before
 * super.onCreate() runs.
 */
public abstract class Hilt_FlikshopApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Stops a second injection if hiltInternalInject is called again, for example from an override
   * in a subclass.
   */
  private boolean injected = false;

  /**
   * The supplier captures this Application, so the component's application context is the
   * Application object itself.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFlikshopApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FlikshopApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so the fields are set before the subclass body that
    // runs after its own super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call made during injection does
      // nothing.
      injected = true;
      // This cast is safe because FlikshopApp extends Hilt_FlikshopApp.
      ((FlikshopApp_GeneratedInjector) generatedComponent()).injectFlikshopApp(UnsafeCasts.<FlikshopApp>unsafeCast(this));
    }
  }
}
