/*
 * Resolves which map to show for the given id. It loads the stored variants and prefers the
 * selected one over the main one. A native variant becomes a GoogleMap type constant, while any
 * other variant is passed through as it is. Every return path sets exactly one of the two result
 * fields and leaves the other null.
 */
package ru.gs.sscclient.domain.map

import com.google.android.gms.maps.GoogleMap
import ru.gs.sscclient.domain.UseCase
import ru.gs.sscclient.jext.multi.mapvariants.MapVariantsList
import timber.log.Timber

class LoadMapVariantUseCase : UseCase<Long, LoadMapVariantResult>() {

    override fun execute(parameters: Long): LoadMapVariantResult {
        Timber.d("LoadMapVariantUseCase: start executing")
        val mapVariantsList = MapVariantsList(parameters)
        mapVariantsList.fillFromDb()

        val selected = mapVariantsList.selected
        val main = mapVariantsList.main
        if (selected == null && main == null) {
            Timber.d("LoadMapVariantUseCase: GoogleMap.MAP_TYPE_NORMA")
            return LoadMapVariantResult(null, GoogleMap.MAP_TYPE_NORMAL)
        }

        // The selected variant takes priority, and main is used only when nothing is selected.
        val mapVariant = selected ?: main
        return if (mapVariant == null) {
            Timber.d("LoadMapVariantUseCase: GoogleMap.MAP_TYPE_NORMAL")
            LoadMapVariantResult(null, GoogleMap.MAP_TYPE_NORMAL)
        } else {
            // Native variants are matched by their type string, e.g. "GoogleHybrid" gives
            // MAP_TYPE_HYBRID with a null variant.
            if (mapVariant.isNative) {
                when (mapVariant.type) {
                    "GoogleRoadMap" -> {
                        Timber.d("LoadMapVariantUseCase: GoogleMap.MAP_TYPE_NORMAL")
                        LoadMapVariantResult(null, GoogleMap.MAP_TYPE_NORMAL)
                    }
                    "GoogleSatellite" -> LoadMapVariantResult(null, GoogleMap.MAP_TYPE_SATELLITE)
                    "GoogleTerrain" -> LoadMapVariantResult(null, GoogleMap.MAP_TYPE_TERRAIN)
                    "GoogleNone" -> LoadMapVariantResult(null, GoogleMap.MAP_TYPE_NONE)
                    "GoogleHybrid" -> LoadMapVariantResult(null, GoogleMap.MAP_TYPE_HYBRID)
                    else -> {
                        // Native type strings not listed above fall back to the normal road map.
                        LoadMapVariantResult(null, GoogleMap.MAP_TYPE_NORMAL)
                    }
                }
            } else {
                Timber.d("LoadMapVariantUseCase: $mapVariant")
                // Non-native variants are returned themselves, so the map type stays null.
                LoadMapVariantResult(mapVariant, null)
            }
        }
    }
}
