/*
 * Dagger factory for ChatRepository. get pulls a ChatGptApiService from its provider and hands it
 * to newInstance, which calls the constructor; create wraps a given provider in a new factory.
 */
package com.abc.translator.repos.aiTranslatRepo;

import com.abc.translator.api.aiTranslatorApi.ChatGptApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatRepository_Factory implements Factory<ChatRepository> {
  // The service is read from this provider on every get, not once when the factory is built.
  private final Provider<ChatGptApiService> chatGptApiServiceProvider;

  public ChatRepository_Factory(Provider<ChatGptApiService> chatGptApiServiceProvider) {
    this.chatGptApiServiceProvider = chatGptApiServiceProvider;
  }

  @Override
  public ChatRepository get() {
    // ChatRepository is unscoped: each call builds a new one around the shared API service.
    return newInstance(chatGptApiServiceProvider.get());
  }

  public static ChatRepository_Factory create(
      Provider<ChatGptApiService> chatGptApiServiceProvider) {
    return new ChatRepository_Factory(chatGptApiServiceProvider);
  }

  // Static, so a caller that already holds a service can build the repository without going
  // through a provider.
  public static ChatRepository newInstance(ChatGptApiService chatGptApiService) {
    return new ChatRepository(chatGptApiService);
  }
}
