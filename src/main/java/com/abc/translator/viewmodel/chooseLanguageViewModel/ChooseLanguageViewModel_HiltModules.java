/*
 * Registers ChooseLanguageViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, binds the injected ChooseLanguageViewModel as a
 * ViewModel entry in the @HiltViewModelMap multibinding. KeyModule, installed in
 * ActivityRetainedComponent, adds a true entry to the @HiltViewModelMap.KeySet map. Both entries
 * use the same @LazyClassKey, which pairs the key set with the binding. Private constructors keep
 * the outer holder and both modules from being instantiated.
 */
package com.abc.translator.viewmodel.chooseLanguageViewModel;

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
    topLevelClass = ChooseLanguageViewModel.class
)
public final class ChooseLanguageViewModel_HiltModules {
  private ChooseLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places ChooseLanguageViewModel into the @HiltViewModelMap under a lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        ChooseLanguageViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseLanguageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map entry only marks ChooseLanguageViewModel's key as present; true is a flag, not data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        ChooseLanguageViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
