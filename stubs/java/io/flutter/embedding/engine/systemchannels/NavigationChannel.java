/*
 * Stand-in for Flutter's navigation channel (io.flutter:flutter_embedding, not served by any
 * Maven registry): keeps the route the Flutter screen opens on.
 */
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}
