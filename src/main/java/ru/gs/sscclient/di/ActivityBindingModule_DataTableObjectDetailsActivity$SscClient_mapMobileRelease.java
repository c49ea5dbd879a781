/*
 * Registers DataTableObjectDetailsActivity with dagger-android through a subcomponent of fourteen
 * modules. They cover object details and field editing, the base and OsmDroid map delegates, RFID
 * tag reading, data tables and objects, filtering, bounding boxes, map users, user info, search
 * and account handling. The parent component that installs this module adds the subcomponent as
 * its child. The @Binds entry lets a lookup by the activity's class find the factory that builds
 * it.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.BaseMapModule;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagReadModule;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.class)
public abstract class ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DataTableObjectDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DataTableObjectDetailsActivitySubcomponent.Factory builder);

  /**
   * Each injected activity gets a fresh subcomponent. Scoped objects from these fourteen modules
   * are therefore shared within one DataTableObjectDetailsActivity but rebuilt when the activity
   * is recreated and injected again.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          DataTableObjectDetailsModule.class,
          DataTableObjectFieldsViewModelDelegateModule.class,
          BaseMapModule.class,
          AttachRFIDTagReadModule.class,
          DataTablesViewModelDelegateModule.class,
          DataTableObjectsModule.class,
          FilterModule.class,
          FilterViewModelDelegateModule.class,
          OsmDroidMapViewModelDelegateModule.class,
          AccountInteractDelegateModule.class,
          BoundingBoxViewModelDelegateModule.class,
          MapUsersViewModelDelegateModule.class,
          UserInfoViewModelDelegateModule.class,
          SearchServiceObjectsViewModelDelegateModule.class
      }
  )
  public interface DataTableObjectDetailsActivitySubcomponent extends AndroidInjector<DataTableObjectDetailsActivity> {
    // Dagger writes the implementation, so the body stays empty because create(activity) comes
    // from AndroidInjector.Factory.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataTableObjectDetailsActivity> {
    }
  }
}
