package ru.gs.sscclient.activities.task.data;

import com.google.gson.annotations.SerializedName;

/**
 * The value of one custom field of a task, with the field's server id.
 */
public class CustomFieldValue {
    /** CustomFieldsValueMap.collapse writes the map with Gson, in the wire names it reads back. */
    @SerializedName("field_id")
    private final int fieldId;
    private final String value;

    public CustomFieldValue(int fieldId, String value) {
        this.fieldId = fieldId;
        this.value = value;
    }

    public int getFieldId() {
        return fieldId;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomFieldValue)) return false;
        CustomFieldValue other = (CustomFieldValue) o;
        return fieldId == other.fieldId && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        return 31 * fieldId + (value == null ? 0 : value.hashCode());
    }
}
