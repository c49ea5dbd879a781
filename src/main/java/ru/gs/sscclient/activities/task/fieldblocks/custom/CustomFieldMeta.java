/*
 * Parses one custom-field definition from a JSON object and keeps its settings for the task
 * editor. The constructor reads everything in one pass, and for composite fields it builds a
 * nested meta for each subfield and derives a JSON default value from them. It also fills the list
 * of filter conditions that fit the field's format. needForThisTask decides whether the field
 * applies to a given news type and cluster. The remaining methods are read-only accessors, plus
 * value equality over the parsed settings.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.json.JSONHelper;
import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.NewsType;

public class CustomFieldMeta implements ICustomFieldMeta {
    /**
     * Key under which each subfield's value is written in the default value built for a composite
     * field.
     */
    public static final String VALUE = "value";

    protected int id;
    protected String name;
    protected String translit;
    protected String format;
    protected String groupName;
    protected String possibleValues;
    protected String regexp;
    protected int minLength;
    protected int maxLength;
    protected String defaultValue;
    protected boolean visible;
    protected boolean isForAll;
    protected int order;
    /**
     * Stays null when the JSON has no cluster or a null cluster, and needForThisTask then treats
     * the field as fitting any cluster.
     */
    protected Integer clusterId;
    protected List<CustomFieldMeta> subfields;
    protected int minCount;
    protected int maxCount;
    protected String[] fileTypes;
    protected long[] stickerIds;
    protected boolean autoApplySticker;
    protected boolean isMultiselect;
    protected boolean isRequired;
    protected Long tableId;
    protected boolean allowAddNum;
    /**
     * Stays null when news_type_ids is an empty array, so only an is_for_all field can then match
     * a news type.
     */
    protected int[] newsTypeIds;
    private boolean required;
    private List<Condition> conditions;

    public CustomFieldMeta(JSONObject jo) throws JSONException {
        setFieldInfo(jo);
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    /**
     * Checks run in a fixed order: invisible fields are rejected even when is_for_all is set.
     * Example: the field has ids {3, 7} and cluster 5, and the news type has id 7 and cluster 9.
     * The id matches, but both clusters are set and differ, so the loop goes on and the method
     * returns false. With news-type cluster null, it would return true.
     */
    @Override
    public boolean needForThisTask(NewsType newsType) {
        if (newsType == null) return false;
        if (!visible) return false;
        if (isForAll) return true;
        if (newsTypeIds == null) return false;
        for (int typeId : newsTypeIds) {
            if (typeId == newsType.getNewsTypeId()) {
                if (clusterId == null) return true;
                if (newsType.getClusterId() == null) return true;
                if (clusterId.equals(newsType.getClusterId())) return true;
            }
        }
        return false;
    }

    /**
     * getInt and getString throw JSONException when a required key such as id, name, translit,
     * format, group_name, min_length, max_length, order or news_type_ids is absent, so the object
     * is never built. optBoolean flags default to false when missing.
     */
    private void setFieldInfo(JSONObject jo) throws JSONException {
        this.id = jo.getInt("id");
        this.name = jo.getString("name");
        this.translit = jo.getString("translit");
        this.format = jo.getString("format");
        this.groupName = jo.getString("group_name");
        this.possibleValues = JSONHelper.parseString(jo, "possible_values");
        this.regexp = JSONHelper.parseString(jo, "regexp");
        this.minLength = jo.getInt("min_length");
        this.maxLength = jo.getInt("max_length");
        this.isRequired = jo.optBoolean("is_required");
        this.defaultValue = JSONHelper.parseString(jo, "default_value");
        this.visible = jo.optBoolean("visible");
        this.isForAll = jo.optBoolean("is_for_all");
        this.order = jo.getInt("order");
        // Optional keys are read only when present and non-null, so a JSON null leaves tableId
        // null and the booleans false instead of throwing.
        if (jo.has("table_id") && !jo.isNull("table_id"))
            this.tableId = jo.getLong("table_id");
        if (jo.has("allow_add_num") && !jo.isNull("allow_add_num"))
            this.allowAddNum = jo.getBoolean("allow_add_num");
        if (jo.has("multiselect") && !jo.isNull("multiselect"))
            this.isMultiselect = jo.getBoolean("multiselect");
        JSONArray joNewsTypeIds = jo.getJSONArray("news_type_ids");
        if (joNewsTypeIds.length() > 0) {
            this.newsTypeIds = new int[joNewsTypeIds.length()];
            for (int i = 0; i < joNewsTypeIds.length(); i++) {
                this.newsTypeIds[i] = joNewsTypeIds.getInt(i);
            }
        }

        // int, float and date fields get the numeric comparison set, and bool fields get the
        // equality and emptiness set. Every other format, including list, file and composite,
        // falls back to the text set.
        if (format.equals("bool")) this.conditions = getConditionOfBoolean();
        else if (format.equals("text") || format.equals("string") || format.equals("telephone"))
            this.conditions = getConditionOfText();
        else if (format.equals("int") || format.equals("float") || format.equals("date"))
            this.conditions = getConditionsOfNumber();
        else this.conditions = getConditionOfText();

        // minCount must be set before buildDefaultValueForComposite runs, because it decides how
        // many rows that default contains. Subfields are parsed recursively with this same
        // constructor, so nested composites also get their own defaults.
        if (format.equals("composite")) {
            this.minCount = jo.optInt("min_count");
            this.maxCount = jo.optInt("max_count");
            if (!jo.isNull("subfields")) {
                JSONArray joSubfields = jo.getJSONArray("subfields");
                this.subfields = new ArrayList<>();
                for (int i = 0; i < joSubfields.length(); i++) {
                    JSONObject subfield = joSubfields.getJSONObject(i);
                    this.subfields.add(new CustomFieldMeta(subfield));
                }
                // A composite with an empty or null subfields list keeps the default_value read
                // from the JSON.
                if (!this.subfields.isEmpty())
                    this.defaultValue = buildDefaultValueForComposite();
            }
        }
        if (jo.has("cluster") && !jo.isNull("cluster")) {
            this.clusterId = jo.getJSONObject("cluster").getInt("id");
        }
        // For file fields, file_types must be present as an array, or getJSONArray throws. An
        // empty array leaves fileTypes null, and sticker ids are handled the same way.
        if (format.equals("file")) {
            this.minCount = jo.optInt("min_count");
            this.maxCount = jo.optInt("max_count");
            JSONArray joFileTypes = jo.getJSONArray("file_types");
            if (joFileTypes.length() > 0) {
                this.fileTypes = new String[joFileTypes.length()];
                for (int i = 0; i < joFileTypes.length(); i++) {
                    this.fileTypes[i] = joFileTypes.getString(i);
                }
            }
            if (jo.has("sticker_ids") && !jo.isNull("sticker_ids")) {
                JSONArray joStickerIds = jo.getJSONArray("sticker_ids");
                if (joStickerIds.length() > 0) {
                    this.stickerIds = new long[joStickerIds.length()];
                    for (int i = 0; i < joStickerIds.length(); i++) {
                        this.stickerIds[i] = joStickerIds.getLong(i);
                    }
                }
            }
            if (jo.has("auto_apply_sticker")) {
                this.autoApplySticker = jo.getBoolean("auto_apply_sticker");
            }
        }
    }

    @Override
    public String getErrorMessage() {
        return String.format("Поле:%s\n>%s", name, "не реализовано еще");
    }

    /**
     * Produces a JSON array with minCount identical rows, each keyed by subfield translit.
     * Example: with minCount 2 and subfields a (id 1) and b (id 2), the result is two objects,
     * each shaped as {"a":{"field_id":1,"value":…},"b":{"field_id":2,"value":…}}. With minCount 0
     * it returns "[]".
     */
    private String buildDefaultValueForComposite() {
        List<CustomFieldMeta> subfields = getSubfields();
        if (subfields == null) {
            return null;
        }
        try {
            JSONStringer json = new JSONStringer().array();
            for (int i = 0; i < this.minCount; i++) {
                json.object();
                for (CustomFieldMeta subfieldMeta : subfields) {
                    json.key(subfieldMeta.translit).object()
                            .key("field_id").value(subfieldMeta.getFieldId())
                            .key(VALUE).value(subfieldMeta.getDefaultValue())
                            .endObject();
                }
                json.endObject();
            }
            json.endArray();
            return json.toString();
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and the constructor's caller
            // sees it as a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dataIsCorrect() {
        return false;
    }

    /**
     * Arrays are compared by content through Arrays.equals, and the condition lists are compared
     * element by element through List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomFieldMeta)) return false;
        CustomFieldMeta that = (CustomFieldMeta) o;
        return id == that.id && minLength == that.minLength && maxLength == that.maxLength
                && visible == that.visible && isForAll == that.isForAll && order == that.order
                && isRequired() == that.isRequired()
                && Objects.equals(getName(), that.getName()) && Objects.equals(getTranslit(), that.getTranslit()) && Objects.equals(getFormat(), that.getFormat())
                && Objects.equals(getGroupName(), that.getGroupName()) && Objects.equals(getPossibleValues(), that.getPossibleValues())
                && Objects.equals(regexp, that.regexp) && Objects.equals(getDefaultValue(), that.getDefaultValue())
                && Arrays.equals(newsTypeIds, that.newsTypeIds)
                && Objects.equals(getConditions(), that.getConditions());
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode is mixed in separately so the hash follows the same content comparison
        // of newsTypeIds that equals uses.
        int result = Objects.hash(id, getName(), getTranslit(), getFormat(), getGroupName(), getPossibleValues(), regexp, minLength, maxLength, isRequired(), getDefaultValue(), visible, isForAll, order, isRequired(), getConditions());
        result = 31 * result + Arrays.hashCode(newsTypeIds);
        return result;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getFormat() {
        return format;
    }

    /**
     * An empty string is reported as null, so callers only have to check for one "no default"
     * case.
     */
    @Override
    public String getDefaultValue() {
        if (defaultValue == null) return null;
        if (defaultValue.isEmpty()) return null;
        else return defaultValue;
    }

    public String[] getFileTypes() {
        return fileTypes;
    }

    public long[] getStickerIds() {
        return stickerIds;
    }

    public Long getTableId() {
        return tableId;
    }

    public boolean isAllowAddNum() {
        return allowAddNum;
    }

    public boolean isMultiselect() {
        return isMultiselect;
    }

    public String getTranslit() {
        return translit;
    }

    public String getPossibleValues() {
        return possibleValues;
    }

    public List<Condition> getConditions() {
        return this.conditions;
    }

    /**
     * Only list fields yield options, one per line of possible_values, and this assumes that text
     * is present. A non-required field gets a leading empty entry so no value can be chosen. For
     * example, "a\nb" gives ["", "a", "b"], or ["a", "b"] when the field is required.
     */
    public String[] getPossibleValuesArray() {
        if (!format.equals("list")) {
            return new String[0];
        }
        String[] values = possibleValues.split("\n");
        if (isRequired()) return values;
        else {
            List<String> result = new ArrayList<>(values.length + 1);
            result.add("");
            Collections.addAll(result, values);
            String[] array = new String[result.size()];
            result.toArray(array);
            return array;
        }
    }

    public int getOrder() {
        return order;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public int getFieldId() {
        return id;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAutoApplySticker() {
        return autoApplySticker;
    }

    public List<CustomFieldMeta> getSubfields() {
        return subfields;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * format is always set by the constructor, so this never dereferences null.
     */
    public boolean isComposite() {
        return this.format.equals("composite");
    }

    /**
     * Each Condition carries a code, a fallback label and a string resource id. Each call builds a
     * new mutable list, so metas never share condition lists.
     */
    private List<Condition> getConditionOfBoolean() {
        List<Condition> conditions = new ArrayList<>();
        Collections.addAll(conditions,
                new Condition("EQ", "Равно", R.string.equal),
                new Condition("NE", "Не равно", R.string.not_equal),
                new Condition("EMPTY", "Пустое", R.string.empty),
                new Condition("NOT EMPTY", "Не пустое", R.string.not_empty)
        );
        return conditions;
    }

    private List<Condition> getConditionOfText() {
        List<Condition> conditions = new ArrayList<>();
        Collections.addAll(conditions,
                new Condition("CONTAINS", "Содержит", R.string.contains),
                new Condition("BEGINS", "Начинается с", R.string.begin_with),
                new Condition("ENDS", "Заканчивается на", R.string.ends_with),
                new Condition("EQ", "Равно", R.string.equal),
                new Condition("EMPTY", "Пустое", R.string.empty),
                new Condition("NOT EMPTY", "Не пустое", R.string.not_empty)
        );
        return conditions;
    }

    /**
     * Used for dates as well as numbers, so dates also get ordering comparisons.
     */
    private List<Condition> getConditionsOfNumber() {
        List<Condition> conditions = new ArrayList<>();
        Collections.addAll(conditions,
                new Condition("EQ", "Равно", R.string.equal),
                new Condition("NE", "Не равно", R.string.not_equal),
                new Condition("GT", "Больше", R.string.more),
                new Condition("LT", "Меньше", R.string.smaller),
                new Condition("LE", "Меньше или равно", R.string.smaller_or_equal),
                new Condition("GE", "Больше или равно", R.string.more_or_equal),
                new Condition("EMPTY", "Пустое", R.string.empty),
                new Condition("NOT EMPTY", "Не пустое", R.string.not_empty)
        );
        return conditions;
    }
}
