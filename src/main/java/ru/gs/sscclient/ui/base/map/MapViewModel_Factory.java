/*
 * Creates MapViewModel instances from six delegate objects, each supplied by its own javax.inject
 * Provider. The providers are fixed at construction; get() asks every one of them for a value on
 * each call, in the order of the MapViewModel constructor parameters, and passes them to
 * newInstance, which calls that constructor directly. The static create and newInstance let
 * callers either wrap providers or build a view model from delegates they already hold.
 */
package ru.gs.sscclient.ui.base.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate;
import ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<LayersViewModelDelegate> layersViewModelDelegateProvider;

  /**
   * Supplies the BoundingBoxViewModelDelegate, which becomes the second constructor argument
   * despite the layers-objects name.
   */
  private final Provider<BoundingBoxViewModelDelegate> layersObjectsViewModelDelegateBoundingBoxProvider;

  private final Provider<MapUsersViewModelDelegate> mapUsersViewModelDelegateProvider;

  private final Provider<UserInfoViewModelDelegate> userInfoViewModelDelegateProvider;

  /**
   * Supplies the SearchObjectsViewModelDelegate, passed fifth.
   */
  private final Provider<SearchObjectsViewModelDelegate> searchLayerObjectsViewModelProvider;

  /**
   * Supplies the OsmDroidMapViewModelDelegate, passed last.
   */
  private final Provider<OsmDroidMapViewModelDelegate> osmDroidMapViewModelDelegateProvider;

  public MapViewModel_Factory(Provider<LayersViewModelDelegate> layersViewModelDelegateProvider,
      Provider<BoundingBoxViewModelDelegate> layersObjectsViewModelDelegateBoundingBoxProvider,
      Provider<MapUsersViewModelDelegate> mapUsersViewModelDelegateProvider,
      Provider<UserInfoViewModelDelegate> userInfoViewModelDelegateProvider,
      Provider<SearchObjectsViewModelDelegate> searchLayerObjectsViewModelProvider,
      Provider<OsmDroidMapViewModelDelegate> osmDroidMapViewModelDelegateProvider) {
    this.layersViewModelDelegateProvider = layersViewModelDelegateProvider;
    this.layersObjectsViewModelDelegateBoundingBoxProvider = layersObjectsViewModelDelegateBoundingBoxProvider;
    this.mapUsersViewModelDelegateProvider = mapUsersViewModelDelegateProvider;
    this.userInfoViewModelDelegateProvider = userInfoViewModelDelegateProvider;
    this.searchLayerObjectsViewModelProvider = searchLayerObjectsViewModelProvider;
    this.osmDroidMapViewModelDelegateProvider = osmDroidMapViewModelDelegateProvider;
  }

  /**
   * Each call yields a new MapViewModel; the delegates it receives are new or shared according to
   * how each provider is scoped, and if any provider throws, no view model is built and the
   * exception propagates.
   */
  @Override
  public MapViewModel get() {
    return newInstance(layersViewModelDelegateProvider.get(), layersObjectsViewModelDelegateBoundingBoxProvider.get(), mapUsersViewModelDelegateProvider.get(), userInfoViewModelDelegateProvider.get(), searchLayerObjectsViewModelProvider.get(), osmDroidMapViewModelDelegateProvider.get());
  }

  /**
   * Same as the constructor; no provider is queried until get() runs.
   */
  public static MapViewModel_Factory create(
      Provider<LayersViewModelDelegate> layersViewModelDelegateProvider,
      Provider<BoundingBoxViewModelDelegate> layersObjectsViewModelDelegateBoundingBoxProvider,
      Provider<MapUsersViewModelDelegate> mapUsersViewModelDelegateProvider,
      Provider<UserInfoViewModelDelegate> userInfoViewModelDelegateProvider,
      Provider<SearchObjectsViewModelDelegate> searchLayerObjectsViewModelProvider,
      Provider<OsmDroidMapViewModelDelegate> osmDroidMapViewModelDelegateProvider) {
    return new MapViewModel_Factory(layersViewModelDelegateProvider, layersObjectsViewModelDelegateBoundingBoxProvider, mapUsersViewModelDelegateProvider, userInfoViewModelDelegateProvider, searchLayerObjectsViewModelProvider, osmDroidMapViewModelDelegateProvider);
  }

  /**
   * Argument order must match the MapViewModel constructor; because all six parameter types
   * differ, a swap fails to compile instead of silently mixing up delegates.
   */
  public static MapViewModel newInstance(LayersViewModelDelegate layersViewModelDelegate,
      BoundingBoxViewModelDelegate layersObjectsViewModelDelegateBoundingBox,
      MapUsersViewModelDelegate mapUsersViewModelDelegate,
      UserInfoViewModelDelegate userInfoViewModelDelegate,
      SearchObjectsViewModelDelegate searchLayerObjectsViewModel,
      OsmDroidMapViewModelDelegate osmDroidMapViewModelDelegate) {
    return new MapViewModel(layersViewModelDelegate, layersObjectsViewModelDelegateBoundingBox, mapUsersViewModelDelegate, userInfoViewModelDelegate, searchLayerObjectsViewModel, osmDroidMapViewModelDelegate);
  }
}
