/*
 * Dagger factory for TranslationViewModel. get() resolves a TranslateTextUseCase through the
 * provider handed to the constructor or to create() and passes it to newInstance, which only
 * invokes the view model's constructor, so each get() yields a new TranslationViewModel. Code that
 * already has a use case can call newInstance directly and bypass the provider.
 */
package com.abc.translator.viewmodel.translationViewModel;

import com.abc.translator.domain.translatorusecases.TranslateTextUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TranslationViewModel_Factory implements Factory<TranslationViewModel> {
  private final Provider<TranslateTextUseCase> translateTextUseCaseProvider;

  public TranslationViewModel_Factory(
      Provider<TranslateTextUseCase> translateTextUseCaseProvider) {
    this.translateTextUseCaseProvider = translateTextUseCaseProvider;
  }

  @Override
  public TranslationViewModel get() {
    // The use case is a @Singleton from AppModule, so every TranslationViewModel shares one.
    return newInstance(translateTextUseCaseProvider.get());
  }

  public static TranslationViewModel_Factory create(
      Provider<TranslateTextUseCase> translateTextUseCaseProvider) {
    return new TranslationViewModel_Factory(translateTextUseCaseProvider);
  }

  public static TranslationViewModel newInstance(TranslateTextUseCase translateTextUseCase) {
    return new TranslationViewModel(translateTextUseCase);
  }
}
