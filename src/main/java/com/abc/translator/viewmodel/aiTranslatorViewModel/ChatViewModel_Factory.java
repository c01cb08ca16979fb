/*
 * Builds ChatViewModel from a ChatRepository and a TranslateTextUseCase, each taken from its own
 * provider when get runs. The constructor and create only store the two providers. newInstance
 * takes objects that are already built and calls the view model constructor directly.
 */
package com.abc.translator.viewmodel.aiTranslatorViewModel;

import com.abc.translator.domain.translatorusecases.TranslateTextUseCase;
import com.abc.translator.repos.aiTranslatRepo.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<TranslateTextUseCase> translateTextUseCaseProvider;

  public ChatViewModel_Factory(Provider<ChatRepository> repositoryProvider,
      Provider<TranslateTextUseCase> translateTextUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.translateTextUseCaseProvider = translateTextUseCaseProvider;
  }

  @Override
  public ChatViewModel get() {
    // The repository provider is queried before the use case provider because Java evaluates
    // arguments left to right; each call makes a fresh view model.
    return newInstance(repositoryProvider.get(), translateTextUseCaseProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatRepository> repositoryProvider,
      Provider<TranslateTextUseCase> translateTextUseCaseProvider) {
    return new ChatViewModel_Factory(repositoryProvider, translateTextUseCaseProvider);
  }

  public static ChatViewModel newInstance(ChatRepository repository,
      TranslateTextUseCase translateTextUseCase) {
    return new ChatViewModel(repository, translateTextUseCase);
  }
}
