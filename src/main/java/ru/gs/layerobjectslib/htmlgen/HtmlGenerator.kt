/*
 * Turns one layer object into a self-contained HTML page, with inline CSS and JavaScript, for a
 * web view, and hands each render to every subscriber as a Result. subscribeForHtmlUpdates must
 * run first: it supplies the RenderingConfiguration that rendering, the default common
 * configuration and several CSS and text substitutions read. renderHtml builds the script (with a
 * generated media list), then the themed CSS, then the page template, then the field rows, filling
 * each template by plain string replacement. The location listener and rebuildView share the
 * item's localChanges and the two location flags with the renderer, and every listener event
 * re-renders.
 */
package ru.gs.layerobjectslib.htmlgen

import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.htmlgen.configuration.CommonRenderingConfiguration
import ru.gs.layerobjectslib.htmlgen.configuration.LocalizedTextsProvider
import ru.gs.layerobjectslib.htmlgen.configuration.RenderingConfiguration
import ru.gs.layerobjectslib.htmlgen.configuration.defaultRenderingConfiguration
import ru.gs.layerobjectslib.models.Geometry
import ru.gs.layerobjectslib.models.LayerObjectItem
import ru.gs.layerobjectslib.models.MultiPoint
import ru.gs.layerobjectslib.models.ObjectFileType
import ru.gs.layerobjectslib.models.Point
import ru.gs.layerobjectslib.models.Position
import ru.gs.layerobjectslib.result.Result

class HtmlGenerator(override val layerObjectItem: LayerObjectItem) : LayerObjectItemManipulator {

    /**
     * Read only by cssOverrideForTaskLinking; when true, the task-linking block stays visible
     * whatever the server version.
     */
    var isServiceLayerObject = false
    /**
     * Drives the spinner next to the location value; subscribeForHtmlUpdates sets it to the item's
     * isDraft, and setFinalLocation and removeGeometry clear it.
     */
    internal var locationServiceActive = false
    /**
     * Set by setLocationServiceUnavailable and cleared by any location update; locationValueHtml
     * reads it only for draft items that have no geometry yet.
     */
    internal var locationServiceUnavailable = false

    private lateinit var renderingConfiguration: RenderingConfiguration
    private var customCommonRenderingConfiguration: CommonRenderingConfiguration? = null

    /**
     * Every render goes to all callbacks in this list; a callback added twice is invoked twice per
     * render.
     */
    private val subscribers = ArrayList<((Result<String>) -> Unit)>()

    /**
     * Callbacks from a location source; each one writes into localChanges and then re-renders, so
     * the page always reflects the latest fix.
     */
    val userLocationListener = object: CurrentLocationListener {
        // Stores the fix as a one-point MultiPoint or a Point, matching the layer's geometry type;
        // other types leave the geometry untouched but still clear both flags and re-render.
        override fun setFinalLocation(position: Position) {
            if(layerObjectItem.layerInfo.geometryType == "multipoint") {
                layerObjectItem.localChanges.changedGeometry = MultiPoint(listOf(position))
            } else if (layerObjectItem.layerInfo.geometryType == "point") {
                layerObjectItem.localChanges.changedGeometry = Point(position)
            }

            // Clearing locationServiceActive hides the spinner on the next render, which marks the
            // fix as final.
            locationServiceUnavailable = false
            locationServiceActive = false
            rebuildView()
        }

        // Unlike setFinalLocation, leaves locationServiceActive as it is, so the spinner keeps
        // showing while interim fixes arrive.
        override fun updateLocation(position: Position) {
            locationServiceUnavailable = false
            if(layerObjectItem.layerInfo.geometryType == "multipoint") {
                layerObjectItem.localChanges.changedGeometry = MultiPoint(listOf(position))
            } else if (layerObjectItem.layerInfo.geometryType == "point") {
                layerObjectItem.localChanges.changedGeometry = Point(position)
            }

            rebuildView()
        }

        // Only flips the flag; the draft's location row then shows the unavailable text and hint
        // instead of the in-progress text.
        override fun setLocationServiceUnavailable() {
            locationServiceUnavailable = true

            rebuildView()
        }
    }

