/*
 * Keeps an undo history of marker edits for a GoogleMapActivity. Each action goes on the stack as
 * a one-entry map from its name to a position and a LatLng. popAction takes the newest entry and
 * applies its inverse: a removed marker is added back, a changed marker gets the stored
 * coordinates, and an added marker is removed.
 */
package ru.gs.sscclient.activities.googlemap;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class ActionsStack {
    private final GoogleMapActivity googleMapActivity;
    private final Stack<Map<String, UndoAction>> actions = new Stack<>();

    public ActionsStack(GoogleMapActivity googleMapActivity) {
        this.googleMapActivity = googleMapActivity;
    }

    /**
     * For a "changed" entry, the LatLng must be the coordinates to return to, because popAction
     * passes it to editMarker. Names other than "added", "changed" and "removed" are popped
     * without any effect.
     */
    public void addAction(String actionName, LatLng latLng, int position) {
        Map<String, UndoAction> undoInfo = new HashMap<>();
        undoInfo.put(actionName, new UndoAction(latLng, position));
        actions.push(undoInfo);
    }

    public void popAction() {
        if (actions.size() == 0) return;

        Map<String, UndoAction> undoInfo = actions.pop();
        if (undoInfo.containsKey("removed")) {
            googleMapActivity.addMarker(undoInfo.get("removed").getPosition(), undoInfo.get("removed").getLatLng());
        } else if (undoInfo.containsKey("changed")) {
            googleMapActivity.editMarker(undoInfo.get("changed").getPosition(), undoInfo.get("changed").getLatLng().latitude, undoInfo.get("changed").getLatLng().longitude);
        } else if (undoInfo.containsKey("added")) {
            googleMapActivity.removeMarker(undoInfo.get("added").getPosition());
        }
    }

    public void clearActions() {
        actions.clear();
    }

    class UndoAction {
        private final LatLng latLng;
        private final int position;

        public UndoAction(LatLng latLng, int position) {
            this.latLng = latLng;
            this.position = position;
        }

        public LatLng getLatLng() {
            return latLng;
        }

        public int getPosition() {
            return position;
        }
    }
}
