/*
 * Connects MainActivity to class-keyed injection and gives it the widest binding set of these
 * activity subcomponents. When the activity is injected, a dispatching injector looks up the
 * factory stored under MainActivity's class, creates a new subcomponent from it and calls inject
 * on the activity. That subcomponent combines 43 modules with whatever its parent component
 * exposes. Objects marked @ActivityScoped are built once per subcomponent and reused for every
 * later request within it.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.MainActivityModule;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegateModule;
import ru.gs.sscclient.ui.about.AboutProgramModule;
import ru.gs.sscclient.ui.analytics.AnalyticsModule;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.BaseMapModule;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule;
import ru.gs.sscclient.ui.billing.BillingModule;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule;
import ru.gs.sscclient.ui.dictionarylists.organizations.OrganizationsModule;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsModule;
import ru.gs.sscclient.ui.editaccount.EditAccountModule;
import ru.gs.sscclient.ui.editorganization.EditOrganizationModule;
import ru.gs.sscclient.ui.edittag.EditTagModule;
import ru.gs.sscclient.ui.geometries.GeometriesModule;
import ru.gs.sscclient.ui.importusers.ImportUsersModule;
import ru.gs.sscclient.ui.input.MultilineInputModule;
import ru.gs.sscclient.ui.invite.InviteModule;
import ru.gs.sscclient.ui.map.MapModule;
import ru.gs.sscclient.ui.pickcontacts.PickContactsModule;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule;
import ru.gs.sscclient.ui.schedules.SchedulesModule;
import ru.gs.sscclient.ui.settings.SettingsModule;
import ru.gs.sscclient.ui.tasks.TasksListModule;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderServiceModule;
import ru.gs.sscclient.ui.userinfo.UserInfoModule;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.ui.users.UsersFragmentModule;
import ru.gs.sscclient.ui.webview.WebViewModule;
import ru.gs.sscclient.ui.welcome.WelcomeModule;
import ru.gs.sscclient.ui.wizard.WizardModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity$SscClient_mapMobileRelease {
  /**
   * Private so the holder is never instantiated; Dagger reads the abstract binding and the nested
   * types directly.
   */
  private ActivityBindingModule_MainActivity$SscClient_mapMobileRelease() {
  }

  /**
   * Places the factory into the multibound map behind a provider, so no subcomponent exists until
   * an injection for this exact class asks for one.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Module order has no effect on the graph. What matters is that no two of these 43 modules bind
   * the same unqualified key outside multibinding contributions, because Dagger rejects duplicate
   * bindings in one component when it compiles. All thirteen modules installed for
   * PointMapActivity also appear here, so a change to one of them affects both activities, yet
   * each subcomponent keeps its own scoped instances. A module added here gives its bindings to
   * MainActivity only.
   */
  @Subcomponent(modules = {
      BaseMapModule.class,
      TasksListModule.class,
      SchedulesModule.class,
      ScheduleDetailsModule.class,
      AnalyticsModule.class,
      EditAccountModule.class,
      DataTableObjectsModule.class,
      SearchServiceObjectsViewModelDelegateModule.class,
      SearchDataTableObjectsModule.class,
      InviteModule.class,
      AboutProgramModule.class,
      GeometriesModule.class,
      WelcomeModule.class,
      MapModule.class,
      UsersFragmentModule.class,
      DataTableObjectDetailsModule.class,
      RFIDTagReadModule.class,
      DataTableObjectFieldsViewModelDelegateModule.class,
      WebViewModule.class,
      SettingsModule.class,
      TaskDownloaderServiceModule.class,
      MainActivityModule.class,
      UserInfoModule.class,
      OrganizationsModule.class,
      TagsModule.class,
      EditTagModule.class,
      EditOrganizationModule.class,
      UploadingTasksQueueModule.class,
      DataTablesViewModelDelegateModule.class,
      FilterModule.class,
      FilterViewModelDelegateModule.class,
      AccountInteractDelegateModule.class,
      BoundingBoxViewModelDelegateModule.class,
      MapUsersViewModelDelegateModule.class,
      UserInfoViewModelDelegateModule.class,
      PickContactsModule.class,
      ImportUsersModule.class,
      OsmDroidMapViewModelDelegateModule.class,
      WizardModule.class,
      BillingModule.class,
      BillingViewModelDelegateModule.class,
      MultilineInputModule.class,
      NavigationHeaderViewModelDelegateModule.class
  })
  @ActivityScoped
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    // The create method inherited from AndroidInjector.Factory binds the passed activity as an
    // instance, so any module above can depend on MainActivity itself.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