    /**
     * Renders synchronously and pushes the result to all subscribers; before
     * subscribeForHtmlUpdates has run, the missing configuration throws, which renderHtml catches
     * and sends to the subscriber list.
     */
    override fun rebuildView() {
        renderHtml()
    }

    /**
     * Marks the geometry as removed and stops the spinner but does not re-render; the caller has
     * to call rebuildView to see the change.
     */
    override fun removeGeometry() {
        locationServiceActive = false
        layerObjectItem.localChanges.isGeometryRemoved = true
    }

    fun getJsEventsParser(handler: ObjectEventsHandler) = JsEventsParser(this, handler)

    /**
     * Returns the custom value once one has been set, otherwise a default built from the current
     * theme; the default path reads renderingConfiguration, so it needs a prior
     * subscribeForHtmlUpdates call.
     */
    var commonRenderingConfiguration: CommonRenderingConfiguration
    get() {
        if(customCommonRenderingConfiguration != null) {
            return customCommonRenderingConfiguration!!
        } else {
            return defaultRenderingConfiguration(renderingConfiguration.themeDark)
        }
    }
    set(value) { customCommonRenderingConfiguration = value }

    /**
     * Each call replaces the rendering configuration, resets the spinner flag to the item's draft
     * state, adds the callback and renders once, so earlier subscribers also receive this render.
     */
    fun subscribeForHtmlUpdates(renderingConfiguration: RenderingConfiguration, resultCallback:((Result<String>) -> Unit)) {
        this.renderingConfiguration = renderingConfiguration
        this.locationServiceActive = layerObjectItem.isDraft
        this.subscribers.add(resultCallback)
        renderHtml()
    }

    /**
     * Paths that are not http or file URLs get a leading slash, and photo paths get the pixel
     * height appended, before the server provider turns them into full URLs. For example,
     * "files/photo/12" with height 420 becomes "/files/photo/12/420", which is then passed to
     * getUrl; URLs starting with "http" or "file:" are returned as given.
     */
    private fun absoluteUrl(url: String, imageHeight: Int? = null): String {
        var url = url
        if (!url.startsWith("http") && !url.startsWith("file:")) {
            if (!url.startsWith("/")) {
                url = "/$url"
            }

            if (imageHeight != null && url.contains("/photo/")) {
                url = "$url/${imageHeight}"
            }

            url = GlobalLibConfiguration.serverInfoProvider.getUrl(url)
        }
        return url
    }

    /**
     * Appended at the end of the CSS, so these rules decide which of the browse-only and edit-only
     * blocks is shown.
     */
    private fun cssOverrideForUiMode() =
        if(renderingConfiguration.uiModeEditing)
            "div.mode_browse { display: none; }"+
            "div.mode_editing { display: block; }"
        else
            "div.mode_browse { display: block; }"+
            "div.mode_editing { display: none; }"

    /**
     * Hides the task-linking block unless the object is a service object or the server reports
     * version 0.34.0 or later; an empty result simply removes the CSS placeholder.
     */
    private fun cssOverrideForTaskLinking() : String {
        val supportsLinking = GlobalLibConfiguration.serverInfoProvider.cerebellumVersion.isSameOrAbove("0.34.0")
        println("Cerebellum supports linking? " + supportsLinking)
        if(!isServiceLayerObject && !supportsLinking)
            return "div.task_linking { display: none; }"
        return ""
    }

