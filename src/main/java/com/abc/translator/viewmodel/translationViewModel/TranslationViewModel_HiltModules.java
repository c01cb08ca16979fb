/*
 * Hilt registration for TranslationViewModel, split across two Dagger modules in different
 * components. BindsModule, in ViewModelComponent, contributes TranslationViewModel as a ViewModel
 * to the @HiltViewModelMap map keyed by its class. KeyModule, in ActivityRetainedComponent,
 * contributes true under that same @LazyClassKey to the @HiltViewModelMap.KeySet map. The outer
 * holder and both modules have private constructors, so none of them is instantiated through them.
 */
package com.abc.translator.viewmodel.translationViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TranslationViewModel.class
)
public final class TranslationViewModel_HiltModules {
  private TranslationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places TranslationViewModel into the @HiltViewModelMap under a lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        TranslationViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(TranslationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map entry only marks TranslationViewModel's key as present; true is a flag, not data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        TranslationViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
