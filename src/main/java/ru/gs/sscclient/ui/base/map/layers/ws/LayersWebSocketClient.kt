/*
 * Keeps a WebSocket subscription to the server's layer-change notices. connect builds the URL from
 * the current account and opens the socket, and each onOpen sends the turned-on layer ids.
 * requestNewLayerIds later resends a list over the same socket. A message containing
 * MS_LAYERS_UPDATED is parsed into ids and handed to the callback on the UI thread. OkHttp's
 * listener thread writes the webSocket field and hasConnection. disconnect closes the socket and
 * clears the field, which also keeps onFailure from reopening it.
 */
package ru.gs.sscclient.ui.base.map.layers.ws

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.ThreadUtilities
import timber.log.Timber

class LayersWebSocketClient {
    /**
     * Set only in onOpen and cleared only in onClosed or onFailure.
     */
    var hasConnection: Boolean = false
        private set
    private var webSocket: WebSocket? = null

    /**
     * Ids sent while no socket is open are dropped, not queued.
     */
    fun requestNewLayerIds(inputIds: List<Long>) {
        if (webSocket != null) {
            webSocket!!.send(buildRequestText(inputIds))
        }
    }

    fun connect(inputIds: List<Long>, onLayersUpdated: (List<Long>) -> Unit) {
        // With no account, or when the version check fails, this returns and no socket or callback
        // follows.
        val appAccount = AppAccount.get() ?: return
        val mapSurferVersion = appAccount.mapSurferVersion
        val isVersion3_41_0_OrAbove = SscRestServer.versionAbove(mapSurferVersion, "3.41.0")
        if (!isVersion3_41_0_OrAbove) return
        val serverHost = appAccount.serverHost
        // A protocol of "http" gives ws, and any other value gives wss, for the same host and
        // path.
        val serverAddress = "${if (appAccount.serverProtocol == "http") "ws" else "wss"}://$serverHost/notifylisteners/ws"
        val token = appAccount.token
        val url = "$serverAddress?token=$token"
        // A ping every 20 seconds keeps the socket alive and exposes a dead peer; a connect
        // timeout of 0 means OkHttp waits without limit.
        val client = OkHttpClient.Builder()
            .pingInterval(20, TimeUnit.SECONDS)
            .connectTimeout(0, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder().url(url).build()
        val webSocketListener: WebSocketListener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                // The field is set only on open, so until then requestNewLayerIds and disconnect
                // find no socket.
                this@LayersWebSocketClient.webSocket = webSocket
                log("onConnected")
                this@LayersWebSocketClient.hasConnection = true
                // Each open, a reopening included, sends the ids captured when connect was called.
                webSocket.send(buildRequestText(inputIds))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                log("onTextMessage $text")
                // The text must hold data.layers as an array of numbers, or the JSON getters throw
                // JSONException.
                if (text.contains("MS_LAYERS_UPDATED")) {
                    val jsonObject = JSONObject(text)
                    val mData = jsonObject.getJSONObject("data")
                    val ids = ArrayList<Long>()
                    val layersJsonArray = mData.getJSONArray("layers")
                    for (i in 0 until layersJsonArray.length()) {
                        ids.add(layersJsonArray.getLong(i))
                    }
                    // Posted to the UI handler because OkHttp calls listeners on its own thread.
                    ThreadUtilities.uiHandler.post { onLayersUpdated(ids) }
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                log("onClosing reason is $reason and code is $code")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                log("onClosed reason is $reason and code is $code")
                //the connection was closed

                this@LayersWebSocketClient.hasConnection = false
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                this@LayersWebSocketClient.hasConnection = false
                log("onFailure $t")
                // Only the open socket that disconnect did not close is opened again. A reopening
                // that fails before it opens is not retried, so a refusing server loops nothing.
                if (this@LayersWebSocketClient.webSocket === webSocket && MyApp.getInstance().isNetworkStateOnline) {
                    log("has connection is ${MyApp.getInstance().isNetworkStateOnline}, connect again")
                    // The reopened socket reuses this listener, so its onOpen stores it in the
                    // field again.
                    client.newWebSocket(request, this)
                }
            }
        }
        client.newWebSocket(request, webSocketListener)
    }

    /**
     * For ids [3, 7] this gives {"command":"TURNED_ON_MS_LAYERS","data":{"layers":[3,7]}}.
     */
    private fun buildRequestText(ids: List<Long>): String {
        val stringBuilder = JSONStringer()
        stringBuilder.`object`()
        stringBuilder.key("command").value("TURNED_ON_MS_LAYERS")
        stringBuilder.key("data").`object`()
        stringBuilder.key("layers").array()
        for (number in ids) {
            stringBuilder.value(number)
        }
        stringBuilder.endArray()
        stringBuilder.endObject()
        stringBuilder.endObject()
        return stringBuilder.toString()
    }

    fun disconnect() {
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code. Clearing the field means a later
            // onFailure for this socket no longer matches it, so it is not reopened.
            webSocket!!.close(1000, null)
            webSocket = null
        }
    }

    companion object {
        fun log(message: String) {
            Timber.tag("LayersWebSocketClient").i(message)
        }
    }
}
