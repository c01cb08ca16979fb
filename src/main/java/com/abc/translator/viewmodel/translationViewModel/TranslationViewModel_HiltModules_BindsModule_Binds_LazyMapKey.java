package com.abc.translator.viewmodel.translationViewModel;

/**
 * A class to track the keys of {@link com.abc.translator.viewmodel.translationViewModel.TranslationViewModel} to be used in Hilt ViewModel injection.
 */
public final class TranslationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal TranslationViewModel's fully qualified name; update it if the class moves or is renamed.
   */
  public static String lazyClassKeyName = "com.abc.translator.viewmodel.translationViewModel.TranslationViewModel";

  static com.abc.translator.viewmodel.translationViewModel.TranslationViewModel keepFieldType;
}
