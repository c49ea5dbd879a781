/*
 * Fills in the Android injector that ObjectPositionReviewMapFragment inherits. Its only member
 * injection is delegated to DaggerFragment_MembersInjector, and the fragment declares no injected
 * fields of its own. The provider is read on each injectMembers call.
 */
package ru.gs.sscclient.ui.datatableobjectdetails;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ObjectPositionReviewMapFragment_MembersInjector implements MembersInjector<ObjectPositionReviewMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ObjectPositionReviewMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ObjectPositionReviewMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ObjectPositionReviewMapFragment_MembersInjector(androidInjectorProvider);
  }

  /**
   * Asks the provider for a DispatchingAndroidInjector and stores it in the fragment through the
   * DaggerFragment setter.
   */
  @Override
  public void injectMembers(ObjectPositionReviewMapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
