/*
 * Dagger factory for SplashViewModel. get() asks the stored Context provider for a Context on
 * every call and passes it to newInstance, which only calls the SplashViewModel constructor.
 * create() and the public constructor build the same factory, and newInstance serves callers that
 * already hold a Context.
 */
package com.abc.translator.viewmodel.splashViewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Context> contextProvider;

  public SplashViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashViewModel get() {
    // The unqualified Context is AppModule.provideContext, i.e. the application context.
    return newInstance(contextProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Context> contextProvider) {
    return new SplashViewModel_Factory(contextProvider);
  }

  public static SplashViewModel newInstance(Context context) {
    return new SplashViewModel(context);
  }
}
