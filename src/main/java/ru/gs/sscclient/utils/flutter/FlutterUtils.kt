package ru.gs.sscclient.utils.flutter

import android.content.Context
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.ThreadUtilities
import ru.gs.sscclient.utils.logs.FileLog

/**
 * A Flutter engine that opens on [initialRoute], kept in the engine cache under [engineId] so
 * that a FlutterActivity can be opened on it.
 */
fun buildFlutterEngine(context: Context, engineId: String, initialRoute: String): FlutterEngine {
    val engine = FlutterEngine(context)
    engine.navigationChannel.setInitialRoute(initialRoute)
    engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
    FlutterEngineCache.getInstance().put(engineId, engine)
    return engine
}

/**
 * The method channel [name] of the engine.
 */
fun FlutterEngine.withMethodChanel(name: String): MethodChannel =
    MethodChannel(dartExecutor.binaryMessenger, name)

@JvmName("withMethodChanelOf")
fun withMethodChanel(engine: FlutterEngine, name: String): MethodChannel = engine.withMethodChanel(name)

/**
 * Answers "getCredentials": the server and the session of the account.
 */
fun replyToCredentialsMethod(result: MethodChannel.Result, account: AppAccount) {
    result.success(
        mapOf(
            "server_url" to account.serverUrl,
            "login" to account.login,
            "token" to account.token,
            "account_id" to account._Id
        )
    )
}

/**
 * Answers "updateToken": signs the current account in again and gives its new token.
 */
fun replyToUpdateTokenMethod(result: MethodChannel.Result) {
    ThreadUtilities.getGeneralQueue().postRunnable {
        try {
            val account = AppAccount.get() ?: throw IllegalStateException("no account")
            account.authorize(SscRestServer.getAppServer())
            ThreadUtilities.getUiHandler().post { result.success(account.token) }
        } catch (e: Exception) {
            FileLog.e("replyToUpdateTokenMethod:", e)
            ThreadUtilities.getUiHandler().post { result.error("UPDATE_TOKEN_FAILED", e.message, null) }
        }
    }
}
