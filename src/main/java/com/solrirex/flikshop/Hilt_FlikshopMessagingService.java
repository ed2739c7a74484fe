/*
 * Base service that creates its ServiceComponentManager on first use and injects its subclass
 * once, at the start of onCreate. componentManager uses double-checked locking on a volatile
 * field, so threads that arrive at the same time share one manager. generatedComponent goes
 * through that manager, and inject casts its result to FlikshopMessagingService_GeneratedInjector.
 */
package com.solrirex.flikshop;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint service FlikshopMessagingService.
 * The service is injected in onCreate, before FirebaseMessagingService starts handling intents.
 */
public abstract class Hilt_FlikshopMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the fully built manager visible to threads that skip the lock after the first
   * null check.
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * A private lock object means no outside code can hold the same monitor.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Read and written only in inject.
   */
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package, such as
   * FlikshopMessagingService, can extend this class.
   */
  Hilt_FlikshopMessagingService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check runs inside the lock, because another thread may have created the
        // manager while this one was waiting.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs at most once per instance, because componentManager calls it only while the field is
   * still null.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an inject that re-enters during injection does
      // nothing.
      injected = true;
      ((FlikshopMessagingService_GeneratedInjector) this.generatedComponent()).injectFlikshopMessagingService(UnsafeCasts.<FlikshopMessagingService>unsafeCast(this));
    }
  }
}
