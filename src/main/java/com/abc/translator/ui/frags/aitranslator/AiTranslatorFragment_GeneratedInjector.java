/*
 * Declares the injection method that fills AiTranslatorFragment's injected fields through Hilt.
 */
package com.abc.translator.ui.frags.aitranslator;

@SuppressWarnings("CanIgnoreReturnValue")
public interface AiTranslatorFragment_GeneratedInjector {
  void injectAiTranslatorFragment(AiTranslatorFragment aiTranslatorFragment);
}