    /**
     * Builds the body of the page's showMedia function: a JS array literal of media objects,
     * followed by a call to updateUiWithMedia.
     */
    private fun jsShowMediaFuncBody(): String {
        // escapes a value for use inside a single-quoted JS string literal
        fun jsStr(value: String?) = value?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r")?.replace("\u2028", "\\u2028")?.replace("\u2029", "\\u2029")?.replace("<", "\\x3C")

        // Every string field passes through jsStr, so quotes, backslashes, line breaks and "<"
        // cannot end the literal or the script block early; for example, it's becomes it\'s.
        fun jsObj(objectId: Long?, url: String, urlAbsolute: String, fileName: String, typeId: Int) = """
                {
                    objectId: ${objectId},
                    url: '${jsStr(url)}',
                    urlAbsolute: '${jsStr(urlAbsolute)}',
                    fileName: '${jsStr(fileName)}',
                    typeId: ${typeId}
                }""".trimIndent()

        val changes = layerObjectItem.localChanges ?: throw Exception("dev error")
        // An item without file or page lists is treated as having none.
        val files = layerObjectItem.objectFiles ?: listOf()
        val pages = layerObjectItem.objectPages ?: listOf()

        // Stored files minus the ones removed locally; each becomes one object literal, joined
        // with commas.
        val filesJs = files
            // filter out removed items
            .filter { it.identifier !in changes.removedFiles }
            .joinToString(",") { file ->
                var url: String
                // Photos get a height-suffixed URL so the server can return a preview sized for
                // this screen.
                if (file.type == ObjectFileType.PHOTO) {
                    // Preview height in points times screen density, truncated; for example, 210
                    // points at density 2.0 gives 420 pixels.
                    val imageHeight =
                        (commonRenderingConfiguration.previewHeightPoints * renderingConfiguration.deviceScreenDensity).toInt()
                    url = absoluteUrl(file.url, imageHeight)
                } else {
                    url = absoluteUrl(file.url)
                }
                // Both the raw URL and the resolved one are kept, because the script sends both to
                // the host when the media is tapped.
                return@joinToString jsObj(file.identifier, file.url, url, file.name, file.type.id)
            }

        // Stored pages minus those removed locally; pages have no resolved URL and are typed as
        // LINK, using the page text as the shown name.
        val pagesJs = pages.filter { it.identifier !in changes.removedPages }.joinToString(",") {
            """
            {
                objectId: ${it.identifier},
                url: '${jsStr(it.url)}',
                urlAbsolute: null,
                fileName: '${jsStr(it.text)}',
                typeId: ${ObjectFileType.LINK.id}
            }""".trimIndent()
        }
        // Locally added files use their own URL for both fields without going through absoluteUrl.
        val addedFilesJs = changes.addedFiles.joinToString(",") {

            """
                {
                    objectId: ${it.identifier},
                    url: '${jsStr(it.url)}',
                    urlAbsolute: '${jsStr(it.url)}',
                    fileName: '${jsStr(it.name)}',
                    typeId: ${it.type.id}
                }""".trimIndent()
        }

        // Locally added pages, built the same way as stored pages.
        val addedPagesJs = changes.addedPages.joinToString(",") {
            """{
                    objectId: ${it.identifier},
                    url: '${jsStr(it.url)}',
                    urlAbsolute: null,
                    fileName: '${jsStr(it.text)}',
                    typeId: ${ObjectFileType.LINK.id}
                }""".trimIndent()
        }

        // Empty groups are dropped before joining, so no stray commas appear; for example, with
        // only one added file the array is just that one object.
        return """
            var media = [${listOf(filesJs, addedFilesJs, pagesJs, addedPagesJs).filter { it.length > 0 }.joinToString(",")}];
            updateUiWithMedia(media);
            """.trimIndent()
    }

    /**
     * Count shown in the edit-mode photo caption: stored photos not marked as removed plus locally
     * added photos.
     */
    private fun countAllPhotos(): Int {
        val files = layerObjectItem.objectFiles
        val changes = layerObjectItem.localChanges

        val countOfNonRemovedPhotos =files
            .filter { it.type == ObjectFileType.PHOTO }
            .filter { it.identifier !in changes.removedFiles }.size
        return countOfNonRemovedPhotos + changes.addedFiles.filter { it.type == ObjectFileType.PHOTO }.size
    }

