/*
 * Builds TranslateTextUseCase by calling its constructor directly with a TranslationRepository
 * taken from the provider, instead of going through a module method.
 */
package com.abc.translator.domain.translatorusecases;

import com.abc.translator.repos.translationRepo.TranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TranslateTextUseCase_Factory implements Factory<TranslateTextUseCase> {
  private final Provider<TranslationRepository> repositoryProvider;

  public TranslateTextUseCase_Factory(Provider<TranslationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TranslateTextUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TranslateTextUseCase_Factory create(
      Provider<TranslationRepository> repositoryProvider) {
    return new TranslateTextUseCase_Factory(repositoryProvider);
  }

  public static TranslateTextUseCase newInstance(TranslationRepository repository) {
    // newInstance skips the provider, so code that already holds a repository can construct the
    // use case; no null check is made here.
    return new TranslateTextUseCase(repository);
  }
}
