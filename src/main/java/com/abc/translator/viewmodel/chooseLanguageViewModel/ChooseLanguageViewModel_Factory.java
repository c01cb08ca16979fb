/*
 * Dagger factory for ChooseLanguageViewModel. get() asks the LanguageRepository provider stored at
 * construction for a repository and passes it to newInstance, which constructs the view model, so
 * every get() returns a new instance. create() is a static alias for the constructor. newInstance
 * lets code that already holds a repository build the view model without a provider.
 */
package com.abc.translator.viewmodel.chooseLanguageViewModel;

import com.abc.translator.repos.chooseLanguageRepository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseLanguageViewModel_Factory implements Factory<ChooseLanguageViewModel> {
  private final Provider<LanguageRepository> repositoryProvider;

  public ChooseLanguageViewModel_Factory(Provider<LanguageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChooseLanguageViewModel get() {
    // The repository is fetched anew on each call; LanguageRepository is unscoped, so each
    // ChooseLanguageViewModel gets its own.
    return newInstance(repositoryProvider.get());
  }

  public static ChooseLanguageViewModel_Factory create(
      Provider<LanguageRepository> repositoryProvider) {
    return new ChooseLanguageViewModel_Factory(repositoryProvider);
  }

  public static ChooseLanguageViewModel newInstance(LanguageRepository repository) {
    return new ChooseLanguageViewModel(repository);
  }
}
