/*
 * Stand-in for the Flutter engine (io.flutter:flutter_embedding, not served by any Maven
 * registry). The Flutter module (the Dart program) is not part of this project, so the engine
 * runs no Dart code: it keeps the entrypoint and route it was given and a message bus on which
 * the app's method channels are registered.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel();

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public void destroy() {
        dartExecutor.getBinaryMessenger().clear();
    }
}
