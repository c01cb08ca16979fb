/*
 * Constructs TranslationRepository with its constructor, passing a TranslationApiService pulled
 * from the provider each time get runs. create only stores the provider, so no service is
 * requested before get is called.
 */
package com.abc.translator.repos.translationRepo;

import com.abc.translator.api.aiTranslatorApi.TranslationApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TranslationRepository_Factory implements Factory<TranslationRepository> {
  private final Provider<TranslationApiService> translationApiServiceProvider;

  public TranslationRepository_Factory(
      Provider<TranslationApiService> translationApiServiceProvider) {
    this.translationApiServiceProvider = translationApiServiceProvider;
  }

  @Override
  public TranslationRepository get() {
    // Each get call produces a new repository; any single-instance behavior must come from a
    // wrapping provider.
    return newInstance(translationApiServiceProvider.get());
  }

  public static TranslationRepository_Factory create(
      Provider<TranslationApiService> translationApiServiceProvider) {
    return new TranslationRepository_Factory(translationApiServiceProvider);
  }

  public static TranslationRepository newInstance(TranslationApiService translationApiService) {
    return new TranslationRepository(translationApiService);
  }
}
