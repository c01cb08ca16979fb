/*
 * Produces TranslationRepository through AppModule.provideTranslationRepository, fed by a
 * TranslationApiService provider. The call chain is provider.get, then the module method, then a
 * null check that throws on a null result. create only wraps the provider, so no service is
 * requested until get runs, and it is requested again on every call.
 */
package com.abc.translator.di;

import com.abc.translator.api.aiTranslatorApi.TranslationApiService;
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
public final class AppModule_ProvideTranslationRepositoryFactory implements Factory<TranslationRepository> {
  private final Provider<TranslationApiService> translationApiServiceProvider;

  public AppModule_ProvideTranslationRepositoryFactory(
      Provider<TranslationApiService> translationApiServiceProvider) {
    this.translationApiServiceProvider = translationApiServiceProvider;
  }

  @Override
  public TranslationRepository get() {
    return provideTranslationRepository(translationApiServiceProvider.get());
  }

  public static AppModule_ProvideTranslationRepositoryFactory create(
      Provider<TranslationApiService> translationApiServiceProvider) {
    return new AppModule_ProvideTranslationRepositoryFactory(translationApiServiceProvider);
  }

  public static TranslationRepository provideTranslationRepository(
      TranslationApiService translationApiService) {
    // Passing the service in directly bypasses the provider, but a null repository from the module
    // still throws.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTranslationRepository(translationApiService));
  }
}
