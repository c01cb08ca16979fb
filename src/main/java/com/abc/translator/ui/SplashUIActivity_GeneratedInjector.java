/*
 * Declares the injection method that fills SplashUIActivity's injected fields through Hilt.
 */
package com.abc.translator.ui;

@SuppressWarnings("CanIgnoreReturnValue")
public interface SplashUIActivity_GeneratedInjector {
  void injectSplashUIActivity(SplashUIActivity splashUIActivity);
}
