/*
 * Builds three compile-time templates for an object card shown in a web view: the HTML body, a
 * script and a stylesheet, all filled with Anchor constants. Page controls call buttonPressed,
 * fieldPressed and similar script functions. Each of these builds a JSON object and hands it to
 * handleByHost. handleByHost stringifies it and posts it to an Android hostInterface, an iOS
 * webkit message handler, or the console, in that order of preference. Until the marker anchors
 * are substituted, the script takes its debug branch and the CSS override slots stay empty
 * comments.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator.templates

/**
 * Lays out the page from top to bottom: the photo strip, the task buttons, the photo count with
 * its add button, the fields container, the location row, the file list, the add buttons, the data
 * table info and the delete button. photos_section, files_section and fields_section start empty;
 * the script fills the first two by id, and fieldsAnchor marks where field markup goes. The base
 * CSS has no hiding rule for mode_browse or mode_editing, so every block shows unless
 * cssModeOverride supplies one. locationStyle, deleteGeometryStyle and locationSpinnerStyle sit
 * inside style attributes, so substituted values must be CSS declarations.
 */
const val htmlTemplate = "<!DOCTYPE html>\n" +
        "<html>\n" +
        "\n" +
        "<head>\n" +
        "    <meta charset=\"UTF-8\" name=\"viewport\"\n" +
        "          content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\"/>\n" +
        "    ${Anchor.css}\n" +
        "    ${Anchor.js}\n" +
        "</head>\n" +
        "\n" +
        "<body>\n" +
        "<div id=\"photos_section\" class=\"scrolling-wrapper-flexbox\">\n" +
        "</div>\n" +
        "<div class=\"task_linking\">\n" +
        "    <div class=\"hpadded vpadded right mode_browse\">\n" +
        "        <button class=\"btn\" onclick=\"buttonPressed('openTasksList')\"><span class=\"unselectable\">${Anchor.linkedTasksText}</span>\n" +
        "        </button>\n" +
        "        <button class=\"btn btn-filled\" style=\"margin-left: 6px;\"\n" +
        "                onclick=\"buttonPressed('createTask')\"><span\n" +
        "                class=\"unselectable\">${Anchor.createTaskText}</span>\n" +
        "        </button>\n" +
        "    </div>\n" +
        "</div>\n" +
        "<div class=\"hpadded vpadded right mode_editing\">\n" +
        "    <i style=\"float:left\">${Anchor.photoCount}</i>\n" +
        "    <button class=\"btn\" onclick=\"buttonPressed('addPhoto')\"><span\n" +
        "            class=\"unselectable\">${Anchor.addPhotoText}</span></button>\n" +
        "</div>\n" +
        "<div id=\"fields_section\">\n" +
        "    ${Anchor.fieldsAnchor}\n" +
        "</div>\n" +
        "<div class=\"rowItem rowItemSelectable\" style=\"${Anchor.locationStyle}\">\n  " +
        "\n" +
        "   <div id=\"container\" onclick=\"buttonPressed('setGeometry')\">\n" +
        "    <div class=\"unselectable\">\n" +
        "        ${Anchor.locationHeader}\n" +
        "    </div>\n\n" +
        "    <div class=\"unselectable\" style = \"float:left;max-width:260px;margin-top:15px;\">\n" +
        "        ${Anchor.locationValue}\n" +
        "    </div>\n" +
        "     \n" +
        "</div>\n" +
        "      \n" +
        "    <div style=\"float:right;${Anchor.deleteGeometryStyle}\">\n" +
        "      <button class=\"btn\" onclick=\"buttonPressed('removeGeometry')\"><span       \n" +
        "              class=\"unselectable\">${Anchor.deleteGeometryText}</span></button>\n" +
        "    </div>\n      " +
        "\n" +
        "    <div style=\"${Anchor.locationSpinnerStyle}\">\n" +
        "        <div class=\"lds-ripple\">\n" +
        "            <div></div>\n" +
        "            <div></div>\n" +
        "        </div>\n" +
        "    </div>\n  " +
        "\n" +
        "    <div style=\"clear:both\"></div>\n" +
        "</div>\n" +
        "<div id=\"files_section\" class=\"hpadded vpadded\">\n" +
        "</div>\n" +
        "<div class=\"hpadded vpadded mode_editing\">\n" +
        "    <button class=\"btn\" onclick=\"buttonPressed('addLink')\"><span class=\"unselectable\">${Anchor.addLinkText}</span>\n" +
        "    </button>\n" +
        "</div>\n" +
        "<div class=\"hpadded vpadded mode_editing\">\n" +
        "    <button class=\"btn\" onclick=\"buttonPressed('addFile')\"><span\n" +
        "            class=\"unselectable\">${Anchor.addFileText}</span></button>\n" +
        "</div>\n" +
        "<div class=\"rowItem rowItemSelectable mode_browse\" onclick=\"dataTableInfoPressed()\">\n" +
        "    <p class=\"data_table_info\">${Anchor.dataTableNameHeader}:</p>\n" +
        "    <p class=\"data_table_info\">${Anchor.layerInfoValue}</p>\n" +
        "</div>\n" +
        "<div class=\"hpadded vpadded right\" style=\"margin-top: 60px;${Anchor.deleteButtonStyle}\">\n" +
        "    <button class=\"btn btn-red-text\" onclick=\"buttonPressed('deleteObject')\">\n" +
        "        <span class=\"unselectable\">${Anchor.deleteObjectText}</span>\n" +
        "    </button>\n" +
        "</div>\n" +
        "</body>\n" +
        "</html>"

