package ru.gs.sscclient.ui.base.auth.loadlist;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the android injector field inherited from DaggerFragment. LoadListFragment receives no
 * other members through this injector.
 */
public final class LoadListFragment_MembersInjector implements MembersInjector<LoadListFragment> {
  
  /** The android injector provider. */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Instantiates a new load list fragment members injector.
   *
   * @param androidInjectorProvider the android injector provider
   */
  public LoadListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Creates a new instance.
   *
   * @param androidInjectorProvider the android injector provider
   * @return the members injector
   */
  public static MembersInjector<LoadListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LoadListFragment_MembersInjector(androidInjectorProvider);
  }

  /* (non-Javadoc)
   * @see dagger.MembersInjector#injectMembers(java.lang.Object)
   */
  @Override
  public void injectMembers(LoadListFragment instance) {
    // Delegates to the DaggerFragment helper instead of assigning the base-class field here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
