/*
 * Defines a single web page as three constant strings: markup, a stylesheet and a script, which
 * the markup's head loads as style.css and funcs.js. Buttons in the markup call buttonPressed or
 * layerInfoPressed from the script, which wrap the action in a JSON object and post it through
 * handleByHost to the host bridge. The strings contain marker comments and placeholder tokens
 * equal to constants in Anchor; as written, the script takes its debug branch and showMedia has no
 * body. Photos and files are not in the markup but are appended by updateUiWithMedia into the
 * empty photos_section and files_section.
 */
package ru.gs.layerobjectslib.htmlgen.templates

/**
 * Top to bottom: a photo strip, browse-mode task buttons, the edit-mode photo count and addPhoto
 * button, the fields section holding the fields_anchor marker, the geometry row, the file list,
 * edit-mode addLink and addFile buttons, the layer info row and the deleteObject button. Each
 * button passes a fixed name to buttonPressed; the geometry container sends setGeometry and its
 * inner button sends removeGeometry. The geometry row's style attributes hold only CSS comment
 * markers, so as written they style nothing. The ids photos_section and files_section must stay as
 * they are because updateUiWithMedia looks them up.
 */
const val htmlTemplate = """<!DOCTYPE html>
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
</html>"""

/**
 * Body uses a #111 background and #ccc text, with #2196f3 for links, buttons and the spinner. The
 * display: none rules for mode_browse and mode_editing are commented out, so both sets of elements
 * show unless more CSS is added. The two marker comments come last, so rules placed there win over
 * earlier rules of equal specificity. btn-red is the 20.5px square used by the script's delete
 * buttons, and top_right pins that button's wrapper 8px from the top right of the relative
 * img_container. Each lds-ripple ring grows from 0 to 18px while fading over 2s; the second starts
 * 0.5s ahead through its negative delay.
 */
const val cssTemplate = """body {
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
/*task_linking_override*/"""

/**
 * Clicks whose target is an A element go to linkPressed, and their navigation is cancelled. The
 * condition 1 != 1 is false, so the debug values are used; only if it is made true are the
 * placeholders assigned and showMedia called on load. updateUiWithMedia puts typeId 3 into
 * photos_section as a lazy image previewHeightPoints high, and every other type into files_section
 * as an icon plus file name, each with an edit-mode delete button. For typeId 5, the link icon is
 * shown, a click posts linkPressed with media.url, and delete posts deletePage; other types post
 * filePressed and deleteFile. handleByHost tries the Android hostInterface, then the iOS webkit
 * handler, and otherwise logs to the console.
 */
const val jsTemplate = """//listen for link click events at the document level and intercept them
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
}"""
