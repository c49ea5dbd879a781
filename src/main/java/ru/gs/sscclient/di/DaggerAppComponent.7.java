package ru.gs.sscclient.di;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment;
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterFragment;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseLocationFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.layerobjectdetails.LayerObjectDetailsBottomSheetFragment;
import ru.gs.sscclient.ui.base.map.layerobjectdetails.MapLayerObjectDetailsFragment;
import ru.gs.sscclient.ui.base.map.layerobjectslist.MapLayerObjectsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.BaseDataTableObjectDetailsFragment_MembersInjector;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DictionariesObjectsFragment;
import ru.gs.sscclient.ui.datatables.DataTablesFragment;
import ru.gs.sscclient.utils.StringProvider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of the AnalyticsHelper given to the map and data-table fragments. It is read with get()
   * at each injection and is not held as a value.
   */
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * Source of the StringProvider given to the fragments that go through
   * BaseDataTableObjectsFragment_MembersInjector. It is also read with get() at each injection.
   */
  private Provider<StringProvider> provideStringProvider;

  // Subcomponent of the track map activity; its nested classes inject the activity's fragments.
  private final class TrackMapActivitySubcomponentImpl implements ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent {
    /**
     * Builds the subcomponent that injects a BaseGoogleMapFragment.
     */
    private final class BaseGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent create(
          BaseGoogleMapFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        // Every call builds a new subcomponent, one per fragment instance.
        Preconditions.checkNotNull(fragment);
        return new BaseGoogleMapFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for LayerObjectDetailsBottomSheetFragment, under the same null rule
     * as the other factories.
     */
    private final class LayerObjectDetailsBottomSheetFragmentSubcomponentFactory implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent create(
          LayerObjectDetailsBottomSheetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for MapLayerObjectDetailsFragment. A null fragment throws before
     * construction.
     */
    private final class MapLayerObjectDetailsFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent create(
          MapLayerObjectDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayerObjectDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for MapLayerObjectsFragment. A null fragment throws before
     * construction.
     */
    private final class MapLayerObjectsFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent create(
          MapLayerObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayerObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects MapLayerObjectsFragment with the BaseDataTableObjectsFragment member set.
     */
    private final class MapLayerObjectsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent {
      private MapLayerObjectsFragmentSubcomponentImpl(MapLayerObjectsFragment fragment) {


      }

      @Override
      public void inject(MapLayerObjectsFragment fragment) {
        // The inject entry point hands off to the private method, which assigns each field in
        // turn.
        injectMapLayerObjectsFragment(fragment);
      }

      private MapLayerObjectsFragment injectMapLayerObjectsFragment(
          MapLayerObjectsFragment instance) {
        // The same six calls, all through BaseDataTableObjectsFragment_MembersInjector, also fill
        // AttachDataTableObjectFragment, DictionariesObjectsFragment and DataTableObjectsFragment.
        // A member added to or removed from that injector must be changed in all four methods, or
        // this subcomponent leaves that field unassigned for some of them.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Values read through TrackMapActivitySubcomponentImpl.this (the Android injector, the
        // view-model factory and the view model) come from the activity subcomponent. Values read
        // through DaggerAppComponent.this come from the app component.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, TrackMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // get() is called on every injection, so each fragment receives whatever the provider
        // returns at that moment. This class keeps no copy of the value.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        // The returned object is the same instance that was passed in, and inject() discards it.
        return instance;
      }
    }

    /**
     * Builds the subcomponent for DataTableObjectDetailsFragment. A null fragment throws before
     * construction.
     */
    private final class DataTableObjectDetailsFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent create(
          DataTableObjectDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for FieldsControlFragment. A null fragment throws before
     * construction.
     */
    private final class FieldsControlFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent create(
          FieldsControlFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FieldsControlFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for DataTableObjectsFragment. A null fragment throws before
     * construction.
     */
    private final class DataTableObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent create(
          DataTableObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects AttachDataTableObjectFragment with the same BaseDataTableObjectsFragment member set
     * as the list fragments.
     */
    private final class AttachDataTableObjectFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent {
      private AttachDataTableObjectFragmentSubcomponentImpl(
          AttachDataTableObjectFragment fragment) {


      }

      @Override
      public void inject(AttachDataTableObjectFragment fragment) {
        injectAttachDataTableObjectFragment(fragment);
      }

      private AttachDataTableObjectFragment injectAttachDataTableObjectFragment(
          AttachDataTableObjectFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, TrackMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Injects BaseGoogleMapFragment with members from its three base types.
     */
    private final class BaseGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent {
      private BaseGoogleMapFragmentSubcomponentImpl(BaseGoogleMapFragment fragment) {


      }

      @Override
      public void inject(BaseGoogleMapFragment fragment) {
        injectBaseGoogleMapFragment(fragment);
      }

      private BaseGoogleMapFragment injectBaseGoogleMapFragment(BaseGoogleMapFragment instance) {
        // Three injector classes fill this fragment, one per level of its hierarchy.
        // SscClientFragment takes the view-model factory, BaseLocationFragment the location
        // manager, and BaseGoogleMapFragment the analytics helper.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class FieldsControlFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent {
      private FieldsControlFragmentSubcomponentImpl(FieldsControlFragment fragment) {


      }

      @Override
      public void inject(FieldsControlFragment fragment) {
        injectFieldsControlFragment(fragment);
      }

      private FieldsControlFragment injectFieldsControlFragment(FieldsControlFragment instance) {
        // Only the Android injector is set. FieldsControlFragment receives nothing else from this
        // subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class LayerObjectDetailsBottomSheetFragmentSubcomponentImpl implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent {
      private LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(
          LayerObjectDetailsBottomSheetFragment fragment) {


      }

      @Override
      public void inject(LayerObjectDetailsBottomSheetFragment fragment) {

      }
    }

    /**
     * Builds the subcomponent for FilterFragment. A null fragment throws before construction.
     */
    private final class FilterFragmentSubcomponentFactory implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory {
      @Override
      public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent create(
          FilterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FilterFragmentSubcomponentImpl implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragment fragment) {


      }

      @Override
      public void inject(FilterFragment fragment) {

      }
    }

    private final class MapLayerObjectDetailsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent {
      private MapLayerObjectDetailsFragmentSubcomponentImpl(MapLayerObjectDetailsFragment fragment) {


      }

      @Override
      public void inject(MapLayerObjectDetailsFragment fragment) {
        injectMapLayerObjectDetailsFragment(fragment);
      }

      private MapLayerObjectDetailsFragment injectMapLayerObjectDetailsFragment(
          MapLayerObjectDetailsFragment instance) {
        // MapLayerObjectDetailsFragment is filled through
        // BaseDataTableObjectDetailsFragment_MembersInjector with the same three values as
        // DataTableObjectDetailsFragment, so the two methods have to change together.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    /**
     * Injects DataTableObjectDetailsFragment through the BaseDataTableObjectDetailsFragment
     * injector. It shares its field set with MapLayerObjectDetailsFragment.
     */
    private final class DataTableObjectDetailsFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent {
      private DataTableObjectDetailsFragmentSubcomponentImpl(
          DataTableObjectDetailsFragment fragment) {


      }

      @Override
      public void inject(DataTableObjectDetailsFragment fragment) {
        injectDataTableObjectDetailsFragment(fragment);
      }

      private DataTableObjectDetailsFragment injectDataTableObjectDetailsFragment(
          DataTableObjectDetailsFragment instance) {
        // The Android injector comes from the activity subcomponent. The network utilities and
        // location manager come from the app component.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    /**
     * Builds the subcomponent for DictionariesObjectsFragment. A null fragment throws before
     * construction.
     */
    private final class DictionariesObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent create(
          DictionariesObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DictionariesObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects DictionariesObjectsFragment with the BaseDataTableObjectsFragment member set.
     */
    private final class DictionariesObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent {
      private DictionariesObjectsFragmentSubcomponentImpl(DictionariesObjectsFragment fragment) {


      }

      @Override
      public void inject(DictionariesObjectsFragment fragment) {
        injectDictionariesObjectsFragment(fragment);
      }

      private DictionariesObjectsFragment injectDictionariesObjectsFragment(
          DictionariesObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, TrackMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Injects DataTableObjectsFragment with the BaseDataTableObjectsFragment member set.
     */
    private final class DataTableObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent {
      private DataTableObjectsFragmentSubcomponentImpl(DataTableObjectsFragment fragment) {


      }

      @Override
      public void inject(DataTableObjectsFragment fragment) {
        injectDataTableObjectsFragment(fragment);
      }

      private DataTableObjectsFragment injectDataTableObjectsFragment(
          DataTableObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, TrackMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Builds the subcomponent for DataTablesFragment. A null fragment throws before construction.
     */
    private final class DataTablesFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent create(
          DataTablesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTablesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects DataTablesFragment, which is filled as a bottom-sheet fragment rather than through
     * DaggerFragment_MembersInjector.
     */
    private final class DataTablesFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent {
      private DataTablesFragmentSubcomponentImpl(DataTablesFragment fragment) {


      }

      @Override
      public void inject(DataTablesFragment fragment) {
        injectDataTablesFragment(fragment);
      }

      private DataTablesFragment injectDataTablesFragment(DataTablesFragment instance) {
        // Here the Android injector is set through DaggerBottomSheetFragment_MembersInjector
        // instead of DaggerFragment_MembersInjector. Apart from that, this fragment receives only
        // the search manager and gets no view-model factory or view model.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
        return instance;
      }
    }
  }

}
