/*
 * Base of the application class that builds the app's Hilt singleton component and injects the
 * application itself. The component supplier wraps this application in an ApplicationContextModule
 * and is handed to an ApplicationComponentManager, which calls it when generatedComponent() first
 * asks for the component. onCreate injects before Application.onCreate runs, so a subclass that
 * calls super.onCreate() first finds its fields set.
 */
package com.torteren.smartswitchclone;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for the class the Hilt Gradle plugin/processor would generate. */
public abstract class Hilt_MyApplicationClass extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMyApplicationClass_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApplicationClass.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() { return componentManager; }

  @Override
  public final Object generatedComponent() { return componentManager().generatedComponent(); }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * The injected flag turns a second call into a no-op, so this application object is filled only
   * once.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MyApplicationClass_GeneratedInjector) generatedComponent()).injectMyApplicationClass(UnsafeCasts.<MyApplicationClass>unsafeCast(this));
    }
  }
}
