/*
 * Passes JavaScript messages from the page to the generator's event parser, which reports parsed
 * events to the given handler.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import android.webkit.JavascriptInterface
import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator
import ru.gs.layerobjectslib.ui.htmlgenerator.ObjectEventsHandler
import ru.gs.sscclient.utils.ThreadUtilities

class JsToHostInterface(
    htmlGenerator: HtmlGenerator,
    objectEventsHandler: ObjectEventsHandler,
) {
    /**
     * Created once per bridge, so all messages go through the same parser.
     */
    private val jsEventsParser = htmlGenerator.getJsEventsParser(objectEventsHandler)

    @JavascriptInterface
    fun postMessage(jsonString: String) {
        // WebView calls @JavascriptInterface methods on a background thread, so parsing is posted
        // to the UI handler and runs there in the order the messages were posted.
        ThreadUtilities.uiHandler.post {
            jsEventsParser.parse(jsonString)
        }
    }
}
