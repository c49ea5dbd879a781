/*
 * Builds a self-contained HTML page, with inline CSS and JavaScript, that shows one data-table
 * object's media, fields, geometry and action buttons, and sends it to every registered callback.
 * subscribeForHtmlUpdates stores the RenderingConfiguration and registers a callback, then
 * renders. After that, rebuildView, removeGeometry and the location listener each change state and
 * render again, so every subscriber receives fresh HTML. renderHtml fills string templates by
 * replacing marker text. The page's script reports user actions back to the host as JSON messages.
 * The locationServiceUnavailable and locationServiceActive flags persist between renders and
 * control the location text and the spinner.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator

import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.DictionaryObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaType
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.layerobjectslib.models.Geometry
import ru.gs.layerobjectslib.models.MultiPoint
import ru.gs.layerobjectslib.models.Point
import ru.gs.layerobjectslib.models.Position
import ru.gs.layerobjectslib.result.Result
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.CommonRenderingConfiguration
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.LocalizedTextsProvider
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.RenderingConfiguration
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.defaultRenderingConfiguration

/**
 * Reads dataTableObjectDetails again on every render, so edits written through
 * dataTableObjectsRepository appear in the next HTML only as far as they show up in that same
 * details object.
 */
class HtmlGenerator(
    override val dataTableObjectDetails: DataTableObjectDetails,
    override val dataTableObjectsRepository: DataTableObjectsRepository
) : DataTableObjectDetailsManipulator {

    /**
     * Numeric type ids used both in Kotlin and, through string interpolation, inside the generated
     * JavaScript.
     */
    object MediaTypeId {
        /**
         * Link entries get this typeId. The page script uses it to choose the link icon, to route
         * a press to linkPressed and to send deletePage instead of deleteFile.
         */
        const val URL = 5
    }

    /**
     * When null, the commonRenderingConfiguration getter falls back to a theme-based default.
     */
    private var _commonRenderingConfiguration: CommonRenderingConfiguration? = null

    /**
     * When true, the task-linking block stays visible whatever server version
     * cssOverrideForTaskLinking finds.
     */
    var isServiceLayerObject = false

    /**
     * Set by the location listener. For a draft with no geometry, it makes locationValueHtml show
     * the unavailable text plus a hint, which takes priority over the in-progress text.
     */
    internal var locationServiceUnavailable = false

    /**
     * Starts as the object's isDraft value at each subscription and is cleared by setFinalLocation
     * or removeGeometry. It drives both the spinner visibility and the in-progress location text.
     */
    internal var locationServiceActive = false

    /**
     * Assigned only in subscribeForHtmlUpdates. A render before that fails with an exception that
     * renderHtml catches, and there are no subscribers yet to receive the error.
     */
    private lateinit var renderingConfiguration: RenderingConfiguration

    /**
     * Each callback updates the shared flags and then calls rebuildView, so every location event
     * yields a new page for all subscribers.
     */
    val userLocationListener = object : CurrentLocationListener {

        // Only sets the flag. The spinner flag is left as it is, but locationValueHtml checks
        // unavailability first, so the unavailable text wins for drafts without geometry.
        override fun setLocationServiceUnavailable() {
            locationServiceUnavailable = true
            rebuildView()
        }

        // Clearing the flag lets the draft location text fall back to in-progress or no-value,
        // depending on locationServiceActive.
        override fun setLocationServiceAvailable() {
            locationServiceUnavailable = false
            rebuildView()
        }

        // Acts only for layer tables: it writes the position, then clears both flags so the
        // spinner hides. For any other table type, nothing changes and no render happens.
        override fun setFinalLocation(position: Position) {
            val layer = dataTableObjectDetails.dataTableInfo
            if (layer is LayerInfo) {
                putGeometry(layer, position)
                locationServiceUnavailable = false
                locationServiceActive = false
                rebuildView()
            }
        }

        // Writes each intermediate position but leaves locationServiceActive untouched, so the
        // spinner keeps showing until setFinalLocation arrives.
        override fun updateLocation(position: Position) {
            val layer = dataTableObjectDetails.dataTableInfo
            if (layer is LayerInfo) {
                locationServiceUnavailable = false
                putGeometry(layer, position)
                rebuildView()
            }
        }

        // Converts a position into the layer's geometry shape and stores it in the layer's
        // geometry field through the repository.
        private fun putGeometry(layer: LayerInfo, position: Position) {
            // "multipoint" wraps the single position in a one-element list and "point" uses it
            // directly. Any other geometryType yields null, which is passed to Geometry.parse as
            // is.
            val geometry = when (layer.geometryType) {
                "multipoint" -> MultiPoint(coordinates = listOf(position))
                "point" -> Point(coordinates = position)
                else -> null
            }
            // The change goes through the repository, not through local fields. The following
            // rebuildView picks it up via dataTableObjectDetails.localChanges.
            dataTableObjectsRepository.changeObjectField(
                dataTableObjectDetails,
                layer.geometryField,
                Geometry.parse(geometry)
            )
        }
    }

    /**
     * Every render result is delivered to each entry here in insertion order. Nothing in this
     * class removes entries, and subscribing the same callback twice makes it receive each result
     * twice.
     */
    private val subscribers = ArrayList<((Result<String>) -> Unit)>()

    /**
     * Renders synchronously on the calling thread and notifies all subscribers before returning.
     */
    override fun rebuildView() {
        renderHtml()
    }

    /**
     * Clears the geometry field only for layer tables. The spinner flag is cleared and the page
     * re-rendered for every table type.
     */
    override fun removeGeometry() {
        val layer = dataTableObjectDetails.dataTableInfo
        if (layer is LayerInfo) {
            dataTableObjectsRepository.changeObjectField(
                dataTableObjectDetails,
                layer.geometryField,
                null
            )
        }
        // Stops the spinner so that a removed geometry is not shown as still being located.
        locationServiceActive = false
        rebuildView()
    }

    /**
     * Returns a new parser bound to this generator on every call. Handlers passed to separate
     * calls are not shared.
     */
    fun getJsEventsParser(handler: ObjectEventsHandler) = JsEventsParser(this, handler)

    /**
     * When no explicit value is set, every read calls defaultRenderingConfiguration again with the
     * current themeDark. That read needs renderingConfiguration to be initialized.
     */
    var commonRenderingConfiguration
        get() = _commonRenderingConfiguration ?: defaultRenderingConfiguration(
            renderingConfiguration.themeDark)
        set(value) {
            // Setting null brings back the theme-based fallback on the next read.
            _commonRenderingConfiguration = value
        }

    /**
     * Must be called before any render can reach a caller. The given configuration replaces the
     * earlier one for all subscribers, not just the new one.
     */
    fun subscribeForHtmlUpdates(
        renderingConfiguration: RenderingConfiguration,
        resultCallback: ((Result<String>) -> Unit)
    ) {
        // Stored before renderHtml runs, because the CSS overrides, the visibility styles and the
        // default common configuration all read it.
        this.renderingConfiguration = renderingConfiguration
        // Drafts start with the spinner on, because their location is expected to arrive through
        // userLocationListener. A second subscription resets this flag.
        this.locationServiceActive = dataTableObjectDetails.dataTableObject.isDraft
        subscribers.add(resultCallback)
        // The new render goes to every subscriber, so earlier callbacks also receive HTML built
        // with the newly stored configuration.
        renderHtml()
    }

    /**
     * [imageHeight] if not null is appended to server photo urls
     */
    private fun absoluteUrl(url: String, imageHeight: Int? = null): String {
        // URLs starting with "http" (which also covers "https") or "file:" are returned unchanged,
        // and imageHeight is ignored for them.
        return if (url.startsWith("http") || url.startsWith("file:")) {
            url
        } else {
            // Guarantees exactly one leading slash before the server prefix: "photo/7" becomes
            // "/photo/7".
            val prefixedUrl = if (url.startsWith("/")) url else "/$url"
            // Only paths containing "/photo/" get the height suffix. For example, "/photo/7" with
            // height 630 becomes "/photo/7/630", while "/doc/7" stays as it is.
            val postfixedUrl = if (imageHeight != null && prefixedUrl.contains("/photo/")) {
                "$prefixedUrl/$imageHeight"
            } else {
                prefixedUrl
            }
            // The server provider resolves the relative path into the final URL.
            return GlobalLibConfiguration.serverInfoProvider.getUrl(postfixedUrl)
        }
    }

    /**
     * The result replaces a marker at the very end of the stylesheet, so these rules come after
     * the empty mode_browse and mode_editing rules and decide which blocks are shown.
     */
    private fun cssOverrideForUiMode(): String {
        return if (renderingConfiguration.uiModeEditing) {
            "div.mode_browse { display: none; }" +
                "div.mode_editing { display: block; }"
        } else {
            "div.mode_browse { display: block; }" +
                "div.mode_editing { display: none; }"
        }
    }

    /**
     * Hides the task-linking block unless this is a service-layer object or the server version is
     * at least 0.34.0. Returning an empty string removes the marker without adding a rule.
     */
    private fun cssOverrideForTaskLinking(): String {
        // The version check runs again on every render, so a provider whose version changes
        // affects later pages.
        val cerebellumSupportTaskLinking =
            GlobalLibConfiguration.serverInfoProvider.cerebellumVersion.isSameOrAbove("0.34.0")
        println("Cerebellum supports linking? $cerebellumSupportTaskLinking")
        return if (isServiceLayerObject || cerebellumSupportTaskLinking) "" else "div.task_linking { display: none; }"
    }

    /**
     * Produces the JavaScript that replaces the marker inside showMedia(). It lists every media
     * item as an object literal and passes the array to updateUiWithMedia.
     */
    private fun jsShowMediaFuncBody(): String {
        // values are put into single-quoted JS literals of an inline <script>
        fun jsText(value: String) = value
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("<", "\\u003c")

        // A null objectId is interpolated as the JS literal null, which is what added items carry.
        // Their delete and press messages therefore send id null. String fields pass through
        // jsText, so quotes, backslashes, line breaks and "<" cannot end the literal or the script
        // block.
        fun jsObj(objectId: Long?, url: String, urlAbsolute: String, fileName: String, typeId: Int) = """
                {
                    objectId: $objectId,
                    url: '${jsText(url)}',
                    urlAbsolute: '${jsText(urlAbsolute)}',
                    fileName: '${jsText(fileName)}',
                    typeId: $typeId
                }""".trimIndent()

        // Server-side files and URLs are merged with pending local additions and removals, so the
        // page shows the edited state rather than the saved one.
        val localChanges = dataTableObjectDetails.localChanges
        val files = dataTableObjectDetails.files
        val urls = dataTableObjectDetails.urls

        // Files whose ids appear in removedFiles are skipped. Each group is joined with commas,
        // and an empty group gives an empty string.
        val originalPhotos = files.filter {
            !localChanges.removedFiles.contains(it.id)
        }.joinToString(",") {

            // Photos request a preview sized in physical pixels. Other media types get the plain
            // absolute URL.
            val urlAbsolute = if (it.type == MediaType.PHOTO) {
                val imageHeightPoints = commonRenderingConfiguration.previewHeightPoints
                // Points times density, truncated by toInt. For example, 210 × 2.625 = 551.25
                // becomes 551, which is appended to the photo URL.
                val imageHeightPhysical =
                    (imageHeightPoints * renderingConfiguration.deviceScreenDensity).toInt()
                absoluteUrl(it.url, imageHeightPhysical)
            } else {
                absoluteUrl(it.url)
            }

            // Keeps both the original url, which host messages use, and urlAbsolute, which the img
            // src uses.
            jsObj(it.id, it.url, urlAbsolute, it.name, it.type.id)
        }

        // Saved links use their url for both fields and always get typeId 5, whatever their stored
        // type.
        val originalUrls = urls.filter { !localChanges.removedUrls.contains(it.id) }.joinToString(",") {
            jsObj(it.id, it.url, it.url, it.name, MediaTypeId.URL)
        }

        // Added files keep their raw url as urlAbsolute, without absoluteUrl, so local paths reach
        // the page unchanged.
        val addedPhotos = localChanges.addedFiles.joinToString(",") {
            jsObj(null, it.url, it.url, it.name, it.type.id)
        }

        // Unlike saved links, added links take the typeId of their own type.
        val addedUrls = localChanges.addedUrls.joinToString(",") {
            jsObj(null, it.url, it.url, it.name, it.type.id)
        }

        // The order sets the display order: saved files, added files, saved links, added links.
        // Dropping empty groups avoids stray commas; for example, only two saved links give
        // "[{…},{…}]".
        val mediaCollection = listOf(
            originalPhotos,
            addedPhotos,
            originalUrls,
            addedUrls,
        ).filter { it.isNotEmpty() }.joinToString(",")

        // This snippet runs only when showMedia is called, which happens in window.onload of the
        // branch that the "1 != 1" replacement enables.
        return """
            var media = [$mediaCollection];
            updateUiWithMedia(media);
            """.trimIndent()
    }

    /**
     * Builds the script, then the CSS, then the page, then inserts fields and per-object pieces,
     * all by literal text replacement. Any exception along the way is sent to every subscriber as
     * Result.Error instead of HTML.
     */
    private fun renderHtml() {
        // The catch also covers the lateinit configuration read, the LayerInfo casts and first()
        // on an empty multipoint list.
        try {
            println("-------------RENDER-----------------")
            val layerInfo = dataTableObjectDetails.dataTableInfo
            val layerObject = dataTableObjectDetails.dataTableObject

            // Computed up front because it is spliced into the script template by replace below.
            val showMediaFuncBody = jsShowMediaFuncBody()

            val serverInfoProvider = GlobalLibConfiguration.serverInfoProvider

            // Replacing "1 != 1" with "true" selects the branch that reads server, object and
            // preview values inserted below, and registers showMedia on load. The page sends
            // actions through handleByHost, which posts a JSON string to window.hostInterface or
            // to the webkit hostInterface message handler, in that order, or logs to the console
            // otherwise. In updateUiWithMedia, items with typeId 3 go to photos_section and all
            // others to files_section. Images get height previewHeightPoints in CSS pixels, while
            // their URL asks for the density-scaled pixel height.
            val script =
                """
                    //listen for link click events at the document level and intercept them
                    if (document.addEventListener) {
                        document.addEventListener('click', interceptClickEvent);
                    } else if (document.attachEvent) {
                        document.attachEvent('onclick', interceptClickEvent);
                    }

                    var host;
                    var hostToken;
                    var layerId;
                    var objectId;
                    var previewHeightPoints;
                    var errorImagePlaceholderUrl;

                    // 1 != 1 will be replaced to true at runtime
                    if (1 != 1) {
                        // production (run on mobile)
                        host = '_host_';
                        hostToken = '_hostToken_';
                        layerId = '_layerId_';
                        objectId = '_objectId_';
                        previewHeightPoints = '_previewHeightPoints_';
                        errorImagePlaceholderUrl = '_errorImagePlaceholderUrl_';
                        window.onload = function() {
                            showMedia();
                        };
                    } else {
                        // debug (run on dev machine from browser)
                        host = 'https://test-server.example';
                        hostToken = 'YOUR_HOST_TOKEN';
                        layerId = '5';
                        objectId = '3';
                        previewHeightPoints = '210';
                        errorImagePlaceholderUrl = null; //'https://media.istockphoto.com/vectors/oops-something-went-wrong-error-web-page-concept-template-failure-vector-id1193258320?k=6&m=1193258320&s=170667a&w=0&h=rSW1tZziP6upu0aR9vatk9YyJam2eTFVysepfu4x_fM=';
                        window.onload = function() {
                        };

                    }

                    function interceptClickEvent(e) {
                        var href;
                        var target = e.target || e.srcElement;
                        if (target.tagName === 'A') {
                            href = target.getAttribute('href');
                            if (true) {
                                linkPressed(href);
                                //tell the browser not to respond to the link click
                                e.preventDefault();
                            }
                        }
                    }


                    function showMedia(){
                        //show_media_generated_body
                    }

                    function updateUiWithMedia(media) {
                        logEvent('updateUiWithMedia');
                        var imgSection = document.getElementById('photos_section');
                        var filesSection = document.getElementById('files_section');
                        for (const element of media) {
                            if (element.typeId == 3) {
                                imgSection.appendChild(buildImage(element));
                            } else {
                                filesSection.appendChild(buildFile(element));
                            }
                        }
                    }

                    function buildImage(media) {
                        var img = document.createElement('img');
                        img.src = media.urlAbsolute;
                        img.height = '' + previewHeightPoints;
                        img.loading = 'lazy';
                        img.addEventListener('error', function onImgError() {
                            this.removeEventListener('error', onImgError);
                            this.src = errorImagePlaceholderUrl;
                        });
                        img.addEventListener('click', function() { mediaPressed(media); });

                        var a = document.createElement('a');
                        a.href = '#';
                        a.appendChild(img);

                        var container = document.createElement('div');
                        container.className = 'img_container';
                        container.appendChild(a);
                        var deleteArea = buildDeleteButton(media);
                        deleteArea.classList.add('top_right');
                        container.appendChild(deleteArea);
                        return container;
                    }

                    function buildDeleteButton(media) {
                        var delBtn = document.createElement('button');
                        delBtn.classList.add('btn');
                        delBtn.classList.add('btn-red');
                        delBtn.innerHTML = '✕';
                        delBtn.addEventListener('click', function() { deleteMedia(media); });

                        var deleteArea = document.createElement('div');
                        deleteArea.classList.add('mode_editing');
                        deleteArea.appendChild(delBtn);
                        return deleteArea;
                    }

                    function buildFile(media) {
                        var d = document.createElement('div');
                        d.classList.add('grid-container');
                        var emoji = fileIcon(media);
                        var p = document.createElement('p');
                        p.classList.add('file_info');
                        p.textContent = emoji + ' ' + media.fileName;
                        p.addEventListener('click', function() { mediaPressed(media); });
                        d.appendChild(p);
                        var deleteArea = buildDeleteButton(media);
                        d.appendChild(deleteArea);
                        return d;
                    }

                    function fileIcon(media) {
                        switch (media.typeId) {
                            case 1:
                                return '🎵';
                            case 2:
                                return '🎥';
                            case 4:
                                return '📁';
                            case 5:
                                return '🔗';
                            default:
                                return '❔';
                        }
                    }



                    // js to host bridge calls

                    function showError(msg, details) {
                        logEvent(msg, details);
                        handleByHost({
                            method: 'showError',
                            message: msg,
                            details: details
                        });
                    }

                    function logEvent(eventName, msg) {
                        handleByHost({
                            method: 'logEvent',
                            event: eventName,
                            message: msg
                        });
                    }

                    function buttonPressed(buttonName) {
                        handleByHost({
                            method: 'buttonPressed',
                            name: buttonName
                        });
                    }

                    function fieldButtonPressed(buttonName,fieldKeyName) {
                        handleByHost({
                            method: 'buttonPressed',
                            name: buttonName,
                            keyName: fieldKeyName
                        });
                    }

                    function mediaPressed(media) {
                        if (media.typeId == ${MediaTypeId.URL}) {
                            linkPressed(media.url);
                        } else {
                            handleByHost({
                                method: 'filePressed',
                                id: media.objectId,
                                name: media.fileName,
                                typeId: media.typeId,
                                url: media.url,
                                urlAbsolute: media.urlAbsolute
                            });
                        }
                    }

                    function linkPressed(href) {
                        handleByHost({
                            method: 'linkPressed',
                            url: href
                        });
                    }

                    function deleteMedia(media) {
                        var methodName = '';
                        if(media.typeId == ${MediaTypeId.URL}){
                            methodName = 'deletePage';
                        } else {
                            methodName = 'deleteFile';
                        }
                        handleByHost({
                            method: methodName,
                            id: media.objectId,
                            url: media.url
                        });
                    }

                    function fieldPressed(fieldKeyName) {
                        handleByHost({
                            method: 'fieldPressed',
                            keyName: fieldKeyName
                        });
                    }

                    function showDiff(fieldKeyName) {
                        handleByHost({
                            method: 'showDiff',
                            keyName: fieldKeyName
                        });
                    }

                    function dataTableInfoPressed() {
                        handleByHost({
                            method: 'dataTableInfoPressed'
                        });
                    }

                    function handleByHost(json) {
                        if (window.hostInterface != undefined) {
                            // android
                            window.hostInterface.postMessage(JSON.stringify(json));
                        } else if (window.webkit != undefined) {
                            // iOS
                            window.webkit.messageHandlers.hostInterface.postMessage(JSON.stringify(json));
                        } else {
                            // debug run in browser
                            console.log(json);
                        }
                    }
                    """.trimIndent()
                    .replace("_host_", serverInfoProvider.serverUrl)
                    .replace("_hostToken_", serverInfoProvider.token)
                    .replace("1 != 1","true")
                    .replace("_layerId_", layerInfo.id.toString())
                    .replace("_objectId_", layerObject.id.toString())
                    .replace(
                        "//show_media_generated_body", showMediaFuncBody)
                    .replace(
                        "_previewHeightPoints_",
                        commonRenderingConfiguration.previewHeightPoints.toString())
                    .replace("_errorImagePlaceholderUrl_", renderingConfiguration.errorImagePlaceholderUrl)

            // Colors are changed by literal text replacement, which also changes derived values.
            // For example, a buttonHex of "#ff0000" turns "#2196f3cc" into "#ff0000cc", so the
            // pressed-state tints follow the configured color.
            val css =
                """
                body {
                    margin: 0;
                    background: #111;
                    color: #ccc;
                    font-family: "Sofia", sans-serif;
                }

                div.scrolling-wrapper-flexbox {
                    display: flex;
                    flex-wrap: nowrap;
                    overflow-x: auto;
                    white-space: nowrap;
                }
                
                div.img_container {
                    flex: 0 0 auto;
                    position: relative;
                    color: white;
                }

                .top_right {
                    position: absolute;
                    top: 8px;
                    right: 8px;
                }
                
                a {
                  color: #2196f3;
                }
                
                .btn {
                    font-size: 0.7em;
                    width: auto;
                    padding: 8px 14px;
                    border-width: 1px;
                    border-radius: 20px;
                    border-style: solid;
                    outline: none;
                    text-transform: uppercase;
                    color: #2196f3;
                    border-color: #2196f3;
                    background: transparent;
                }

                .btn:active {
                    background: #2196f3cc;
                    border-color: #2196f3cc;
                    color: white;
                }
                
                .btn-filled {
                    color: white;
                    border-color: #2196f3;
                    background: #2196f3;
                }
                
                .btn-red {
                    color: white;
                    border-color: #f44336;
                    background: #f44336;
                    padding: 0;
                    margin: 0;
                    width: 20.5px;
                    height: 20.5px;
                    font-size: 0.7em;
                }
                
                .btn-red-text {
                    color: #f44336;
                    border-color: #f44336;
                }
                
                .btn-red-text:active {
                    background: #f44336cc;
                    border-color: #f44336cc;
                }
                
                div.right {
                    text-align: right;
                }
                
                div.mode_browse {
                    /*display: none;*/
                }
                
                div.mode_editing {
                    /*display: none;*/
                }
                
                .hpadded {
                    margin-left: 16px;
                    margin-right: 16px;
                }
                
                .vpadded {
                    margin-top: 16px;
                    margin-bottom: 16px;
                }
                
                div.rowItem {
                    padding: 10px 16px;
                }
                
                div.rowItemSelectable:active {
                    background: #8881;
                }
                
                p.header {
                    font-size: 14px;
                    margin: 4px 0px;
                    font-weight: 400;
                }
                
                p.value {
                    margin: 1px 1px;
                    /*set normal weight is by design*/
                    font-weight: normal;
                }
                
                p.file_info {
                    margin: 8px 0;
                }
                
                p.file_info:active {
                    color: grey;
                }
                
                p.data_table_info {
                    margin: 4px 0px;
                    font-size: 0.7em;
                }
                
                .grid-container {
                    display: grid;
                    grid-template-columns: auto 1fr;
                    grid-gap: 8px;
                    align-items: center;
                }
                
                .unselectable {
                    -webkit-touch-callout: none;
                    -webkit-user-select: none;
                    -khtml-user-select: none;
                    -moz-user-select: none;
                    -ms-user-select: none;
                    user-select: none;
                }

                .lds-ripple {
                  display: inline-block;
                  position: relative;
                  width: 20px;
                  height: 20px;
                }
                .lds-ripple div {
                  position: absolute;
                  border: 2px solid #2196f3;
                  opacity: 1;
                  border-radius: 50%;
                  animation: lds-ripple 2s cubic-bezier(0, 0.2, 0.8, 1) infinite;
                }
                .lds-ripple div:nth-child(2) {
                  animation-delay: -0.5s;
                }
                @keyframes lds-ripple {
                  0% {
                    top: 9px;
                    left: 9px;
                    width: 0;
                    height: 0;
                    opacity: 1;
                  }
                  100% {
                    top: 0px;
                    left: 0px;
                    width: 18px;
                    height: 18px;
                    opacity: 0;
                  }
                }
                
                .center {
                  text-align: center;
                  display: block;
                  margin-left: auto;
                  margin-right: auto;
                  width: 90%;
                }
                
                /*runtime_mode_override*/
                /*task_linking_override*/
            """.trimIndent()
                .replace("#111", commonRenderingConfiguration.colorsConfiguration.bgHex)
                .replace("#ccc", commonRenderingConfiguration.colorsConfiguration.textHex)
                .replace("#2196f3", commonRenderingConfiguration.colorsConfiguration.buttonHex)
                .replace("/*runtime_mode_override*/", cssOverrideForUiMode())
                .replace("/*task_linking_override*/", cssOverrideForTaskLinking())

            // Supplies every localized label that replaces the built-in label text in the page
            // template.
            val texts = GlobalLibConfiguration.textsProvider
            // The stylesheet link and the script tag are swapped for inline blocks, so the page
            // needs no external files. Each built-in label is then replaced by its localized text,
            // the photo label gets the count from countAllPhotos, the delete-object block is shown
            // only in editing mode, and the table title is HTML-escaped.
            var html =
                """
                    <!DOCTYPE html>
                    <html>

                    <head>
                        <meta charset="UTF-8" name="viewport"
                              content="width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no"/>
                        <link rel="stylesheet" href="style.css">
                        <script src="funcs.js"></script>
                    </head>

                    <body>
                    <div id="photos_section" class="scrolling-wrapper-flexbox">
                    </div>
                    <div class="task_linking">
                        <div class="hpadded vpadded right mode_browse">
                            <button class="btn" onclick="buttonPressed('openTasksList')"><span class="unselectable">Связанные задания</span>
                            </button>
                            <button class="btn btn-filled" style="margin-left: 6px;"
                                    onclick="buttonPressed('createTask')"><span
                                    class="unselectable">+ Новое задание</span>
                            </button>
                        </div>
                    </div>
                    <div class="hpadded vpadded right mode_editing">
                        <i style="float:left">Количество фото: 0</i>
                        <button class="btn" onclick="buttonPressed('addPhoto')"><span
                                class="unselectable">Добавить фото</span></button>
                    </div>
                    <div id="fields_section">
                        <!--fields_anchor-->
                    </div>
                    <div class="rowItem rowItemSelectable" style="/*geometry_style*/">
                      
                       <div id="container" onclick="buttonPressed('setGeometry')">
                        <div class="unselectable">
                            Текущее местоположение:
                        </div>

                        <div class="unselectable" style = "float:left;max-width:260px;margin-top:15px;">
                            Определяется...
                        </div>
                         
                    </div>
                          
                        <div style="float:right;/*remove_geometry_visibility*/">
                          <button class="btn" onclick="buttonPressed('removeGeometry')"><span       
                                  class="unselectable">Удалить геометрию</span></button>
                        </div>
                          
                        <div style="/*geometry_spinner_style*/">
                            <div class="lds-ripple">
                                <div></div>
                                <div></div>
                            </div>
                        </div>
                      
                        <div style="clear:both"></div>
                    </div>
                    <div id="files_section" class="hpadded vpadded">
                    </div>
                    <div class="hpadded vpadded mode_editing">
                        <button class="btn" onclick="buttonPressed('addLink')"><span class="unselectable">Добавить ссылку</span>
                        </button>
                    </div>
                    <div class="hpadded vpadded mode_editing">
                        <button class="btn" onclick="buttonPressed('addFile')"><span
                                class="unselectable">Добавить файл</span></button>
                    </div>
                    <div class="rowItem rowItemSelectable mode_browse" onclick="dataTableInfoPressed()">
                        <p class="data_table_info">Таблица данных:</p>
                        <p class="data_table_info">Объекты обслуживания</p>
                    </div>
                    <div class="hpadded vpadded right" style="margin-top: 60px;/*delete_visibility*/">
                        <button class="btn btn-red-text" onclick="buttonPressed('deleteObject')">
                            <span class="unselectable">Удалить объект</span>
                        </button>
                    </div>
                    </body>
                    </html>
                    """.trimIndent()
                    .replace(
                        "<link rel=\"stylesheet\" href=\"style.css\">",
                        "<style>\n" + css + "</style>")
                    .replace(
                        "<script src=\"funcs.js\"></script>",
                        "<script>\n" + script + "</script>")
                    .replace("Связанные задания", texts.linkedTasks)
                    .replace("+ Новое задание", texts.createTask)
                    .replace("Добавить фото", texts.addPhoto)
                    .replace("Добавить файл", texts.addFile)
                    .replace("Добавить ссылку", texts.addLink)
                    .replace("Удалить объект", texts.deleteObject)
                    .replace("Удалить геометрию", texts.deleteGeometry)
                    .replace("Количество фото: 0", texts.photoCount + ": " + countAllPhotos())
                    .replace(
                        "/*delete_visibility*/",
                        visibleStyle(renderingConfiguration.uiModeEditing))
                    .replace("Объекты обслуживания", htmlText(layerInfo.title))
                    .replace("Текущее местоположение:", texts.currentLocationHeader)

            // Runs after the main template pass. FieldsBuilder output is inserted at the fields
            // anchor, with its "edit rfid" and "find rfid" labels localized. Then the table-header
            // label, the location text and three visibility styles are filled in.
            html = html.replace("<!--fields_anchor-->",
                    FieldsBuilder().htmlFor(
                        dataTableObjectDetails, renderingConfiguration, commonRenderingConfiguration
                    ).replace("edit rfid", texts.edit)
                    .replace("find rfid", texts.find))
                .replace("Таблица данных",
                    when {
                        // LayerObject is checked before DictionaryObject. Anything else gets the
                        // generic data-table header.
                        layerObject is LayerObject -> texts.layerHeader
                        layerObject is DictionaryObject -> texts.dictionaryHeader
                        else -> texts.dataTableHeader
                    }
                )
                .replace(
                    "Определяется...",
                    (if (layerObject is LayerObject) locationValueHtml(texts, layerObject) else "")
                )
                .replace(
                    "/*remove_geometry_visibility*/",
                    (if (layerObject is LayerObject) {
                        // The remove-geometry button follows the edited state: hidden once the
                        // geometry is marked removed, otherwise shown if either a changed or a
                        // saved geometry exists.
                        val localChanges = dataTableObjectDetails.localChanges
                        // A locally changed geometry takes precedence over the one saved on the
                        // object.
                        val geometry = localChanges.changedGeometry ?: layerObject.geometry
                        // Non-layer objects always hide this button.
                        visibleStyle(!localChanges.isGeometryRemoved && geometry != null)
                    } else
                        visibleStyle(false))
                )
                .replace(
                    "/*geometry_spinner_style*/",
                    (if (layerObject is LayerObject)
                        visibleStyle(locationServiceActive && isGeometrySupported(layerInfo as LayerInfo))
                    else visibleStyle(false))
                )
                .replace(
                    "/*geometry_style*/",
                    (if (layerObject is LayerObject)
                        visibleStyle(renderingConfiguration.uiModeEditing && isGeometrySupported(layerInfo as LayerInfo))
                    else visibleStyle(false))
                )

            // Every subscriber receives the same string, in registration order.
            subscribers.forEach { it(Result.Success(html)) }
        } catch (e: Exception) {
            // On failure no subscriber gets HTML for this render, and the previous page stays with
            // whatever the callbacks did with it.
            subscribers.forEach { it(Result.Error(e)) }
        }
    }

    /**
     * Accepts the same two type names that putGeometry can build. Other layers get neither the
     * geometry row in editing mode nor the spinner.
     */
    private fun isGeometrySupported(layer: LayerInfo) =
        layer.geometryType == "multipoint" || layer.geometryType == "point"

    /**
     * For example, true gives "display:block;" and false gives "display:none;", ready to drop into
     * a style attribute.
     */
    private fun visibleStyle(cond: Boolean) = "display:" + (if (cond) "block" else "none") + ";"

    /**
     * "&" is escaped first so the entities added later are not escaped again. If it came last, "<"
     * would end up as "&amp;lt;".
     */
    private fun htmlText(value: String) = value
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
        .replace("\"", "&quot;")
        .replace("'", "&#39;")

    /**
     * Counts server photos not marked removed plus locally added photos. For example, 3 saved
     * photos with 1 removed and 2 added give 4. Added non-photo files are not counted.
     */
    private fun countAllPhotos(): Int {
        val localChanges = dataTableObjectDetails.localChanges
        val files = dataTableObjectDetails.files
        // Both filters apply only to the saved files. Added files are filtered by type alone.
        return files.filter { it.type == MediaType.PHOTO }
            .filter { !localChanges.removedFiles.contains(it.id) }.size +
                localChanges.addedFiles.filter { it.type == MediaType.PHOTO }
                    .size
    }

    /**
     * Returns the HTML for the location row. Priority: removed geometry, then an existing
     * geometry, then draft-only location states, then the no-value text.
     */
    private fun locationValueHtml(
        texts: LocalizedTextsProvider,
        layerObject: LayerObject
    ): String {
        // The same precedence as the remove-geometry button: the local change first, then the
        // saved geometry.
        val geometry = dataTableObjectDetails.localChanges.changedGeometry ?: layerObject.geometry
        // Grey italic no-value text, used for removed geometry, non-drafts without geometry and
        // drafts with an idle location service.
        val noLocation = "<span style=\"color:grey;\"><i>${texts.noValue}</i></span>"
        // Starts with a colon and a line break so it reads as a continuation of the
        // locationUnavailable text it is appended to.
        val noLocationMultipleHint = ":<br><i>" + texts.locationUnavailableHint + "</i>"

        // Branch order matters: a removed geometry shows no value even if a saved geometry still
        // exists.
        return when {
            // This checks the removal flag before geometry, because a removed geometry can still
            // be present on the object.
            dataTableObjectDetails.localChanges.isGeometryRemoved -> noLocation
            // Any geometry wins over the draft states, so a draft that already has a location
            // shows it instead of the spinner text.
            geometry != null -> {
                // A multipoint shows only its first position. first() throws on an empty list, and
                // renderHtml turns that into Result.Error.
                val coordinates = when (geometry) {
                    is Point -> geometry.coordinates
                    is MultiPoint -> geometry.coordinates.first()
                    else -> null
                }
                // Other geometry classes render the class name followed by "unsupported" instead
                // of coordinates.
                coordinates?.toString() ?: "${geometry::class} unsupported"
            }
            // Only drafts reflect the location service state. A saved object without geometry
            // simply shows no value.
            dataTableObjectDetails.dataTableObject.isDraft -> {
                when {
                    // Unavailability is checked before the active flag, so the unavailable text
                    // and hint win even while the spinner flag is still set.
                    locationServiceUnavailable -> texts.locationUnavailable + noLocationMultipleHint
                    // Shown while the draft waits for its first fix after subscription, because
                    // locationServiceActive starts as isDraft.
                    locationServiceActive -> texts.locationInProgress
                    else -> noLocation
                }
            }
            else -> noLocation
        }
    }
}