    /**
     * The order of checks sets priority: a removed flag wins, then the stored geometry (the local
     * change is used only when no stored geometry exists), then the draft's location status, and
     * otherwise the no-value text.
     */
    private fun locationValueHtml(text: LocalizedTextsProvider): String {
        var geometry: Geometry? = layerObjectItem.geometry
        if(geometry == null) {
            geometry = layerObjectItem.localChanges.changedGeometry
        }

        if(layerObjectItem.localChanges.isGeometryRemoved) {
            return "<span style=\"color:grey;\"><i>"+text.noValue+"</i></span>"
        } else if(geometry != null) {
            // A Point shows its coordinates and a MultiPoint its first position; an empty
            // MultiPoint makes first() throw, which renderHtml reports to subscribers as an error.
            return if (geometry is Point) {
                (geometry as Point).coordinates
            } else if (geometry is MultiPoint) {
                (geometry as MultiPoint).coordinates.first()
            } else {
                // Any other geometry class falls through to an "unsupported" text naming that
                // class.
                null
            }?.toString() ?:
                "${geometry::class} unsupported"
        } else if(layerObjectItem.isDraft) {
            // For drafts still waiting for a fix, this shows either the unavailable message with
            // its hint or the in-progress text.
            return if(locationServiceUnavailable)
                "${text.locationUnavailable}:<br><i>${text.locationUnavailableHint}</i>"
            else
                text.locationInProgress
        } else {
            return "<span style=\"color:grey;\"><i>"+text.noValue+"</i></span>"
        }
    }