/**
 * A document-level listener turns a click whose target is an A element into linkPressed(href) and
 * cancels navigation. An image sits inside an a href='#', but its click target is the IMG, so only
 * mediaPressed fires. Only the production branch calls showMedia on load, and its body is a JS
 * line comment until replaced. updateUiWithMedia sends typeId 3 to photos_section as a lazy
 * preview previewHeightPoints high; every other item becomes a file row with an icon chosen by
 * typeId. An item with typeId 5 acts as a link: pressing it sends linkPressed(url), and deleting
 * it sends deletePage rather than deleteFile. The image error handler removes itself first, so a
 * broken placeholder cannot retrigger it.
 */
const val jsTemplate = "//listen for link click events at the document level and intercept them\n" +
        "if (document.addEventListener) {\n" +
        "    document.addEventListener('click', interceptClickEvent);\n" +
        "} else if (document.attachEvent) {\n" +
        "    document.attachEvent('onclick', interceptClickEvent);\n" +
        "}\n" +
        "\n" +
        "var host;\n" +
        "var hostToken;\n" +
        "var layerId;\n" +
        "var objectId;\n" +
        "var previewHeightPoints;\n" +
        "var errorImagePlaceholderUrl;\n" +
        "\n" +
        "// ${Anchor.jsParamsReplaced} will be replaced to true at runtime\n" +
        "if (${Anchor.jsParamsReplaced}) {\n" +
        "    // production (run on mobile)\n" +
        "    host = '${Anchor.jsHost}';\n" +
        "    hostToken = '${Anchor.jsHostToken}';\n" +
        "    layerId = '${Anchor.jsLayerId}';\n" +
        "    objectId = '${Anchor.jsObjectId}';\n" +
        "    previewHeightPoints = '${Anchor.jsPreviewHeightPoints}';\n" +
        "    errorImagePlaceholderUrl = '${Anchor.jsErrorImagePlaceholderUrl}';\n" +
        "    window.onload = function() {\n" +
        "        showMedia();\n" +
        "    };\n" +
        "} else {\n" +
        "    // debug (run on dev machine from browser)\n" +
        "    host = 'https://layers.example';\n" +
        "    hostToken = 'HOST_TOKEN_PLACEHOLDER';\n" +
        "    layerId = '5';\n" +
        "    objectId = '3';\n" +
        "    previewHeightPoints = '210';\n" +
        "    errorImagePlaceholderUrl = null; //'https://media.istockphoto.com/vectors/oops-something-went-wrong-error-web-page-concept-template-failure-vector-id1193258320?k=6&m=1193258320&s=170667a&w=0&h=rSW1tZziP6upu0aR9vatk9YyJam2eTFVysepfu4x_fM=';\n" +
        "    window.onload = function() {\n" +
        "    };\n" +
        "\n" +
        "}\n" +
        "\n" +
        "function interceptClickEvent(e) {\n" +
        "    var href;\n" +
        "    var target = e.target || e.srcElement;\n" +
        "    if (target.tagName === 'A') {\n" +
        "        href = target.getAttribute('href');\n" +
        "        if (true) {\n" +
        "            linkPressed(href);\n" +
        "            //tell the browser not to respond to the link click\n" +
        "            e.preventDefault();\n" +
        "        }\n" +
        "    }\n" +
        "}\n" +
        "\n" +
        "\n" +
        "function showMedia(){\n" +
        "    ${Anchor.jsShowMediaFuncBody}\n" +
        "}\n" +
        "\n" +
        "function updateUiWithMedia(media) {\n" +
        "    logEvent('updateUiWithMedia');\n" +
        "    var imgSection = document.getElementById('photos_section');\n" +
        "    var filesSection = document.getElementById('files_section');\n" +
        "    for (const element of media) {\n" +
        "        if (element.typeId == 3) {\n" +
        "            imgSection.appendChild(buildImage(element));\n" +
        "        } else {\n" +
        "            filesSection.appendChild(buildFile(element));\n" +
        "        }\n" +
        "    }\n" +
        "}\n" +
        "\n" +
        "function buildImage(media) {\n" +
        "    var img = document.createElement('img');\n" +
        "    img.src = media.urlAbsolute;\n" +
        "    img.height = '' + previewHeightPoints;\n" +
        "    img.loading = 'lazy';\n" +
        "    img.addEventListener('error', function onImgError() {\n" +
        "        this.removeEventListener('error', onImgError);\n" +
        "        this.src = errorImagePlaceholderUrl;\n" +
        "    });\n" +
        "    img.addEventListener('click', function() { mediaPressed(media); });\n" +
        "\n" +
        "    var a = document.createElement('a');\n" +
        "    a.href = '#';\n" +
        "    a.appendChild(img);\n" +
        "\n" +
        "    var container = document.createElement('div');\n" +
        "    container.className = 'img_container';\n" +
        "    container.appendChild(a);\n" +
        "    var deleteArea = buildDeleteButton(media);\n" +
        "    deleteArea.classList.add('top_right');\n" +
        "    container.appendChild(deleteArea);\n" +
        "    return container;\n" +
        "}\n" +
        "\n" +
        "function buildDeleteButton(media) {\n" +
        "    var delBtn = document.createElement('button');\n" +
        "    delBtn.classList.add('btn');\n" +
        "    delBtn.classList.add('btn-red');\n" +
        "    delBtn.innerHTML = '\u2715';\n" +
        "    delBtn.addEventListener('click', function() { deleteMedia(media); });\n" +
        "\n" +
        "    var deleteArea = document.createElement('div');\n" +
        "    deleteArea.classList.add('mode_editing');\n" +
        "    deleteArea.appendChild(delBtn);\n" +
        "    return deleteArea;\n" +
        "}\n" +
        "\n" +
        "function buildFile(media) {\n" +
        "    var d = document.createElement('div');\n" +
        "    d.classList.add('grid-container');\n" +
        "    var emoji = fileIcon(media);\n" +
        "    var p = document.createElement('p');\n" +
        "    p.classList.add('file_info');\n" +
        "    p.textContent = emoji + ' ' + media.fileName;\n" +
        "    p.addEventListener('click', function() { mediaPressed(media); });\n" +
        "    d.appendChild(p);\n" +
        "    var deleteArea = buildDeleteButton(media);\n" +
        "    d.appendChild(deleteArea);\n" +
        "    return d;\n" +
        "}\n" +
        "\n" +
        "function fileIcon(media) {\n" +
        "    switch (media.typeId) {\n" +
        "        case 1:\n" +
        "            return '\ud83c\udfb5';\n" +
        "        case 2:\n" +
        "            return '\ud83c\udfa5';\n" +
        "        case 4:\n" +
        "            return '\ud83d\udcc1';\n" +
        "        case 5:\n" +
        "            return '\ud83d\udd17';\n" +
        "        default:\n" +
        "            return '\u2754';\n" +
        "    }\n" +
        "}\n" +
        "\n" +
        "\n" +
        "\n" +
        "// js to host bridge calls\n" +
        "\n" +
        "function showError(msg, details) {\n" +
        "    logEvent(msg, details);\n" +
        "    handleByHost({\n" +
        "        method: 'showError',\n" +
        "        message: msg,\n" +
        "        details: details\n" +
        "    });\n" +
        "}\n" +
        "\n" +
        "function logEvent(eventName, msg) {\n" +
        "    handleByHost({\n" +
        "        method: 'logEvent',\n" +
        "        event: eventName,\n" +
        "        message: msg\n" +
        "    });\n" +
        "}\n" +
        "\n" +
        "function buttonPressed(buttonName) {\n" +
        "    handleByHost({\n" +
        "        method: 'buttonPressed',\n" +
        "        name: buttonName\n" +
        "    });\n" +
        "}\n" +
        "\n" +
        "function fieldButtonPressed(buttonName,fieldKeyName) {\n" +
        "    handleByHost({\n" +
        "        method: 'buttonPressed',\n" +
        "        name: buttonName,\n" +
        "        keyName: fieldKeyName\n" +
        "    });\n" +
        "}\n" +
        "\n" +
        "function mediaPressed(media) {\n" +
        "    if (media.typeId == 5) {\n" +
        "        linkPressed(media.url);\n" +
        "    } else {\n" +
        "        handleByHost({\n" +
        "            method: 'filePressed',\n" +
        "            id: media.objectId,\n" +
        "            name: media.fileName,\n" +
        "            typeId: media.typeId,\n" +
        "            url: media.url,\n" +
        "            urlAbsolute: media.urlAbsolute\n" +
        "        });\n" +
        "    }\n" +
        "}\n" +
        "\n" +
        "function linkPressed(href) {\n" +
        "    handleByHost({\n" +
        "        method: 'linkPressed',\n" +
        "        url: href\n" +
        "    });\n" +
        "}\n" +
        "\n" +
        "function deleteMedia(media) {\n" +
        "    var methodName = '';\n" +
        "    if(media.typeId == 5){\n" +
        "        methodName = 'deletePage';\n" +
        "    } else {\n" +
        "        methodName = 'deleteFile';\n" +
        "    }\n" +
        "    handleByHost({\n" +
        "        method: methodName,\n" +
        "        id: media.objectId,\n" +
        "        url: media.url\n" +
        "    });\n" +
        "}\n" +
        "\n" +
        "function fieldPressed(fieldKeyName) {\n" +
        "    handleByHost({\n" +
        "        method: 'fieldPressed',\n" +
        "        keyName: fieldKeyName\n" +
        "    });\n" +
        "}\n" +
        "\n" +
        "function showDiff(fieldKeyName) {\n" +
        "    handleByHost({\n" +
        "        method: 'showDiff',\n" +
        "        keyName: fieldKeyName\n" +
        "    });\n" +
        "}\n" +
        "\n" +
        "function dataTableInfoPressed() {\n" +
        "    handleByHost({\n" +
        "        method: 'dataTableInfoPressed'\n" +
        "    });\n" +
        "}\n" +
        "\n" +
        "function handleByHost(json) {\n" +
        "    if (window.hostInterface != undefined) {\n" +
        "        // android\n" +
        "        window.hostInterface.postMessage(JSON.stringify(json));\n" +
        "    } else if (window.webkit != undefined) {\n" +
        "        // iOS\n" +
        "        window.webkit.messageHandlers.hostInterface.postMessage(JSON.stringify(json));\n" +
        "    } else {\n" +
        "        // debug run in browser\n" +
        "        console.log(json);\n" +
        "    }\n" +
        "}"

