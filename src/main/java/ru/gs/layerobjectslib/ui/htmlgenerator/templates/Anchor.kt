/*
 * Holds shared constants for the generated object page. These are theme colours, marker strings
 * and the fixed UI texts. htmlTemplate, jsTemplate and cssTemplate embed them at compile time
 * through const string templates. Markers are written as CSS, JS or HTML comments, or as a
 * condition that is false in JS, so a template still parses when a marker is left in place.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator.templates

object Anchor {
    // colors
    const val bgColor = "#111"
    const val textColor = "#ccc"
    const val buttonColor = "#2196f3"

    // css anchors
    const val css = "<link rel=\"stylesheet\" href=\"style.css\">"
    /**
     * These values are CSS comments, so an unreplaced marker inside a style attribute or
     * stylesheet changes nothing.
     */
    const val deleteButtonStyle = "/*delete_visibility*/"
    const val deleteGeometryStyle = "/*remove_geometry_visibility*/"
    const val cssModeOverride = "/*runtime_mode_override*/"
    const val cssTaskLinkingOverride = "/*task_linking_override*/"
    const val locationStyle = "/*geometry_style*/"
    const val locationSpinnerStyle = "/*geometry_spinner_style*/"

    // js anchors
    const val js = "<script src=\"funcs.js\"></script>"
    /**
     * "1 != 1" is false in JS, so the debug branch of jsTemplate runs whenever this marker is left
     * as is.
     */
    const val jsParamsReplaced = "1 != 1" // this condition will be replaced at runtime
    /**
     * These markers sit inside single-quoted JS literals in jsTemplate, so a substituted value
     * must not contain an unescaped single quote.
     */
    const val jsHost = "_host_"
    const val jsHostToken = "_hostToken_"
    const val jsPreviewHeightPoints = "_previewHeightPoints_"
    const val jsErrorImagePlaceholderUrl = "_errorImagePlaceholderUrl_"
    const val jsLayerId = "_layerId_"
    const val jsObjectId = "_objectId_"
    const val jsShowMediaFuncBody = "//show_media_generated_body"

    // dynamic html
    const val fieldsAnchor = "<!--fields_anchor-->"

    // static html
    const val locationHeader = "Текущее местоположение:"
    const val deleteGeometryText = "Удалить геометрию"
    const val photoCount = "Количество фото: 0"
    const val findRFIDText = "find rfid"
    const val editRFIDText = "edit rfid"
    const val createTaskText = "+ Новое задание"
    const val linkedTasksText = "Связанные задания"
    const val addLinkText = "Добавить ссылку"
    const val addPhotoText = "Добавить фото"
    const val addFileText = "Добавить файл"
    const val layerInfoValue = "Объекты обслуживания"
    const val dataTableNameHeader = "Таблица данных"
    const val locationValue = "Определяется..."
    const val deleteObjectText = "Удалить объект"
}
