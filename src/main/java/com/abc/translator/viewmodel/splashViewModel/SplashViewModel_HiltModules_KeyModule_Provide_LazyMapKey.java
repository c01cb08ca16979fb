package com.abc.translator.viewmodel.splashViewModel;

/**
 * A class to track the keys of {@link com.abc.translator.viewmodel.splashViewModel.SplashViewModel} to be used in Hilt ViewModel injection.
 */
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SplashViewModel's fully qualified name; update it if the class moves or is renamed.
   */
  public static String lazyClassKeyName = "com.abc.translator.viewmodel.splashViewModel.SplashViewModel";

  static com.abc.translator.viewmodel.splashViewModel.SplashViewModel keepFieldType;
}
