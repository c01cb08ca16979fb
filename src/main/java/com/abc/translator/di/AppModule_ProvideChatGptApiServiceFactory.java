/*
 * Builds the ChatGptApiService binding for injection: get pulls a Retrofit from the stored
 * provider and passes it to the static provideChatGptApiService, which delegates to
 * AppModule.INSTANCE and rejects a null result.
 */
package com.abc.translator.di;

import com.abc.translator.api.aiTranslatorApi.ChatGptApiService;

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
public final class AppModule_ProvideChatGptApiServiceFactory implements Factory<ChatGptApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideChatGptApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatGptApiService get() {
    return provideChatGptApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideChatGptApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideChatGptApiServiceFactory(retrofitProvider);
  }

  public static ChatGptApiService provideChatGptApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches injected callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChatGptApiService(retrofit));
  }
}
