/*
 * Shares one stateless factory for FilterViewModelDelegateImpl, which needs no dependencies; get()
 * builds a new delegate on every call, so any reuse must come from scoping elsewhere.
 */
package ru.gs.sscclient.ui.base.datatableobjects.filter;

import dagger.internal.Factory;

public final class FilterViewModelDelegateImpl_Factory implements Factory<FilterViewModelDelegateImpl> {
  private static final FilterViewModelDelegateImpl_Factory INSTANCE = new FilterViewModelDelegateImpl_Factory();

  @Override
  public FilterViewModelDelegateImpl get() {
    return newInstance();
  }

  public static FilterViewModelDelegateImpl_Factory create() {
    return INSTANCE;
  }

  public static FilterViewModelDelegateImpl newInstance() {
    return new FilterViewModelDelegateImpl();
  }
}
