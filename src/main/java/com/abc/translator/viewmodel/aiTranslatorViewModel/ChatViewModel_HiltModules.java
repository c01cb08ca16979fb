/*
 * Registers ChatViewModel with Hilt's view model lookup: BindsModule puts the instance into the
 * ViewModel map under the ChatViewModel class key, and KeyModule adds that same key to the key
 * set.
 */
package com.abc.translator.viewmodel.aiTranslatorViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ChatViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ChatViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is constant; the entry exists so the key is recorded.
      return true;
    }
  }
}
