package ru.gs.sscclient.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.domain.db.FillFromDbUseCase_Factory;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclient.jext.multi.CustomFieldList;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.AttachRFIDTagFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractActivity;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractViewModel;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity_MembersInjector;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsViewModel;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsViewModel_Factory;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.utils.StringProvider;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

/**
 * Dagger component that wires the application's dependency graph, including the activity and
 * fragment subcomponents for the data table object details, choose-type-news,
 * choose-departments, choose-custom-fields and choose-contract screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held by the root component and read by inner subcomponents through DaggerAppComponent.this, so
   * every screen draws from these same providers.
   */
  private Provider<StringProvider> provideStringProvider;
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;
  private Provider<CustomFieldList> provideCustomFieldsListProvider;

  private final class DataTableObjectDetailsActivitySubcomponentFactory implements ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent create(
        DataTableObjectDetailsActivity instance) {
      // A null activity fails here with NullPointerException before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(instance);
      // Each activity gets fresh delegate module instances, so module state is never shared
      // between two DataTableObjectDetailsActivity subcomponents.
      return new DataTableObjectDetailsActivitySubcomponentImpl(
          new DataTableObjectFieldsViewModelDelegateModule(),
          new DataTablesViewModelDelegateModule(),
          new FilterViewModelDelegateModule(),
          new OsmDroidMapViewModelDelegateModule(),
          new BoundingBoxViewModelDelegateModule(),
          new MapUsersViewModelDelegateModule(),
          new UserInfoViewModelDelegateModule(),
          new SearchServiceObjectsViewModelDelegateModule(),
          instance);
    }
  }

  private final class DataTableObjectDetailsActivitySubcomponentImpl implements ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent {

    private final class AttachRFIDTagFragmentSubcomponentFactory implements AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent.Factory {
      @Override
      public AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent create(
          AttachRFIDTagFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AttachRFIDTagFragmentSubcomponentImpl(instance);
      }
    }

    private final class AttachDataTableObjectFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent create(
          AttachDataTableObjectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AttachDataTableObjectFragmentSubcomponentImpl(instance);
      }
    }

    private final class AttachDataTableObjectFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent {
      /**
       * The fragment is not kept here; the same instance arrives again through inject.
       */
      private AttachDataTableObjectFragmentSubcomponentImpl(AttachDataTableObjectFragment instance) {

      }


      @Override
      public void inject(AttachDataTableObjectFragment fragment) {
        injectAttachDataTableObjectFragment(fragment);
      }

      private AttachDataTableObjectFragment injectAttachDataTableObjectFragment(
          AttachDataTableObjectFragment instance) {
        // The injector comes from the enclosing activity subcomponent, not the application
        // component, so fragments nested in this fragment resolve through the activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.DataTableObjectDetailsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // get() is called on each injection; whether the same helper is returned depends on how
        // the provider is scoped.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }
  }

  private final class ChooseTypeNewsActivitySubcomponentFactory implements ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent create(
        ChooseTypeNewsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseTypeNewsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The activity instance is accepted but not stored; injection only sets the dispatching Android
   * injector.
   */
  private final class ChooseTypeNewsActivitySubcomponentImpl implements ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent {
    private ChooseTypeNewsActivitySubcomponentImpl(ChooseTypeNewsActivity instance) {

    }


    @Override
    public void inject(ChooseTypeNewsActivity activity) {
      injectChooseTypeNewsActivity(activity);
    }

    private ChooseTypeNewsActivity injectChooseTypeNewsActivity(ChooseTypeNewsActivity instance) {
      // Only the Android injector member is set, using the application-level dispatching injector;
      // this activity declares no view model bindings of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ChooseDepartmentsActivitySubcomponentFactory implements ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent create(
        ChooseDepartmentsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseDepartmentsActivitySubcomponentImpl(instance);
    }
  }

  private final class ChooseDepartmentsActivitySubcomponentImpl implements ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent {
    private ChooseDepartmentsActivitySubcomponentImpl(ChooseDepartmentsActivity instance) {

    }


    @Override
    public void inject(ChooseDepartmentsActivity activity) {
      injectChooseDepartmentsActivity(activity);
    }

    private ChooseDepartmentsActivity injectChooseDepartmentsActivity(
        ChooseDepartmentsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ChooseCustomFieldsActivitySubcomponentFactory implements ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent create(
        ChooseCustomFieldsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseCustomFieldsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Unlike the other activity subcomponents, this one keeps a view model provider, so it supplies
   * its own view model factory rather than an empty one.
   */
  private final class ChooseCustomFieldsActivitySubcomponentImpl implements ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent {
    private Provider<ChooseCustomFieldsViewModel> chooseCustomFieldsViewModelProvider;

    private ChooseCustomFieldsActivitySubcomponentImpl(ChooseCustomFieldsActivity instance) {

      initialize(instance);
    }

    private void initialize(final ChooseCustomFieldsActivity instance) {
      // Built once per activity subcomponent, so every SscClientViewModelFactory made by this
      // subcomponent shares the same view model provider and the application-level custom field
      // list provider.
      this.chooseCustomFieldsViewModelProvider = ChooseCustomFieldsViewModel_Factory.create(DaggerAppComponent.this.provideCustomFieldsListProvider, FillFromDbUseCase_Factory.create());
    }

    @Override
    public void inject(ChooseCustomFieldsActivity activity) {
      injectChooseCustomFieldsActivity(activity);
    }

    private ChooseCustomFieldsActivity injectChooseCustomFieldsActivity(
        ChooseCustomFieldsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // Unqualified getSscClientViewModelFactory resolves to this subcomponent's method, so the
      // factory knows only ChooseCustomFieldsViewModel.
      ChooseCustomFieldsActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is required because Java generics do not treat
      // Provider<ChooseCustomFieldsViewModel> as a Provider<ViewModel>; the map holds only this
      // one entry, so this factory resolves ChooseCustomFieldsViewModel and no other view model
      // class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ChooseCustomFieldsViewModel.class, (Provider) chooseCustomFieldsViewModelProvider);
    }

    /**
     * A new factory and map are built on every call; callers get distinct factory instances
     * wrapping the same providers.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Activity subcomponent for the choose-contract screen; it holds a view model provider and a
   * factory provider for its fragment subcomponent.
   */
  private final class ChooseContractActivitySubcomponentImpl implements ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent {
    private Provider<ChooseContractViewModel> chooseContractViewModelProvider;

    private Provider<ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease.ChooseContractFragmentSubcomponent.Factory> chooseContractFragmentSubcomponentFactoryProvider;

    private ChooseContractActivitySubcomponentImpl(ChooseContractActivity instance) {

      // initialize runs inside the constructor so the providers are assigned before any injection
      // can use them.
      initialize(instance);
    }

  }
}
