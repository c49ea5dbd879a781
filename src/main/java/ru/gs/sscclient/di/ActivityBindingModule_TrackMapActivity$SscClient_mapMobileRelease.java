/*
 * Registers TrackMapActivity with dagger.android. Its subcomponent factory goes into the
 * class-keyed injector map, and each injection builds an activity-scoped subcomponent from
 * thirteen modules on top of whatever the parent component provides. Any @ActivityScoped binding
 * among them is shared only within that single activity instance.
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
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent.class)
public abstract class ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TrackMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrackMapActivitySubcomponent.Factory builder);

  /**
   * Any type bound in two of these modules is a duplicate binding and fails the build, so a change
   * to one module must be checked against the other twelve. The order of the list does not matter.
   */
  @Subcomponent(modules = {
      BaseMapModule.class,
      DataTablesViewModelDelegateModule.class,
      DataTableObjectDetailsModule.class,
      DataTableObjectsModule.class,
      FilterModule.class,
      FilterViewModelDelegateModule.class,
      AccountInteractDelegateModule.class,
      DataTableObjectFieldsViewModelDelegateModule.class,
      BoundingBoxViewModelDelegateModule.class,
      MapUsersViewModelDelegateModule.class,
      UserInfoViewModelDelegateModule.class,
      OsmDroidMapViewModelDelegateModule.class,
      SearchServiceObjectsViewModelDelegateModule.class
  })
  @ActivityScoped
  public interface TrackMapActivitySubcomponent extends AndroidInjector<TrackMapActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TrackMapActivity> {}
  }
}
