package com.abc.translator.viewmodel.aiTranslatorViewModel;

/**
 * A class to track the keys of {@link com.abc.translator.viewmodel.aiTranslatorViewModel.ChatViewModel} to be used in Hilt ViewModel injection.
 */
public final class ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal ChatViewModel's fully qualified name; update it if the class moves or is renamed.
   */
  public static String lazyClassKeyName = "com.abc.translator.viewmodel.aiTranslatorViewModel.ChatViewModel";

  static com.abc.translator.viewmodel.aiTranslatorViewModel.ChatViewModel keepFieldType;
}
