package com.abc.translator.viewmodel.chooseLanguageViewModel;

/**
 * A class to track the keys of {@link com.abc.translator.viewmodel.chooseLanguageViewModel.ChooseLanguageViewModel} to be used in Hilt ViewModel injection.
 */
public final class ChooseLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal ChooseLanguageViewModel's fully qualified name; update it if the class moves or is renamed.
   */
  public static String lazyClassKeyName = "com.abc.translator.viewmodel.chooseLanguageViewModel.ChooseLanguageViewModel";

  static com.abc.translator.viewmodel.chooseLanguageViewModel.ChooseLanguageViewModel keepFieldType;
}
