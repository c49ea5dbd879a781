package ru.gs.sscclient.ui.base.auth;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentWithAuthInterAction_MembersInjector implements MembersInjector<FragmentWithAuthInterAction> {
  
  /** The android injector provider. */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Instantiates a new fragment with auth inter action members injector.
   *
   * @param androidInjectorProvider the android injector provider
   */
  public FragmentWithAuthInterAction_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Creates a new instance.
   *
   * @param androidInjectorProvider the android injector provider
   * @return the members injector
   */
  public static MembersInjector<FragmentWithAuthInterAction> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FragmentWithAuthInterAction_MembersInjector(androidInjectorProvider);
  }

  /* (non-Javadoc)
   * @see dagger.MembersInjector#injectMembers(java.lang.Object)
   */
  @Override
  public void injectMembers(FragmentWithAuthInterAction instance) {
    // Reuses the DaggerFragment helper, so the base-class field is written the same way as for
    // other DaggerFragment subclasses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
