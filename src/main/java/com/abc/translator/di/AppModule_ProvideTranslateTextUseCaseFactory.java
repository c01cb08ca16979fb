/*
 * Supplies TranslateTextUseCase instances through AppModule: each get call asks the repository
 * provider for a TranslationRepository, hands it to
 * AppModule.INSTANCE.provideTranslateTextUseCase, and checks that the result is not null. No
 * instance is cached here, so whether callers share one object depends on the provider passed in
 * and on the module method.
 */
package com.abc.translator.di;

import com.abc.translator.domain.translatorusecases.TranslateTextUseCase;
import com.abc.translator.repos.translationRepo.TranslationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideTranslateTextUseCaseFactory implements Factory<TranslateTextUseCase> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  public AppModule_ProvideTranslateTextUseCaseFactory(
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public TranslateTextUseCase get() {
    return provideTranslateTextUseCase(translationRepositoryProvider.get());
  }

  public static AppModule_ProvideTranslateTextUseCaseFactory create(
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new AppModule_ProvideTranslateTextUseCaseFactory(translationRepositoryProvider);
  }

  public static TranslateTextUseCase provideTranslateTextUseCase(
      TranslationRepository translationRepository) {
    // A null return from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTranslateTextUseCase(translationRepository));
  }
}
