/*
 * Declares a fragment-scoped subcomponent for BillingFragment. It also binds that subcomponent's
 * factory into a map keyed by the BillingFragment class. A DispatchingAndroidInjector can then
 * find the right factory when asked to inject that fragment.
 */
package ru.gs.sscclient.ui.billing;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent.class)
public abstract class BillingModule_ContributeBillingFragment {
  /**
   * The private constructor blocks instances; the class only carries binding declarations.
   */
  private BillingModule_ContributeBillingFragment() {}

  /**
   * This registers the factory under a class key, so two bindings with the same key in one
   * component would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(BillingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BillingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface BillingFragmentSubcomponent extends AndroidInjector<BillingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillingFragment> {}
  }
}
