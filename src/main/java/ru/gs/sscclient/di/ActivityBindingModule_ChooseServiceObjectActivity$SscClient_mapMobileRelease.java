/*
 * Registers DataTableObjectsActivity for dagger-android injection, with both the class key and the
 * subcomponent targeting that activity. Its subcomponent combines ten modules covering object
 * details, field editing, data tables, bounding boxes, filtering, search and account handling.
 * Anything else comes from the component that installs this module.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease() {}

  /**
   * Only one module per component may use the DataTableObjectsActivity key. If another binding
   * module in the same parent also keys that class, Dagger rejects the map at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(DataTableObjectsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DataTableObjectsActivitySubcomponent.Factory builder);

  /**
   * The order of the modules list does not affect resolution. What matters is that no two of them,
   * nor the parent, bind the same type with the same qualifier, or the graph fails to compile.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          DataTableObjectDetailsModule.class,
          DataTableObjectFieldsViewModelDelegateModule.class,
          DataTablesViewModelDelegateModule.class,
          BoundingBoxViewModelDelegateModule.class,
          DataTableObjectsModule.class,
          FilterModule.class,
          FilterViewModelDelegateModule.class,
          AccountInteractDelegateModule.class,
          SearchServiceObjectsViewModelDelegateModule.class,
          SearchDataTableObjectsModule.class
      }
  )
  public interface DataTableObjectsActivitySubcomponent extends AndroidInjector<DataTableObjectsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataTableObjectsActivity> {
    }
  }
}
