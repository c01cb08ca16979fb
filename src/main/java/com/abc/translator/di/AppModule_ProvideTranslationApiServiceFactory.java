/*
 * Creates the TranslationApiService binding from a Retrofit instance: get fetches Retrofit from
 * its provider on every call and routes it through the static method, which calls
 * AppModule.INSTANCE and refuses a null service.
 */
package com.abc.translator.di;

import com.abc.translator.api.aiTranslatorApi.TranslationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideTranslationApiServiceFactory implements Factory<TranslationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideTranslationApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslationApiService get() {
    return provideTranslationApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideTranslationApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideTranslationApiServiceFactory(retrofitProvider);
  }

  public static TranslationApiService provideTranslationApiService(Retrofit retrofit) {
    // The static form lets callers that already hold a Retrofit skip the provider, and the null
    // check still applies.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTranslationApiService(retrofit));
  }
}
