/*
 * Declares the injection method that fills SplashFragment's injected fields through Hilt.
 */
package com.abc.translator.ui.frags.splashfragment;

@SuppressWarnings("CanIgnoreReturnValue")
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
