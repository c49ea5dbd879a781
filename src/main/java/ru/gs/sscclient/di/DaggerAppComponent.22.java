package ru.gs.sscclient.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase;
import ru.gs.sscclient.ui.MainActivityViewModel;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;
import ru.gs.sscclient.ui.base.map.MapViewModel;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueViewModel_Factory;
import ru.gs.sscclient.ui.importusers.ImportUsersViewModel;
import ru.gs.sscclient.ui.input.MultilineInputViewModel;
import ru.gs.sscclient.ui.input.MultilineInputViewModel_Factory;
import ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel;
import ru.gs.sscclient.ui.rfid.MainRFIDViewModel;
import ru.gs.sscclient.ui.rfid.MainRFIDViewModel_Factory;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel;
import ru.gs.sscclient.ui.schedules.ScheduleListViewModel;
import ru.gs.sscclient.ui.settings.SettingsViewModel;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModel;
import ru.gs.sscclient.ui.users.UsersFragmentViewModel;
import ru.gs.sscclient.ui.welcome.WelcomeViewModel;
import ru.gs.sscclient.ui.wizard.WizardViewModel;
import ru.gs.sscclient.ui.wizard.WizardViewModel_Factory;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

// Wires the dependency graph of the app.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Both modules are held for the whole component's lifetime, because every dispatcher and
   * repository lookup goes through them.
   */
  private final CoroutinesModule coroutinesModule;

  private final AppModule appModule;

  // Supplies the injector and the view model factory for the main activity.
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {
    /**
     * The subcomponent keeps its modules so that delegate-providing methods can be called on each
     * request.
     */
    private final FilterViewModelDelegateModule filterViewModelDelegateModule;

    private final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule;

    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    private Provider<ImportUsersViewModel> importUsersViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<PickContactsViewModel> pickContactsViewModelProvider;

    private Provider<RFIDTagReadViewModel> rFIDTagReadViewModelProvider;

    private Provider<ScheduleDetailViewModel> scheduleDetailViewModelProvider;

    private Provider<ScheduleListViewModel> scheduleListViewModelProvider;

    private Provider<SearchObjectsViewModel> searchObjectsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<UsersFragmentViewModel> usersFragmentViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    /**
     * A new delegate and a new LoadDataTablesListUseCase are made on each call. The repository is
     * requested from appModule again for the delegate and for the use case.
     */
    private DataTablesViewModelDelegate<DataTableInfo> getDataTablesViewModelDelegateOfDataTableInfo() {
      return DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.provideDataTablesViewModelDelegate(dataTablesViewModelDelegateModule, AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(appModule), getLoadDataTablesListUseCase());
        }
    private LoadDataTablesListUseCase getLoadDataTablesListUseCase() {
          return new LoadDataTablesListUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(appModule));
        }
    private DownloadAllDataTableObjectsUseCase getDownloadAllDataTableObjectsUseCase() {
        return new DownloadAllDataTableObjectsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), DaggerAppComponent.this.getDataTableObjectsRepository());
    }
    /**
     * This use case takes only a dispatcher and no repository.
     */
    private UploadPhotoToServerUseCase getUploadPhotoToServerUseCase() {
          return new UploadPhotoToServerUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
        }
    /**
     * This is the only use case here that runs on the default dispatcher; the others get the IO
     * dispatcher.
     */
    private UploadObjectChangesUseCase getUploadObjectChangesUseCase() {
          return new UploadObjectChangesUseCase(CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(coroutinesModule), DaggerAppComponent.this.getDataTableObjectsRepository());
        }
    /**
     * Nothing here is cached, so every call yields a new view model with its own use cases and its
     * own filter and data-table delegates. Only whatever the outer component returns for the
     * repository and network utils can be shared between calls.
     */
    private DataTableObjectsViewModel getDataTableObjectsViewModel() {
          return new DataTableObjectsViewModel(DaggerAppComponent.this.getDataTableObjectsRepository(), getUploadPhotoToServerUseCase(), getUploadObjectChangesUseCase(), getDownloadAllDataTableObjectsUseCase(), DaggerAppComponent.this.getNetworkUtils(), getDataTablesViewModelDelegateOfDataTableInfo(), FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.provideLayerObjectsFilterViewModelDelegate(filterViewModelDelegateModule));
        }
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is empty, so there are no bindings keyed by class name and lookups go only
      // through the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keys must be unique, because ImmutableMap's build() throws IllegalArgumentException on a
      // duplicate key, so each ViewModel class can be registered once. The raw Provider casts are
      // needed because Provider<MapViewModel> is not a Provider<ViewModel> under Java's invariant
      // generics. Each provider field must already be set when this runs, since ImmutableMap
      // rejects null values with a NullPointerException. The four entries made with create() need
      // no field. The size 19 matches the number of entries, but it is only a sizing hint.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(19).put(MapViewModel.class, ((Provider) mapViewModelProvider)).put(ChooseFieldToCopyViewModel.class, ((Provider) chooseFieldToCopyViewModelProvider)).put(ScheduleListViewModel.class, ((Provider) scheduleListViewModelProvider)).put(ScheduleDetailViewModel.class, ((Provider) scheduleDetailViewModelProvider)).put(DataTableObjectsViewModel.class, ((Provider) dataTableObjectsViewModelProvider)).put(SearchObjectsViewModel.class, ((Provider) searchObjectsViewModelProvider)).put(WelcomeViewModel.class, ((Provider) welcomeViewModelProvider)).put(UsersFragmentViewModel.class, ((Provider) usersFragmentViewModelProvider)).put(DataTableObjectDetailsViewModel.class, ((Provider) dataTableObjectDetailsViewModelProvider)).put(MainRFIDViewModel.class, ((Provider) MainRFIDViewModel_Factory.create())).put(RFIDTagReadViewModel.class, ((Provider) rFIDTagReadViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).put(UserInfoViewModel.class, ((Provider) userInfoViewModelProvider)).put(UploadingTasksQueueViewModel.class, ((Provider) UploadingTasksQueueViewModel_Factory.create())).put(PickContactsViewModel.class, ((Provider) pickContactsViewModelProvider)).put(ImportUsersViewModel.class, ((Provider) importUsersViewModelProvider)).put(WizardViewModel.class, ((Provider) WizardViewModel_Factory.create())).put(MultilineInputViewModel.class, ((Provider) MultilineInputViewModel_Factory.create())).build();
    }

    /**
     * Each call builds a new factory and a new map. The providers in the map are shared, because
     * they are the same field references on every call.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
