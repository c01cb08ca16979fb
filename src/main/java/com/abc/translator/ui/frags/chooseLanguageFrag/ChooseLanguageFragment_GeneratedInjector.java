/*
 * Declares the injection method that fills ChooseLanguageFragment's injected fields through Hilt.
 */
package com.abc.translator.ui.frags.chooseLanguageFrag;

@SuppressWarnings("CanIgnoreReturnValue")
public interface ChooseLanguageFragment_GeneratedInjector {
  void injectChooseLanguageFragment(ChooseLanguageFragment chooseLanguageFragment);
}
