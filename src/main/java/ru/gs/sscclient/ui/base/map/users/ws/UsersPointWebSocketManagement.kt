/*
 * Opens a WebSocket to the current account's monitoring endpoint, turns each text frame into a
 * point update and a gauge update, and passes both to the caller's listener. connectionWebSocket
 * builds a new client, request and listener on every call. onOpen stores the socket in mWebSocket,
 * and two things read it later: disconnect closes it, and onFailure checks it before reconnecting.
 * Calling disconnect before any socket has opened does nothing.
 */
package ru.gs.sscclient.ui.base.map.users.ws

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.arch.remote.map.users.gauges.ws.LiveGaugesResponse
import ru.gs.sscclient.arch.remote.map.users.points.LivePointsResponse
import ru.gs.sscclient.mymodels.AppAccount
import timber.log.Timber

class UsersPointWebSocketManagement {

    companion object{
        fun log(msg: String) {
            Timber.i(msg)
        }
    }

    interface OnPointDeliveryListener {
        fun onPointDelivery(
            wsPointUpdateData:  LivePointsResponse,
            wsGaugeUpdateData: LiveGaugesResponse
        );
    }

    private lateinit var mWebSocket: WebSocket

    fun connectionWebSocket(
        onPointDeliveryListener: OnPointDeliveryListener
    ) {
        // With no account the method returns at once, so no socket opens and the listener is never
        // called.
        val account = AppAccount.get() ?: return

        val path = String.format(
            "%s?token=%s",
            "${if (account.serverProtocol == "http") "ws" else "wss"}://${account.serverHost}/rest/users/monitoring",
            account.token
        )

        // Sends a ping every 20 seconds. A connect timeout of 0 means OkHttp never times out while
        // connecting.
        val client = OkHttpClient.Builder().pingInterval(20, TimeUnit.SECONDS)
            .connectTimeout(0, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder().url(path).build()

        val listener = object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                // Set only when a socket opens, and each reconnect overwrites it. So disconnect
                // always closes the most recently opened socket.
                mWebSocket = webSocket
                log( "onConnected")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                log( "onTextMessage $text")

                val gson = Gson()

                try {
                    // The same text is parsed into both types, and Gson skips fields a class
                    // lacks, so one frame fills both. Only JsonSyntaxException is caught. The
                    // listener runs on OkHttp's thread, not the main thread.
                    val usersPointWsResponse:  LivePointsResponse = gson.fromJson(text,  LivePointsResponse::class.java)
                    val gaugesWsResponse: LiveGaugesResponse = gson.fromJson(text, LiveGaugesResponse::class.java)

                    onPointDeliveryListener.onPointDelivery(usersPointWsResponse, gaugesWsResponse)
                } catch (ex: JsonSyntaxException) {
                    log("parse message$ex")
                }
            }


            override fun onClosing(
                webSocket: WebSocket,
                code: Int,
                reason: String)
            {
                super.onClosing(webSocket, code, reason)
                log("onClosing reason is $reason and code is $code")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                log( "onClosed reason is $reason and code is $code")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                log( "onFailure $t")
                // Only the socket that had opened is opened again. A reopening that fails before it
                // opens is not retried, so a refusing server loops nothing.
                if(this@UsersPointWebSocketManagement::mWebSocket.isInitialized && mWebSocket === webSocket
                    && MyApp.getInstance().isNetworkStateOnline()) {
                    log( "has connection is ${MyApp.getInstance().isNetworkStateOnline()}, connect again")
                    // Reuses the same client, request and listener, so the reconnected socket
                    // feeds the same callback.
                    client.newWebSocket(request, this)
                }
            }
        }

        client.newWebSocket(request, listener)
    }

    fun disconnect() {
        if (this::mWebSocket.isInitialized) {
            // Code 1000 is a normal closure. OkHttp then reports it through onClosing and
            // onClosed.
            mWebSocket.close(1000, null)
        }
    }

}
