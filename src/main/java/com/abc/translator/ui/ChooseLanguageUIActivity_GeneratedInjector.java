/*
 * Declares the member-injection hook that Hilt uses for ChooseLanguageUIActivity.
 */
package com.abc.translator.ui;

@SuppressWarnings("CanIgnoreReturnValue")
public interface ChooseLanguageUIActivity_GeneratedInjector {
  void injectChooseLanguageUIActivity(ChooseLanguageUIActivity chooseLanguageUIActivity);
}
