/*
 * Stand-in for Flutter's BinaryMessenger (io.flutter:flutter_embedding, not served by any Maven
 * registry): the method-call handlers registered per channel name, so that a call sent on a
 * channel reaches its handler.
 */
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    synchronized void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    synchronized MethodChannel.MethodCallHandler getHandler(String channel) {
        return handlers.get(channel);
    }

    public synchronized void clear() {
        handlers.clear();
    }
}
