/*
 * Renders each map user as a Google Maps cluster marker. Options from the view model set the
 * marker's first anchor, icon, title and flags before it is added. Once the marker exists, an
 * image is fetched with Glide and swapped in as its icon. When the view model gives an avatar URL,
 * that image is scaled to the marker size; otherwise a user-type icon is loaded and drawn centred
 * on a transparent square of that size. In both paths the view model's getMarkerBitmap builds the
 * final bitmap, and the icon is set from a coroutine in the view model's scope.
 */
package ru.gs.sscclient.ui.base.map.users

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.utils.logs.FileLog

/**
 * The context serves both the Glide requests and the dimension lookups, and the cluster manager's
 * marker collection is checked to see whether a marker is still shown.
 */
class UsersClusterRenderer(val context: Context,
                           map: GoogleMap,
                           val clusterManager: ClusterManager<MapUser>,
                           val viewModel: MapViewModel) :
    DefaultClusterRenderer<MapUser>(context, map, clusterManager) {

    /**
     * Runs before the marker is created, so the options copied here decide how the item looks
     * while its image is still loading; the super call comes first so these values replace its
     * defaults.
     */
    override fun onBeforeClusterItemRendered(item: MapUser, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)

        val mko = viewModel.getMarkerOptions(item)

        markerOptions.anchor(mko.anchorU, mko.anchorV)
        markerOptions.icon(mko.icon)
        markerOptions.title(mko.title)
        markerOptions.flat(mko.isFlat)
        markerOptions.snippet(mko.snippet)
        markerOptions.draggable(mko.isDraggable)
    }

    /**
     * Called after the marker is on the map. The Glide requests started here finish later, so the
     * outer try block only catches errors thrown while starting them, not those in the callbacks.
     */
    override fun onClusterItemRendered(mapMobileUser: MapUser, marker: Marker) {
        try {
            val userAvatarUrl = viewModel.getUrlForAvatarImage(mapMobileUser)

            // A null URL selects the user-type icon path below.
            if (userAvatarUrl != null) {
                //user avatar
                Glide.with(context)
                    .load(userAvatarUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature { mdObj: MessageDigest ->
                        val userId: Any = mapMobileUser.id
                        val avatarUpdateDate: Any = mapMobileUser.avatarUpdateDate
                        val useAvatars = mapMobileUser.userType.isUseAvatars
                        val iconUpdateDate = mapMobileUser.userType.iconUpdateDate
                    }
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            viewModel.viewModelScope.launch {
                                flow {
                                    // The image can arrive after the cluster has been re-rendered
                                    // and this marker dropped; when the marker is no longer in the
                                    // collection nothing is emitted and its icon stays as it was.
                                    if(clusterManager.markerCollection.markers.contains(marker)) {
                                        val dimens = context.resources.getDimensionPixelSize(R.dimen.user_marker_icon_size)
                                        val bitmap = resource.toBitmap(dimens, dimens)
                                        val avatarMarkerBitmap = viewModel.getMarkerBitmap(mapMobileUser, bitmap)
                                        emit(avatarMarkerBitmap)
                                    }
                                }
                                    .flowOn(Dispatchers.Default)
                                    .catch {
                                        // Errors from the bitmap work are logged and end the flow
                                        // without changing the icon.
                                        FileLog.e(it)
                                    }
                                    .collect {
                                        try {
                                            // A failure here is only printed; the catch operator
                                            // above covers only the upstream flow, not this
                                            // collector.
                                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(it))
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    }
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else { //user type icon or empty circle
                // The placeholder URL is chosen by the user type's id and that type's icon update
                // date.
                val avatarPlaceholderUrl = UserPhotoUrlFactory.getUrlForUserPhotoByType(mapMobileUser.userType.id.toInt(),
                    mapMobileUser.userType.iconUpdateDate
                )
                Glide.with(context)
                    .load(avatarPlaceholderUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature { mdObj: MessageDigest ->
                        val userId: Any = mapMobileUser.id
                        val avatarUpdateDate: Any = mapMobileUser.avatarUpdateDate
                        val useAvatars = mapMobileUser.userType.isUseAvatars
                        val iconUpdateDate = mapMobileUser.userType.iconUpdateDate
                    }
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            // This flow has no flowOn, so the drawing runs on the launching
                            // scope's dispatcher.
                            viewModel.viewModelScope.launch {
                                flow {
                                    val dimens = context.resources.getDimensionPixelSize(R.dimen.user_marker_icon_size)
                                    val bitmap = Bitmap.createBitmap(dimens, dimens, Bitmap.Config.ARGB_8888)
                                    val dimensTypeIcon = context.resources.getDimensionPixelSize(R.dimen.user_type_icon_size)
                                    val iconTypeBitmap = resource.toBitmap(dimensTypeIcon, dimensTypeIcon, Bitmap.Config.ARGB_8888)
                                    val canvas = Canvas(bitmap)
                                    // The offsets centre the type icon. For example, with a
                                    // 48-pixel square and a 24-pixel icon, it is drawn at 48/2 −
                                    // 24/2 = 12 on both axes, leaving a transparent border around
                                    // it.
                                    canvas.drawBitmap(iconTypeBitmap, bitmap.width / 2f - iconTypeBitmap.width / 2f,
                                        bitmap.height / 2f - iconTypeBitmap.height / 2f, null)
                                    val avatarMarkerBitmap = viewModel.getMarkerBitmap(mapMobileUser, bitmap)
                                    emit(avatarMarkerBitmap)
                                }
                                    .catch {
                                        FileLog.e(it)
                                    }
                                    .collect {
                                        try {
                                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(it))
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    }
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }

            // Reached as soon as both requests have been started, not after they finish; an
            // exception thrown before this line skips the superclass call.
            super.onClusterItemRendered(mapMobileUser, marker)
        } catch(ex: Exception) {
            FileLog.d("onResourceReady " + ex.message)
        }
    }
}
