/*
 * Tells Dagger to build any requested BoundingBoxViewModelDelegate as a
 * BoundingBoxViewModelDelegateImpl that gets the two injected layer use cases.
 */
package ru.gs.sscclient.ui.base.map.boundingboxlayerobjects

import dagger.Module
import dagger.Provides
import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase

@Module
class BoundingBoxViewModelDelegateModule {

    @Provides
    fun provideBoundingBoxViewModelDelegateModule(
        loadBoundingBoxLayerItemsUseCase: LoadBoundingBoxLayerItemsUseCase,
        loadLayerBoundingBoxUseCase: LoadLayerBoundingBoxUseCase
    ): BoundingBoxViewModelDelegate {
        // The provider has no scope annotation, so each injection gets a new instance.
        return BoundingBoxViewModelDelegateImpl(
            loadBoundingBoxLayerItemsUseCase,
            loadLayerBoundingBoxUseCase
        )
    }
}
