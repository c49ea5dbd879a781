package ru.gs.sscclient.ui.wizard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its subcomponent.
 * By doing this, we allow Dagger to generate the needed code to manage the sub component
 * internally.
 */

@dagger.Module(subcomponents = WizardModule_ContributeWizardFragment.WizardFragmentSubcomponent.class)
public abstract class WizardModule_ContributeWizardFragment {

  private WizardModule_ContributeWizardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WizardFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(WizardFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface WizardFragmentSubcomponent extends AndroidInjector<WizardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WizardFragment> {}
  }
}