/**
 * Dark-theme stylesheet built from the Anchor colours. Pressed states append cc to buttonColor,
 * giving #2196f3cc, the same blue at alpha 0xcc (204/255, about 80%). Each ripple ring grows over
 * 2s from a zero-size point at 9px,9px to an 18px circle at the corner while fading out. The
 * second ring runs 0.5s ahead in the cycle, so the two alternate. cssModeOverride and
 * cssTaskLinkingOverride come last, so rules spliced there win over earlier rules of equal
 * specificity.
 */
const val cssTemplate = "body {\n" +
        "    margin: 0;\n" +
        "    background: ${Anchor.bgColor};\n" +
        "    color: ${Anchor.textColor};\n" +
        "    font-family: \"Sofia\", sans-serif;\n" +
        "}\n" +
        "\n" +
        "div.scrolling-wrapper-flexbox {\n" +
        "    display: flex;\n" +
        "    flex-wrap: nowrap;\n" +
        "    overflow-x: auto;\n" +
        "    white-space: nowrap;\n" +
        "}\n" +
        "\n" +
        "div.img_container {\n" +
        "    flex: 0 0 auto;\n" +
        "    position: relative;\n" +
        "    color: white;\n" +
        "}\n" +
        "\n" +
        ".top_right {\n" +
        "    position: absolute;\n" +
        "    top: 8px;\n" +
        "    right: 8px;\n" +
        "}\n" +
        "\n" +
        "a {\n" +
        "  color: ${Anchor.buttonColor};\n" +
        "}\n" +
        "\n" +
        ".btn {\n" +
        "    font-size: 0.7em;\n" +
        "    width: auto;\n" +
        "    padding: 8px 14px;\n" +
        "    border-width: 1px;\n" +
        "    border-radius: 20px;\n" +
        "    border-style: solid;\n" +
        "    outline: none;\n" +
        "    text-transform: uppercase;\n" +
        "    color: ${Anchor.buttonColor};\n" +
        "    border-color: ${Anchor.buttonColor};\n" +
        "    background: transparent;\n" +
        "}\n" +
        "\n" +
        ".btn:active {\n" +
        "    background: ${Anchor.buttonColor}cc;\n" +
        "    border-color: ${Anchor.buttonColor}cc;\n" +
        "    color: white;\n" +
        "}\n" +
        "\n" +
        ".btn-filled {\n" +
        "    color: white;\n" +
        "    border-color: ${Anchor.buttonColor};\n" +
        "    background: ${Anchor.buttonColor};\n" +
        "}\n" +
        "\n" +
        ".btn-red {\n" +
        "    color: white;\n" +
        "    border-color: #f44336;\n" +
        "    background: #f44336;\n" +
        "    padding: 0;\n" +
        "    margin: 0;\n" +
        "    width: 20.5px;\n" +
        "    height: 20.5px;\n" +
        "    font-size: 0.7em;\n" +
        "}\n" +
        "\n" +
        ".btn-red-text {\n" +
        "    color: #f44336;\n" +
        "    border-color: #f44336;\n" +
        "}\n" +
        "\n" +
        ".btn-red-text:active {\n" +
        "    background: #f44336cc;\n" +
        "    border-color: #f44336cc;\n" +
        "}\n" +
        "\n" +
        "div.right {\n" +
        "    text-align: right;\n" +
        "}\n" +
        "\n" +
        "div.mode_browse {\n" +
        "    /*display: none;*/\n" +
        "}\n" +
        "\n" +
        "div.mode_editing {\n" +
        "    /*display: none;*/\n" +
        "}\n" +
        "\n" +
        ".hpadded {\n" +
        "    margin-left: 16px;\n" +
        "    margin-right: 16px;\n" +
        "}\n" +
        "\n" +
        ".vpadded {\n" +
        "    margin-top: 16px;\n" +
        "    margin-bottom: 16px;\n" +
        "}\n" +
        "\n" +
        "div.rowItem {\n" +
        "    padding: 10px 16px;\n" +
        "}\n" +
        "\n" +
        "div.rowItemSelectable:active {\n" +
        "    background: #8881;\n" +
        "}\n" +
        "\n" +
        "p.header {\n" +
        "    font-size: 14px;\n" +
        "    margin: 4px 0px;\n" +
        "    font-weight: 400;\n" +
        "}\n" +
        "\n" +
        "p.value {\n" +
        "    margin: 1px 1px;\n" +
        "    /*set normal weight is by design*/\n" +
        "    font-weight: normal;\n" +
        "}\n" +
        "\n" +
        "p.file_info {\n" +
        "    margin: 8px 0;\n" +
        "}\n" +
        "\n" +
        "p.file_info:active {\n" +
        "    color: grey;\n" +
        "}\n" +
        "\n" +
        "p.data_table_info {\n" +
        "    margin: 4px 0px;\n" +
        "    font-size: 0.7em;\n" +
        "}\n" +
        "\n" +
        ".grid-container {\n" +
        "    display: grid;\n" +
        "    grid-template-columns: auto 1fr;\n" +
        "    grid-gap: 8px;\n" +
        "    align-items: center;\n" +
        "}\n" +
        "\n" +
        ".unselectable {\n" +
        "    -webkit-touch-callout: none;\n" +
        "    -webkit-user-select: none;\n" +
        "    -khtml-user-select: none;\n" +
        "    -moz-user-select: none;\n" +
        "    -ms-user-select: none;\n" +
        "    user-select: none;\n" +
        "}\n" +
        "\n" +
        ".lds-ripple {\n" +
        "  display: inline-block;\n" +
        "  position: relative;\n" +
        "  width: 20px;\n" +
        "  height: 20px;\n" +
        "}\n" +
        ".lds-ripple div {\n" +
        "  position: absolute;\n" +
        "  border: 2px solid ${Anchor.buttonColor};\n" +
        "  opacity: 1;\n" +
        "  border-radius: 50%;\n" +
        "  animation: lds-ripple 2s cubic-bezier(0, 0.2, 0.8, 1) infinite;\n" +
        "}\n" +
        ".lds-ripple div:nth-child(2) {\n" +
        "  animation-delay: -0.5s;\n" +
        "}\n" +
        "@keyframes lds-ripple {\n" +
        "  0% {\n" +
        "    top: 9px;\n" +
        "    left: 9px;\n" +
        "    width: 0;\n" +
        "    height: 0;\n" +
        "    opacity: 1;\n" +
        "  }\n" +
        "  100% {\n" +
        "    top: 0px;\n" +
        "    left: 0px;\n" +
        "    width: 18px;\n" +
        "    height: 18px;\n" +
        "    opacity: 0;\n" +
        "  }\n" +
        "}\n" +
        "\n" +
        ".center {\n" +
        "  text-align: center;\n" +
        "  display: block;\n" +
        "  margin-left: auto;\n" +
        "  margin-right: auto;\n" +
        "  width: 90%;\n" +
        "}\n" +
        "\n" +
        "${Anchor.cssModeOverride}\n" +
        "${Anchor.cssTaskLinkingOverride}"
