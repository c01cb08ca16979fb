/*
 * Creates LanguageRepository through its no-argument constructor; with no dependencies, one shared
 * factory object serves every caller.
 */
package com.abc.translator.repos.chooseLanguageRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  @Override
  public LanguageRepository get() {
    return newInstance();
  }

  public static LanguageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageRepository newInstance() {
    return new LanguageRepository();
  }

  // The holder class delays creating that single factory until create first touches it, relying on
  // JVM class initialization.
  private static final class InstanceHolder {
    private static final LanguageRepository_Factory INSTANCE = new LanguageRepository_Factory();
  }
}
