/*
 * Holds the usage caps of a tariff: task count, user count and storage space, each boxed so it can
 * hold null. A Limits can be built in three ways: from JSON through the ExtensionsKt OrNull
 * readers, with the three-argument constructor, or from an Android Parcel through CREATOR.
 * writeToParcel and the Parcel constructor use the same order (int, int, long), and the two must
 * stay in step.
 */
package ru.gs.rest.models.multi.billing.tariffs;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.tools.ExtensionsKt;

public class Limits implements ParsableJson, Parcelable {
    private Integer taskCount;
    private Integer userCount;
    private Long storageSpace;

    public Limits() {
    }

    public Limits(Integer taskCount, Integer userCount, Long storageSpace) {
        this.taskCount = taskCount;
        this.userCount = userCount;
        this.storageSpace = storageSpace;
    }

    public Integer getTaskCount() {
        return taskCount;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public Long getStorageSpace() {
        return storageSpace;
    }

    @Override
    public String toString() {
        return "Limits"
                + "{"
                + "taskCount = '" + taskCount + '\''
                + ",userCount = '" + userCount + '\''
                + ",storageSpace = '" + storageSpace + '\''
                + "}";
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException, RestException {
        // Reads camelCase keys; JTariffStatistics reads the same caps under snake_case keys
        // instead.
        taskCount = ExtensionsKt.getIntOrNull(json, "taskCount");
        userCount = ExtensionsKt.getIntOrNull(json, "userCount");
        storageSpace = ExtensionsKt.getLongOrNull(json, "storageSpace");
    }

    /**
     * Reads taskCount, userCount and then storageSpace, the exact order writeToParcel wrote them;
     * changing only one side would shift the values into the wrong fields.
     */
    protected Limits(Parcel in) {
        taskCount = in.readInt();
        userCount = in.readInt();
        storageSpace = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed field is unboxed here, so all three must be non-null before the object is
        // written to a parcel.
        dest.writeInt(taskCount);
        dest.writeInt(userCount);
        dest.writeLong(storageSpace);
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this to rebuild a Limits from a Parcel and to make typed arrays of a given
     * size.
     */
    public static final Creator<Limits> CREATOR = new Creator<Limits>() {
        @Override
        public Limits createFromParcel(Parcel in) {
            return new Limits(in);
        }

        @Override
        public Limits[] newArray(int size) {
            return new Limits[size];
        }
    };
}
