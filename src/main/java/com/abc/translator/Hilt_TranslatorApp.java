/*
 * Builds the Hilt singleton component on first use, with this Application as its context, and
 * returns it through componentManager and generatedComponent. onCreate calls hiltInternalInject
 * before super.onCreate, so the TranslatorApp subclass has its members injected first. The
 * injected flag limits injection to once for each instance. A subclass that overrides onCreate
 * must call super.onCreate, so injection still runs.
 */
package com.abc.translator;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TranslatorApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  // The singleton component is built on first use, with this application as its
  // @ApplicationContext.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTranslatorApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TranslatorApp.this))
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

  /**
   * Injects TranslatorApp's members before its own onCreate body runs.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before the inject call, so a call made again during injection does not
      // inject a second time.
      injected = true;
      // SingletonC implements TranslatorApp_GeneratedInjector.
      ((TranslatorApp_GeneratedInjector) generatedComponent()).injectTranslatorApp(UnsafeCasts.<TranslatorApp>unsafeCast(this));
    }
  }
}
