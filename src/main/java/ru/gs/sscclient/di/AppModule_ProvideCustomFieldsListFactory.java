/*
 * Supplies CustomFieldList by calling AppModule.provideCustomFieldsList on every get(), keeping no
 * instance between calls.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gs.sscclient.jext.multi.CustomFieldList;

public final class AppModule_ProvideCustomFieldsListFactory implements Factory<CustomFieldList> {
  private final AppModule module;

  public AppModule_ProvideCustomFieldsListFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CustomFieldList get() {
    return provideCustomFieldsList(module);
  }

  public static AppModule_ProvideCustomFieldsListFactory create(AppModule module) {
    return new AppModule_ProvideCustomFieldsListFactory(module);
  }

  public static CustomFieldList provideCustomFieldsList(AppModule instance) {
    // A null list is rejected with NullPointerException, so injection sites never receive null
    // from this factory. An empty list is still passed through.
    return Preconditions.checkNotNull(instance.provideCustomFieldsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
