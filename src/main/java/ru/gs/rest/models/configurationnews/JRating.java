/*
 * Reads the rating display settings of a news configuration: whether a rating is visible, whether
 * it is emotional, and its scale, which the getter clamps into the range 3 to 5.
 */
package ru.gs.rest.models.configurationnews;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;

public class JRating implements ParsableJson {
    protected Boolean visible = false;
    protected Boolean emotional = false;
    protected int scale;

    public JRating(JSONObject j) throws JSONException, RestException {
        fillWithJsonData(j);
    }

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException, RestException {
            visible = j.optBoolean("visible");
            // A hidden rating stops parsing here, so emotional stays false and scale stays 0,
            // which getScale then reports as 3.
            if (!visible) return;
            if (j.has("emotional")) {
                emotional = j.optBoolean("emotional");
            }
            scale = j.optInt("scale");
    }

    public Boolean isVisible() {
        return visible;
    }

    public Boolean isEmotional() {
        return emotional;
    }

    /**
     * Clamps the scale and stores the clamped value back: 0 or 2 become 3, 7 becomes 5, and 4
     * stays 4.
     */
    public int getScale() {
        if (scale < 3) {
            scale = 3;
        } else if (scale > 5) {
            scale = 5;
        }
        return scale;
    }
}
