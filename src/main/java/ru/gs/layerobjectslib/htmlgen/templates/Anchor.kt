/*
 * Collects string constants, most of which occur verbatim in the templates of GenValues.kt: page
 * labels, colors, placeholder tokens in the script, and comment markers in the markup and
 * stylesheet. Each such value must stay character-for-character equal to its counterpart there, or
 * a text search on it finds no match.
 */
package ru.gs.layerobjectslib.htmlgen.templates

object Anchor {
    /**
     * The three colors match the literals in the body, link and button rules of cssTemplate.
     */
    const val bgColor = "#111"
    const val textColor = "#ccc"
    const val buttonColor = "#2196f3"
    const val photoCount = "Количество фото: 0"
    const val linkedTasksText = "Связанные задания"
    const val createTaskText = "+ Новое задание"
    const val addPhotoText = "Добавить фото"
    const val addLinkText = "Добавить ссылку"
    const val addFileText = "Добавить файл"
    const val deleteObjectText = "Удалить объект"
    const val layerInfoHeader = "Слой"
    const val layerInfoValue = "Объекты обслуживания"
    /**
     * These six tokens sit inside single-quoted strings in the production branch of jsTemplate.
     */
    const val jsPreviewHeightPoints = "_previewHeightPoints_"
    const val jsObjectId = "_objectId_"
    const val jsLayerId = "_layerId_"
    const val jsHost = "_host_"
    const val jsHostToken = "_hostToken_"
    const val jsErrorImagePlaceholderUrl = "_errorImagePlaceholderUrl_"
    const val js = "<script src=\"funcs.js\"></script>"
    const val css = "<link rel=\"stylesheet\" href=\"style.css\">"
    const val cssModeOverride = "/*runtime_mode_override*/"
    const val cssTaskLinkingOverride = "/*task_linking_override*/"
    const val deleteButtonStyle = "/*delete_visibility*/"
    const val locationStyle = "/*geometry_style*/"
    const val fieldsAnchor = "<!--fields_anchor-->"
    const val deleteGeometryText = "Удалить геометрию"
    const val deleteGeometryStyle = "/*remove_geometry_visibility*/"
    const val locationSpinnerStyle = "/*geometry_spinner_style*/"
    const val locationValue = "Определяется..."
    const val locationHeader = "Текущее местоположение:"
    /**
     * Matches both the if condition and the comment above it in jsTemplate.
     */
    const val jsParamsReplaced = "1 != 1"
    const val jsShowMediaFuncBody = "//show_media_generated_body"
    const val editRFIDText = "edit rfid"
    const val findRFIDText = "find rfid"
}
