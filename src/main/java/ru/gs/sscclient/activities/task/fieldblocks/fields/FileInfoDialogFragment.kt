/*
 * Shows a dialog describing one FileDescription: a header with its name and type, then a ViewPager
 * with one tab per InfoPage constant, where each page inflates its own layout and fills it from
 * the description. newInstance stores the description as a parcelable argument, and onCreate reads
 * it back, so the fragment must be built through newInstance or given the same argument. The
 * window height is capped by a dimension loaded in onCreateView, and the cap is applied again on
 * start and on each configuration change. The pages get an openMap callback from the adapter that
 * starts MapActivity.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.TableRow
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.maps.MapActivity
import ru.gs.sscclient.mngrs.task.media.FileDescription
import ru.gs.sscclient.mngrs.task.media.FileTypes
import ru.gs.sscclient.mngrs.task.media.MediaItem
import ru.gs.sscclient.utils.MD5
import ru.gs.sscclient.utils.logs.FileLog

class FileInfoDialogFragment : DialogFragment() {

    /**
     * Pixel cap for the dialog height; stays 0 until onCreateView loads the dimension, which
     * happens before onStart calls cutOffHeight.
     */
    private var maxHeight: Int = 0
    /**
     * Set only in onCreate from the arguments; if the fragment has no arguments it stays unset,
     * and onViewCreated then throws UninitializedPropertyAccessException.
     */
    private lateinit var description: FileDescription

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Throws NullPointerException when the arguments exist but lack the description key.
            description = getParcelable(FILE_DESCRIPTION_KEY)!!
        }
    }

    /**
     * Width is always WRAP_CONTENT; the height becomes maxHeight only when the display is taller
     * than it, e.g. display 1920 px with maxHeight 1200 gives 1200, display 1000 px gives
     * WRAP_CONTENT. Does nothing when there is no dialog window.
     */
    private fun cutOffHeight() {
        dialog?.window?.apply {
            val point = Point()
            // If the activity is null, the point stays (0, 0), so the else branch (WRAP_CONTENT)
            // is taken.
            activity?.windowManager?.defaultDisplay?.getSize(point)
            if (point.y > maxHeight)
                setLayout(WRAP_CONTENT, maxHeight)
            else
                setLayout(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the height cap is applied here rather than
        // during creation.
        cutOffHeight()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A rotation changes the display height, so the cap is worked out again against the new
        // size.
        cutOffHeight()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Loaded here so that maxHeight is set before onStart runs cutOffHeight.
        maxHeight = resources.getDimensionPixelSize(R.dimen.info_dialog_height)
        return inflater.inflate(R.layout.dialog_file_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.file_name_tv)?.apply {
            text = description.name
        }
        // The type name is lowercased in the default locale and put into the file_type_title
        // format string, e.g. PHOTO gives the type_photo text in lower case.
        val fileType = String.format(
                view.context.getString(R.string.file_type_title),
                getFileTypeName(description.type, view.context).lowercase(Locale.getDefault())
        )
        view.findViewById<AppCompatTextView>(R.id.file_type_tv)?.apply {
            text = fileType
        }
        view.findViewById<ViewPager>(R.id.viewPager)?.apply {
            // A limit of page count minus one keeps every page alive (3 pages give a limit of 2),
            // so maps, the MD5 and the beacon text are not rebuilt when swiping between tabs.
            offscreenPageLimit = InfoPage.values().size - 1
            adapter = InfoPageAdapter(view.context, description)
            // The tab titles come from the adapter's getPageTitle.
            view.findViewById<TabLayout>(R.id.tab_layout)?.setupWithViewPager(this)
        }

    }

    companion object {
        const val TAG = "FileInfoDialogFragment"

        private const val FILE_DESCRIPTION_KEY = "FILE_DESCRIPTION_KEY"

        fun newInstance(description: FileDescription): FileInfoDialogFragment {
            return FileInfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FILE_DESCRIPTION_KEY, description)
                }
            }
        }

        /**
         * The when is used as an expression, so it must cover every FileTypes constant; a new
         * constant will not compile until it is mapped here. DIFVIDEO and VIDEO share the video
         * label.
         */
        private fun getFileTypeName(fileType: FileTypes, context: Context) =
                context.getString(when (fileType) {
                    FileTypes.PHOTO -> R.string.type_photo
                    FileTypes.DIFVIDEO, FileTypes.VIDEO -> R.string.type_video
                    FileTypes.FILE -> R.string.type_file
                    FileTypes.AUDIO -> R.string.type_audio
                })
    }

    /**
     * Pager position indexes InfoPage.values(), so page order and tab order follow the enum's
     * declaration order.
     */
    class InfoPageAdapter(val context: Context, val description: FileDescription) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = InfoPage.values()[position]
            val view = LayoutInflater.from(context).inflate(page.layoutResId, container, false) as ViewGroup
            // The adapter's openMap is passed down as the callback, so each page can open the map
            // without a reference to the adapter.
            page.fillViewWithData(view, description) { openMap() }
            container.addView(view)
            // The inflated view itself is the page key; isViewFromObject matches it by identity
            // and destroyItem removes that same view.
            return view
        }

        /**
         * Both location pages call this, and it always uses the attachment location; when
         * getAttachmentLocation returns null nothing happens.
         */
        fun openMap() {
            description.getAttachmentLocation()?.apply {
                context.startActivity(MapActivity.getIntent(context, latitude, longitude, description.name))
            }
        }

        override fun getPageTitle(position: Int): CharSequence =
                context.getString(InfoPage.values()[position].titleResId)

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) = container.removeView(view as View)

        override fun getCount() = InfoPage.values().size

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`
    }

    /**
     * Each constant pairs a tab title with a page layout and overrides fillViewWithData to fill
     * that layout from the description.
     */
    enum class InfoPage(@StringRes val titleResId: Int, @LayoutRes val layoutResId: Int) {
        GENERAL(R.string.general_file_info, R.layout.file_info_general_page) {
            @SuppressLint("SetTextI18n")
            override fun fillViewWithData(view: View, description: FileDescription,
                                          openMap: () -> Unit) {
                view.findViewById<AppCompatTextView>(R.id.general_file_size_tv)?.apply {
                    // File.length() returns 0 for a missing file. The shifts truncate: 1,572,864
                    // bytes shows "1 Mb", 2048 shows "2 Kb", and 500 shows "500 bytes".
                    val fileSize = File(description.path).length()
                    text = when {
                        fileSize >= 1 shl 20 -> "${fileSize shr 20} Mb"
                        fileSize >= 1 shl 10 -> "${fileSize shr 10} Kb"
                        else -> "$fileSize bytes"
                    }
                }
                // The width and height rows are made visible only for photos.
                if (description.type == FileTypes.PHOTO) {
                    view.findViewById<TableRow>(R.id.width_table_row)?.visibility = View.VISIBLE
                    view.findViewById<TableRow>(R.id.height_table_row)?.visibility = View.VISIBLE
                }

                val notAvailable = view.context.getString(R.string.no_available_information)
                view.findViewById<AppCompatTextView>(R.id.general_local_path_tv)?.apply {
                    text = description.path ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.general_file_source_tv)?.apply {
                    text = description.getFileSource() ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.general_file_description_tv)?.apply {
                    text = description.desc ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.parent_file_name_tv)?.apply {
                    text = description.getPatternNameFile() ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.general_local_height_tv)?.apply {
                    // From here on, description is cast to MediaItem; any other FileDescription
                    // implementation throws ClassCastException while the page is being filled.
                    text = (description as MediaItem).getHeight().toString()
                }
                view.findViewById<AppCompatTextView>(R.id.general_local_width_tv)?.apply {
                    text = (description as MediaItem).getWidth().toString()
                }
                // Overwrites this page's file name field with the last path segment, e.g.
                // "/a/b/c.jpg" gives "c.jpg"; a path with no "/" gives an empty string.
                view.findViewById<AppCompatTextView>(R.id.file_name_tv)?.apply {
                    text = with(description) {
                        path.substringAfterLast("/", "")
                    }
                }

                view.findViewById<AppCompatTextView>(R.id.author_application_tv)?.apply {
                    text = (description as MediaItem).getAuthorApplication() ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.author_application_version_tv)?.apply {
                    text = (description as MediaItem).getAuthorApplicationVersion() ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.author_platform_tv)?.apply {
                    text = (description as MediaItem).getAuthorPlatform() ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.author_platform_version_tv)?.apply {
                    text = (description as MediaItem).getAuthorPlatformVersion() ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.media_file_hash)?.apply {
                    // Computed from the file's current contents each time the page is built; the
                    // next field shows the hash returned by getMediaHash.
                    text = MD5.calculateMD5(File(description.getPath())) ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.media_file_hash_db)?.apply {
                    text = (description as MediaItem).getMediaHash() ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.description_beacons_info)?.apply {
                    text = getFormatBeaconDescription(view.context, (description as MediaItem).getBeaconDescriptionJson()) ?: notAvailable
                }

            }

            // Formats the beacon JSON array as readable text; falls back to the raw string if it can't be parsed
            private fun getFormatBeaconDescription(context: Context, beaconDescriptionJson: String?): SpannableStringBuilder? {
                // Null or empty input returns null, and the caller then shows the not-available
                // text.
                if (beaconDescriptionJson.isNullOrEmpty()) return null
                try {
                    val jArray = JSONArray(beaconDescriptionJson)
                    val bdSb = SpannableStringBuilder()
                    // Each element must be an object with uuid, major, minor, rssi and distance; a
                    // missing key or a wrong type throws JSONException, and the whole result falls
                    // back to the raw string.
                    for (i in 0 until jArray.length()) {
                        val jObj = jArray.getJSONObject(i)
                        val uuid = jObj.getString("uuid")
                        val major = jObj.getInt("major")
                        val minor = jObj.getInt("minor")
                        val rssi = jObj.getDouble("rssi")
                        val distance = jObj.getDouble("distance")
                        // Fewer decimals as distance grows: 0.456 gives "0.46", 3.27 gives "3.3",
                        // and 12.7 gives "13".
                        val format = when {
                            distance < 1 -> DecimalFormat("#.##")
                            distance < 10.0 -> DecimalFormat("#.#")
                            else -> DecimalFormat("#")
                        }
                        // If formatting throws ArithmeticException, only this beacon's distance
                        // shows the error text and the loop goes on.
                        val distanceStr = try {
                            format.format(distance)
                        } catch (e: ArithmeticException) {
                            context.getString(R.string.error_catched)
                        }
                        val tagTemplate =
                                String.format("%s %s", context.getString(R.string.tag), "${i + 1}")
                        // Header "Tag N" in bold, numbered from 1 by array index plus one.
                        val tag = SpannableString(tagTemplate).apply {
                            setSpan(StyleSpan(Typeface.BOLD), 0, tagTemplate.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        // Each beacon becomes a block of labelled lines followed by a blank line,
                        // so blocks stay separate in the text view.
                        bdSb.append(tag).append("\n")
                                .append("uuid: ").append(uuid).append("\n")
                                .append("major: ").append(major.toString()).append("\n")
                                .append("minor: ").append(minor.toString()).append("\n")
                                .append("rssi: ").append(rssi.toString()).append("\n")
                                .append(String.format("%s: ", context.getString(R.string.distance)))
                                .append(context.getString(R.string.meters_template, distanceStr)).append("\n")
                                .append("\n")
                    }
                    return bdSb
                } catch (e: JSONException) {
                    FileLog.e("getBeaconDescription", e)
                }

                // Reached only after a JSONException, so the unparsed JSON is shown as is.
                return SpannableStringBuilder(beaconDescriptionJson)
            }
        },
        /**
         * Fills the details layout from the description's origin getters: time, time provider,
         * coordinates, accuracy, location provider and distance to task.
         */
        ORIGIN(R.string.origin_file_info, R.layout.file_info_details_page) {
            @SuppressLint("SetTextI18n")
            override fun fillViewWithData(view: View, description: FileDescription, openMap: () -> Unit) {
                val mapView = view.findViewById<MapView>(R.id.map_view)
                val location = description.getOriginLocation()
                if (location != null) {
                    // MapView needs onCreate before getMapAsync can give it a map; it is only done
                    // when a location exists, otherwise the map is hidden.
                    mapView.onCreate(null)
                    mapView.getMapAsync { googleMap ->
                        val ll = LatLng(location.latitude, location.longitude)

                        // Centres at zoom 16 on the location and drops a single marker there.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ll, 16f))
                        googleMap.addMarker(MarkerOptions().position(ll))
                    }
                } else {
                    mapView.visibility = View.GONE
                }
                // A tap on the map runs the adapter's openMap callback.
                mapView.getMapAsync { googleMap -> googleMap.setOnMapClickListener { openMap() } }
                val notAvailable = view.context.getString(R.string.no_available_information)
                view.findViewById<AppCompatTextView>(R.id.time_tv)?.apply {
                    val time = description.getOriginTime()
                    text = time?.let {
                        // The time value is passed to Date as milliseconds since the epoch and
                        // shown as day.month.year hours:minutes in the default locale.
                        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                                .format(Date(it))
                    } ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.time_provider_tv)?.apply {
                    text = description.getOriginTimeProvider() ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.coordinates_tv)?.apply {
                    text = description.getOriginLocation()?.let {
                        "${it.latitude} ${it.longitude}"
                    } ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.location_accuracy_tv)?.apply {
                    text = description.getOriginLocation()?.let {
                        // The accuracy is put into the meters_template string as text.
                        view.context.getString(R.string.meters_template, it.accuracy.toString()).format()
                    } ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.location_provider_tv)?.apply {
                    text = description.getOriginLocation()?.provider ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.distance_to_task_tv)?.apply {
                    text = description.getOriginDistanceToTask()?.let {
                        view.context.getString(R.string.meters_template, it.toString()).format()
                    } ?: notAvailable
                }
            }
        },
        /**
         * Same layout and steps as ORIGIN, but every value comes from the attachment getters,
         * which also match the location that openMap opens.
         */
        ATTACHMENT(R.string.attachment_file_info, R.layout.file_info_details_page) {
            @SuppressLint("SetTextI18n")
            override fun fillViewWithData(view: View, description: FileDescription, openMap: () -> Unit) {
                val mapView = view.findViewById<MapView>(R.id.map_view)
                val location = description.getAttachmentLocation()
                if (location != null) {
                    mapView.onCreate(null)
                    mapView.getMapAsync { googleMap ->
                        val ll = LatLng(location.latitude, location.longitude)
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ll, 16f))
                        googleMap.addMarker(MarkerOptions().position(ll))
                    }
                } else {
                    mapView.visibility = View.GONE
                }
                mapView.getMapAsync { googleMap -> googleMap.setOnMapClickListener { openMap() } }
                val notAvailable = view.context.getString(R.string.no_available_information)
                view.findViewById<AppCompatTextView>(R.id.time_tv)?.apply {
                    val time = description.getAttachmentTime()
                    text = time?.let {
                        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                                .format(Date(it))
                    } ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.time_provider_tv)?.apply {
                    text = description.getAttachmentTimeProvider() ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.coordinates_tv)?.apply {
                    text = description.getAttachmentLocation()?.let {
                        "${it.latitude} ${it.longitude}"
                    } ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.location_accuracy_tv)?.apply {
                    text = description.getAttachmentLocation()?.let {
                        view.context.getString(R.string.meters_template, it.accuracy.toString()).format()
                    } ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.location_provider_tv)?.apply {
                    text = description.getAttachmentLocation()?.provider ?: notAvailable
                }
                view.findViewById<AppCompatTextView>(R.id.distance_to_task_tv)?.apply {
                    text = description.getAttachmentDistanceToTask()?.let {
                        view.context.getString(R.string.meters_template, it.toString()).format()
                    } ?: notAvailable
                }
            }
        };

        /**
         * Called once per page from instantiateItem with the freshly inflated layout; openMap is
         * the adapter's map callback.
         */
        abstract fun fillViewWithData(view: View, description: FileDescription, openMap: () -> Unit)
    }


}
