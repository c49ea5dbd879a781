/*
 * Supplies PointMapActivity with a map-oriented binding set: the class-keyed map entry leads to a
 * factory that builds a subcomponent from thirteen modules. Every one of those modules is also
 * installed for MainActivity, but the two subcomponents are separate, so @ActivityScoped objects
 * from these modules are never shared between the two activities.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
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
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent.class)
public abstract class ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease {
  /**
   * Private constructor; Dagger uses only the abstract binding and needs no instance.
   */
  private ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease() {
  }

  /**
   * The map key is the exact class, so a lookup for a subclass of PointMapActivity would not find
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PointMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PointMapActivitySubcomponent.Factory builder);

  /**
   * This module set must stay free of duplicate unqualified bindings. Because the list mirrors
   * part of MainActivity's, a binding added to a shared module appears in both graphs. Anything
   * that binding needs must also be satisfiable here, since this subcomponent lacks many of
   * MainActivity's modules.
   */
  @Subcomponent(modules = {
      BaseMapModule.class,
      DataTableObjectDetailsModule.class,
      DataTableObjectsModule.class,
      DataTablesViewModelDelegateModule.class,
      OsmDroidMapViewModelDelegateModule.class,
      FilterModule.class,
      FilterViewModelDelegateModule.class,
      DataTableObjectFieldsViewModelDelegateModule.class,
      BoundingBoxViewModelDelegateModule.class,
      MapUsersViewModelDelegateModule.class,
      UserInfoViewModelDelegateModule.class,
      AccountInteractDelegateModule.class,
      SearchServiceObjectsViewModelDelegateModule.class
  })
  @ActivityScoped
  public interface PointMapActivitySubcomponent extends AndroidInjector<PointMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PointMapActivity> {
    }
  }
}
