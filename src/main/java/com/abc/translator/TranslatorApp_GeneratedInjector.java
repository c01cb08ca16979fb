/*
 * Declares one member-injection method that Dagger implements to inject a TranslatorApp instance.
 */
package com.abc.translator;

public interface TranslatorApp_GeneratedInjector {
    void injectTranslatorApp(TranslatorApp translatorApp);
}
