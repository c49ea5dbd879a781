package ru.gs.sscclient.di;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.fragments.GeometriesFragment;
import ru.gs.sscclient.fragments.GeometriesFragment_MembersInjector;
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterFragment;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesFragment_MembersInjector;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment_MembersInjector;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DictionariesObjectsFragment;
import ru.gs.sscclient.ui.datatables.DataTablesFragment;
import ru.gs.sscclient.ui.editaccount.EditAccountFragment;
import ru.gs.sscclient.ui.editaccount.EditAccountFragment_MembersInjector;
import ru.gs.sscclient.ui.editaccount.EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.editorganization.EditOrganizationFragment;
import ru.gs.sscclient.ui.editorganization.EditOrganizationFragment_MembersInjector;
import ru.gs.sscclient.ui.editorganization.EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.edittag.EditTagFragment;
import ru.gs.sscclient.ui.edittag.EditTagFragment_MembersInjector;
import ru.gs.sscclient.ui.edittag.EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.geometries.GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.ImageQualitySettingDialogFragment;
import ru.gs.sscclient.ui.settings.ImageQualitySettingDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.utils.StringProvider;

/**
 * Root component for the app. It holds the app-wide providers, and the nested activity
 * subcomponent reads them through DaggerAppComponent.this, so every fragment injected under
 * MainActivity shares this component's bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fragments read this with get() once per injection, so whether they share one AnalyticsHelper
   * depends on how this provider is scoped, not on the fragment code.
   */
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * Read the same way as the analytics provider. Each injection calls get() once.
   */
  private Provider<StringProvider> provideStringProvider;

  /**
   * Holds one fragment subcomponent and factory pair per fragment type hosted by MainActivity.
   * Fragment members that are activity-level, such as the view model factory and the dispatching
   * injector, come from here; app-level ones come from the outer component.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {

    /**
     * Injects the settings dialog, which is based on the AppCompat dialog fragment rather than the
     * plain support fragment.
     */
    private final class ImageQualitySettingDialogFragmentSubcomponentImpl
        implements SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent {
      /**
       * The fragment is accepted but not stored. It only has to be non-null, which the factory
       * checks before calling this.
       */
      private ImageQualitySettingDialogFragmentSubcomponentImpl(
          ImageQualitySettingDialogFragment fragment) {}

      @Override
      public void inject(ImageQualitySettingDialogFragment fragment) {
        injectImageQualitySettingDialogFragment(fragment);
      }

      private ImageQualitySettingDialogFragment injectImageQualitySettingDialogFragment(
          ImageQualitySettingDialogFragment instance) {
        // This sets the base dialog's injector, so fragments nested in the dialog resolve against
        // MainActivity's bindings. It is set before the dialog's own field, which follows the
        // class hierarchy from base to subclass.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ImageQualitySettingDialogFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    /**
     * Each factory rejects a null fragment before building its subcomponent, so Impl constructors
     * never see null.
     */
    private final class ImageQualitySettingDialogFragmentSubcomponentFactory
        implements SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent create(
          ImageQualitySettingDialogFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on null.
        Preconditions.checkNotNull(fragment);
        return new ImageQualitySettingDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * GeometriesFragment needs only the base injector and the analytics helper. It gets no view
     * model factory here.
     */
    private final class GeometriesFragmentSubcomponentImpl
        implements GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent {
      private GeometriesFragmentSubcomponentImpl(GeometriesFragment fragment) {}

      @Override
      public void inject(GeometriesFragment fragment) {
        injectGeometriesFragment(fragment);
      }

      private GeometriesFragment injectGeometriesFragment(GeometriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The helper comes straight from the app-level provider, not from the activity
        // subcomponent.
        GeometriesFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class GeometriesFragmentSubcomponentFactory
        implements GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent.Factory {
      @Override
      public GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent create(
          GeometriesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GeometriesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * FilterFragment still has its own subcomponent even though nothing is set on it. This keeps
     * it injectable through the activity's dispatching injector like its siblings.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragment fragment) {}

      @Override
      public void inject(FilterFragment fragment) {
        // FilterFragment has no members to inject.
      }
    }

    private final class FilterFragmentSubcomponentFactory
        implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory {
      @Override
      public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent create(
          FilterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * FieldsControlFragment only receives the base android injector. Adding fields to it means
     * adding calls to injectFieldsControlFragment.
     */
    private final class FieldsControlFragmentSubcomponentImpl
        implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent {
      private FieldsControlFragmentSubcomponentImpl(FieldsControlFragment fragment) {}

      @Override
      public void inject(FieldsControlFragment fragment) {
        injectFieldsControlFragment(fragment);
      }

      private FieldsControlFragment injectFieldsControlFragment(FieldsControlFragment instance) {
        // Without this, child fragments of FieldsControlFragment could not be injected from
        // MainActivity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FieldsControlFragmentSubcomponentFactory
        implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent create(
          FieldsControlFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FieldsControlFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * EditTagFragment and EditOrganizationFragment are injected the same way: the base injector
     * first, then NetworkUtils from the app component.
     */
    private final class EditTagFragmentSubcomponentImpl
        implements EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent {
      private EditTagFragmentSubcomponentImpl(EditTagFragment fragment) {}

      @Override
      public void inject(EditTagFragment fragment) {
        injectEditTagFragment(fragment);
      }

      private EditTagFragment injectEditTagFragment(EditTagFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // NetworkUtils is fetched through a getter on the outer component for each injection.
        // Whether a new instance is made each time depends on that getter.
        EditTagFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class EditTagFragmentSubcomponentFactory
        implements EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent.Factory {
      @Override
      public EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent create(
          EditTagFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditTagFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditOrganizationFragmentSubcomponentImpl
        implements EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent {
      private EditOrganizationFragmentSubcomponentImpl(EditOrganizationFragment fragment) {}

      @Override
      public void inject(EditOrganizationFragment fragment) {
        injectEditOrganizationFragment(fragment);
      }

      private EditOrganizationFragment injectEditOrganizationFragment(
          EditOrganizationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EditOrganizationFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class EditOrganizationFragmentSubcomponentFactory
        implements EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent.Factory {
      @Override
      public EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent create(
          EditOrganizationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditOrganizationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * EditAccountFragment is the only fragment here that receives NotificationManager and
     * SharedPreferences. Both come from the app component, not from MainActivity.
     */
    private final class EditAccountFragmentSubcomponentImpl
        implements EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent {
      private EditAccountFragmentSubcomponentImpl(EditAccountFragment fragment) {}

      @Override
      public void inject(EditAccountFragment fragment) {
        injectEditAccountFragment(fragment);
      }

      /**
       * Base-class members are set before the fragment's own members. Later steps may rely on the
       * earlier ones already being present.
       */
      private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EditAccountFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        EditAccountFragment_MembersInjector.injectNotificationManager(instance, DaggerAppComponent.this.getNotificationManager());
        EditAccountFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.getSharedPreferences());
        return instance;
      }
    }

    private final class EditAccountFragmentSubcomponentFactory
        implements EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent.Factory {
      @Override
      public EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent create(
          EditAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditAccountFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * DictionariesObjectsFragment and DataTableObjectsFragment receive the same five
     * BaseDataTableObjectsFragment members in the same order. A change to the base class must be
     * mirrored in both inject methods.
     */
    private final class DictionariesObjectsFragmentSubcomponentImpl
        implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent {
      private DictionariesObjectsFragmentSubcomponentImpl(DictionariesObjectsFragment fragment) {}

      @Override
      public void inject(DictionariesObjectsFragment fragment) {
        injectDictionariesObjectsFragment(fragment);
      }

      private DictionariesObjectsFragment injectDictionariesObjectsFragment(
          DictionariesObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The view model comes from MainActivity's subcomponent. Whether both list fragments share
        // one instance depends on how getDataTableObjectsViewModel provides it.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, MainActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // The analytics helper and string provider are app-level. Only the view model and its
        // factory are activity-level.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DictionariesObjectsFragmentSubcomponentFactory
        implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent create(
          DictionariesObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DictionariesObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * DataTablesFragment is based on the bottom sheet fragment, so its injector field is set
     * through the bottom sheet's members injector, not DaggerFragment's.
     */
    private final class DataTablesFragmentSubcomponentImpl
        implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent {
      private DataTablesFragmentSubcomponentImpl(DataTablesFragment fragment) {}

      @Override
      public void inject(DataTablesFragment fragment) {
        injectDataTablesFragment(fragment);
      }

      private DataTablesFragment injectDataTablesFragment(DataTablesFragment instance) {
        // Using DaggerFragment_MembersInjector here would not match this fragment's base class.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The search manager is the only BaseDataTablesFragment member. It comes from the app
        // component.
        BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
        return instance;
      }
    }

    private final class DataTablesFragmentSubcomponentFactory
        implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent create(
          DataTablesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTablesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same member set and order as DictionariesObjectsFragmentSubcomponentImpl. Keep the two in
     * step.
     */
    private final class DataTableObjectsFragmentSubcomponentImpl
        implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent {
      private DataTableObjectsFragmentSubcomponentImpl(DataTableObjectsFragment fragment) {}

      @Override
      public void inject(DataTableObjectsFragment fragment) {
        injectDataTableObjectsFragment(fragment);
      }

      private DataTableObjectsFragment injectDataTableObjectsFragment(
          DataTableObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, MainActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DataTableObjectsFragmentSubcomponentFactory
        implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent create(
          DataTableObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The RFID tag list fragment takes its view model factory through SscClientFragment, not
     * BaseDataTableObjectsFragment. It gets NetworkUtils but no view model, analytics helper or
     * string provider.
     */
    private final class DataTableObjectsByRFIDTagFragmentSubcomponentImpl
        implements RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent {
      private DataTableObjectsByRFIDTagFragmentSubcomponentImpl(DataTableObjectsByRFIDTagFragment fragment) {}

      @Override
      public void inject(DataTableObjectsByRFIDTagFragment fragment) {
        injectDataTableObjectsByRFIDTagFragment(fragment);
      }

      private DataTableObjectsByRFIDTagFragment injectDataTableObjectsByRFIDTagFragment(
          DataTableObjectsByRFIDTagFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Set after the injector and before the subclass's NetworkUtils, following the class
        // hierarchy from base to subclass.
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        DataTableObjectsByRFIDTagFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DataTableObjectsByRFIDTagFragmentSubcomponentFactory
        implements RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent create(
          DataTableObjectsByRFIDTagFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectsByRFIDTagFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Registered through the module's LayerObjectDetails contribution, but the type it injects is
     * DataTableObjectDetailsFragment.
     */
    private final class DataTableObjectDetailsFragmentSubcomponentImpl
        implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent {
      private DataTableObjectDetailsFragmentSubcomponentImpl(DataTableObjectDetailsFragment fragment) {}

      @Override
      public void inject(DataTableObjectDetailsFragment fragment) {
        // As in the sibling subcomponents, inject discards the instance returned by the helper.
        // The fragment is changed in place.
        injectDataTableObjectDetailsFragment(fragment);
      }
    }
  }
}
