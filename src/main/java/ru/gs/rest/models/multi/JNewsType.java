/*
 * Holds one news type read from a JSON object: its name, icon names, review periods, cluster,
 * group and department ids. Required keys are read strictly, so a missing one throws
 * JSONException. Optional keys keep their defaults: 0 for numbers, null for clusterId, an empty
 * department list, and "false" for defaultType.
 */
package ru.gs.rest.models.multi;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JNewsType implements ParsableJson {
    protected int newsTypeId;
    protected String name;
    protected String icon;
    protected String icon3d;
    protected String mapIcon;
    protected String mapIconHighlight;
    protected String defaultType;
    /**
     * Filled by fillWithJsonData and never cleared, so parsing into the same object twice appends
     * the ids again. getDepartments returns this live list, not a copy.
     */
    protected List<Integer> departments = new ArrayList<Integer>();
    protected int periodOfReview;
    protected long periodOfReviewInSec;
    /**
     * Boxed so that "no cluster" stays null rather than 0.
     */
    protected Integer clusterId;
    protected int  groupId;

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException {
        // This local shadows the field. The field gets the value only after the required keys
        // below have parsed without throwing.
        String defaultType;
        // Any exception here, such as a missing key, falls back to the string "false" instead of
        // failing the whole object.
        try {
            defaultType = j.getString("default_type");
        } catch (Exception ex) {
            Log.w("JNewsType", "fillFromJSONObject default_type ex: " + ex.toString());
            defaultType = "false";
        }
        newsTypeId = j.getInt("news_type_id");
        name = j.getString("name");
        icon = j.getString("icon");
        icon3d = j.getString("icon3d");
        mapIcon = j.getString("map_icon");
        mapIconHighlight = j.getString("map_icon_highlight");
        this.defaultType = defaultType;
        // optInt gives 0 when the key is absent.
        this.periodOfReview = j.optInt("period_of_review");

        // isNull is true both for a missing key and for a JSON null, so in either case clusterId
        // stays null.
        if(!j.isNull("cluster"))
        {
            JSONObject cluster = j.getJSONObject("cluster");
            this.clusterId = cluster.getInt("id");
        }


	// If the key is absent, groupId stays 0, and isContainCorrectGroupId treats that 0 as "no
	// group".
	if(!j.isNull("group_id")) {
	    this.groupId = j.getInt("group_id");
	}

        // Left at 0 when the key is missing or null.
        if (!j.isNull("period_of_review_in_sec")) {
            this.periodOfReviewInSec = j.optLong("period_of_review_in_sec");
        }

        // Each array element is read as an int. For [3, 5] the list grows by 3 and then 5, in that
        // order.
        if(!j.isNull("departments")) {
            JSONArray departamentsjson = j.optJSONArray("departments");

            for (int i = 0; i < departamentsjson.length(); i++) {
                departments.add(departamentsjson.getInt(i));
            }
        }
    }

    public int getPeriodOfReview() {
        return periodOfReview;
    }

    public long getPeriodOfReviewInSec() {
        return periodOfReviewInSec;
    }

    public int getNewsTypeId() {
        return newsTypeId;
    }

    public String getName() {
        return name;
    }

    public String getIconName() {
        return icon;
    }

    public String getIcon3dName() {
        return icon3d;
    }

    public String getMapIconName() {
        return mapIcon;
    }

    public String getMapIconHighlight() {
        return mapIconHighlight;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public List<Integer> getDepartments() {
        return departments;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * True for any non-zero group id. This relies on 0 being the value left by a missing
     * "group_id".
     */
    public boolean isContainCorrectGroupId()
    {
        return groupId != 0;
    }

    public Integer getClusterId() {
        return clusterId;
    }
}
