/*
 * Declares the injection method that fills TranslatorFragment's injected fields through Hilt.
 */
package com.abc.translator.ui.frags.translator;

@SuppressWarnings("CanIgnoreReturnValue")
public interface TranslatorFragment_GeneratedInjector {
  void injectTranslatorFragment(TranslatorFragment translatorFragment);
}