    /**
     * Runs on each subscribe and each rebuildView; the script, the CSS and the field rows are all
     * spliced into one HTML string, and any exception along the way reaches every subscriber as
     * Result.Error instead of propagating.
     */
    private fun renderHtml() {
        try {
            println("-------------RENDER-----------------")
            val layerInfo = layerObjectItem.layerInfo

            // The stored geometry only; together with the removed flag it decides whether the
            // remove-geometry button is visible.
            val geometry = layerObjectItem.geometry


            //////////////GENERATED FILES

            val show_media_generated_body = jsShowMediaFuncBody()
            // The server URL, token, layer id and object id are placed into the production branch
            // of the script below.
            val backJsHost = GlobalLibConfiguration.serverInfoProvider.getServerUrl()
            val token = GlobalLibConfiguration.serverInfoProvider.token
            val layerObjectId = layerObjectItem.identifier
            // The replace chain rewrites the "1 != 1" guard to true, so on the device the
            // production branch runs and window.onload calls showMedia, whose marker comment is
            // replaced by the generated media body. The script sends all user actions to the host
            // as JSON through handleByHost.
            val jsTemplate =
"""//listen for link click events at the document level and intercept them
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
    host = 'https://server.example';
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
    img.addEventListener('error', function() {
        this.onerror = null; // TODO doesn't work
        this.src = errorImagePlaceholderUrl;
    }, { once: true });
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
    if (media.typeId == 5) {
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
    if(media.typeId == 5){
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

function layerInfoPressed() {
    handleByHost({
        method: 'layerInfoPressed'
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
}""".replace("_host_", backJsHost)
                    .replace("_hostToken_", token)
                    .replace("1 != 1", "true")
                    .replace("_layerId_", layerInfo.identifier.toString())
                    .replace("_objectId_", layerObjectId.toString())
                    .replace("//show_media_generated_body", show_media_generated_body)
                    .replace("_previewHeightPoints_",
                        "${commonRenderingConfiguration.previewHeightPoints}")
                    .replace("_errorImagePlaceholderUrl_", renderingConfiguration.errorImagePlaceholderUrl)

            /////////////GENERATED FILES END


            val css = """body {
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

p.layer_info {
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
/*task_linking_override*/""".replace("#111", commonRenderingConfiguration.colorsConfiguration.bgHex)
                    .replace("#ccc", commonRenderingConfiguration.colorsConfiguration.textHex)
                    .replace("#2196f3", commonRenderingConfiguration.colorsConfiguration.buttonHex)
                    .replace("/*runtime_mode_override*/", cssOverrideForUiMode())
                    .replace("/*task_linking_override*/", cssOverrideForTaskLinking())

            // Each replace below works on the whole page, so each template caption and marker has
            // to occur exactly where it should be substituted.
            val textsProvider = renderingConfiguration.textsProvider

            // The stylesheet link and script tag are replaced by inline style and script blocks,
            // so the page needs no external files; the placeholder captions are then replaced by
            // localized texts, and the style markers by display rules from visibleStyle.
            val html =
"""<!DOCTYPE html>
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
<div class="rowItem rowItemSelectable mode_browse" onclick="layerInfoPressed()">
    <p class="layer_info">Слой:</p>
    <p class="layer_info">Объекты обслуживания</p>
</div>
<div class="hpadded vpadded right" style="margin-top: 60px;/*delete_visibility*/">
    <button class="btn btn-red-text" onclick="buttonPressed('deleteObject')">
        <span class="unselectable">Удалить объект</span>
    </button>
</div>
</body>
</html>""".replace("""<link rel="stylesheet" href="style.css">""", "<style>\n${css}</style>")
            .replace("""<script src="funcs.js"></script>""", "<script>\n${jsTemplate}</script>")
            .replace("Связанные задания", textsProvider.linkedTasks)
            .replace("+ Новое задание", textsProvider.createTask)
            .replace("Добавить фото", textsProvider.addPhoto)
            .replace("Добавить файл", textsProvider.addFile)
            .replace("Добавить ссылку", textsProvider.addLink)
            .replace("Удалить объект", textsProvider.deleteObject)
            .replace("Удалить геометрию", textsProvider.deleteGeometry)
            .replace("Количество фото: 0", textsProvider.photoCount+": "+countAllPhotos())
            .replace("Слой", textsProvider.layerHeader)
            .replace("/*geometry_spinner_style*/", visibleStyle(locationServiceActive && isGeometrySupported()))
            .replace("/*remove_geometry_visibility*/", visibleStyle(!layerObjectItem.localChanges.isGeometryRemoved && geometry != null))
            .replace("/*geometry_style*/", visibleStyle(renderingConfiguration.uiModeEditing && isGeometrySupported()))
            .replace("/*delete_visibility*/", visibleStyle(renderingConfiguration.uiModeEditing))
            .replace("Объекты обслуживания", layerInfo.name)
            .replace("Текущее местоположение:", textsProvider.currentLocationHeader)
            .replace("Определяется...", locationValueHtml(textsProvider))

            ///////////HTML FIELD GENERATION
            val newGen = FieldsBuilder()
            // Field rows from FieldsBuilder go in at the fields anchor, and their "edit rfid" and
            // "find rfid" labels are swapped for localized texts.
            val html_with_gen_fields = html.replace("<!--fields_anchor-->",
                newGen.htmlFor(
                layerObjectItem, layerInfo, renderingConfiguration,
                    commonRenderingConfiguration).replace("edit rfid", textsProvider.edit)
                .replace("find rfid", textsProvider.find))
            ///////////HTML FIELD GENERATION END

            subscribers.forEach {
                // The same page string goes to every subscriber.
                it.invoke(Result.Success(html_with_gen_fields))
            }
        } catch(e: Exception) {
            // Errors are delivered the same way, to every subscriber, so a callback gets either a
            // page or the exception that stopped rendering.
            subscribers.forEach {
                it.invoke(Result.Error(e))
            }
        }
    }

    /**
     * Only point and multipoint layers support the location row and spinner, which matches the two
     * geometry types the location listener writes.
     */
    private fun isGeometrySupported() =
        layerObjectItem.layerInfo.geometryType == "multipoint" ||
        layerObjectItem.layerInfo.geometryType == "point"

    /**
     * Builds an inline style value; for example, true gives "display:block;" and false gives
     * "display:none;".
     */
    private fun visibleStyle(cond: Boolean) = "display:" + (if(cond) "block" else "none") + ";"
}
