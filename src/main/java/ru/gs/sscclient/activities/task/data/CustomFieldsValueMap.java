package ru.gs.sscclient.activities.task.data;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.JSONHelper;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.multi.CustomField;
import ru.gs.sscclient.jext.multi.CustomFieldList;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclinet.shared.utils.JsonParserUtilsKt;

/**
 * Список значений кастомных полей (обёртка для hashMap)
 * Ключом является translit
 * Параметр состоит из id кастомного поля и значения
 */
public class CustomFieldsValueMap extends HashMap<String, CustomFieldValue> {

    private final static String FIELD_ID = "field_id";
    private final static String VALUE = "value";

    /**
     * Stays 0 until it is set. collapseRightDataToMap uses it to look up the task type.
     */
    int currentTaskTypeId;
    public void setCurrentTaskTypeId(int newsTypeId) { currentTaskTypeId = newsTypeId; }
    public int getCurrentTaskTypeId() { return currentTaskTypeId; }

    public CustomFieldsValueMap() {
    }

    /**
     * Expects an object of translit -> {"field_id", "value"}, e.g.
     * {"abc":{"field_id":5,"value":"x"}} yields "abc" -> (5, "x"). A non-object entry or a missing
     * field_id throws RuntimeException wrapping the JSONException.
     */
    public static CustomFieldsValueMap parse(String collapsedString) {
        CustomFieldsValueMap resCustomFields = new CustomFieldsValueMap();

        try {
            JSONObject jsonObject = new JSONObject(collapsedString);
            Iterator<?> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String translit = keys.next().toString();
                JSONObject jsonTranslit = jsonObject.getJSONObject(translit);
                int fieldId = jsonTranslit.getInt(FIELD_ID);
                String value = JSONHelper.parseString(jsonTranslit, VALUE);

                resCustomFields.put(translit, new CustomFieldValue(fieldId, value));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        return resCustomFields;
    }

    /**
     * A null or empty value removes the key instead of storing a blank entry. The literal text
     * "null" is rejected with an exception. Any other value replaces the entry under translit.
     */
    protected void update(String translit, int fieldId, String newValue) {
        if (newValue == null || newValue.equals("")) {
            // Значение отсутствует
            remove(translit);
        } else if (newValue.equals("null")) {
            throw new IllegalArgumentException("CustomFieldsValueMap update value завернутая строка");
        } else {
            put(translit, new CustomFieldValue(fieldId, newValue));
        }
    }

    /**
     *  Сворачиваем все данные в виде строки json
     */
    public String collapseAllToJsonString() {
        return collapse(this);
    }

    /**
     * Сворачиваем данные, которые должны использоваться с учетом типа задача
     * @return моноджсонстринг для записи значения cfs в БД
     * @throws JSONException
     */
    public String collapseRightData() throws JSONException {
        return collapse(collapseRightDataToMap());
    }

    /**
     * Подготавливаем ту часть кастомных полей, которые используются у задач такого же типа
     * (для редактирования)
     *
     * @return CustomFieldsValueMap relevant cf fields
     * @throws JSONException
     */
    public CustomFieldsValueMap collapseRightDataToMap() throws JSONException {
        // The result is a new map whose currentTaskTypeId is left at 0. Entry values are the same
        // objects as in this map, not copies.
        final CustomFieldsValueMap myCustomFields = new CustomFieldsValueMap();
        final long localAccountId = AppAccount.get().get_Id();
        final CustomFieldList customFieldList = new CustomFieldList(localAccountId);
        customFieldList.fillFromDb();
        final NewsType newsType = DB.NEWSTYPES.getNewsTypeById(localAccountId, currentTaskTypeId);
        for (final CustomField cf: customFieldList.getItems()) {
            final JSONObject jsonObject = cf.getJsonObject();
            final CustomFieldMeta meta = new CustomFieldMeta(jsonObject);
            if (meta.needForThisTask(newsType)) {
                final String translit = meta.getTranslit();
                // Fields needed for this type but absent here are skipped, so the result is always
                // a subset of this map.
                if (containsKey(translit)) {
                    myCustomFields.put(translit, get(translit));
                }
            }
        }
        return myCustomFields;
    }

    /**
     * Сворачиваем строку CFs в моноджсон
     * @param _cfs CustomFieldsValueMap
     * @return свернутое представление Customfields в виде подстроки для json
     */
    public static String collapse(CustomFieldsValueMap _cfs) {
        // An empty map collapses to null rather than "{}", so collapseRightData also returns null
        // when no relevant field has a value.
        if (_cfs.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        // Gson serialises a Map subclass as its entries only, so currentTaskTypeId is not written.
        String result = gson.toJson(_cfs);
        JSONObject jsonObject = JsonParserUtilsKt.parseJsonStringToNestedObject(result);
        // If the nested conversion returns null, the method returns null rather than the raw Gson
        // string.
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Помещяем значение по-умолчанию в CFs для транслита
     */
    public void putDefaultValue(String translit, int fieldId, String defValue) {
        // Existing values are never overwritten. A null or empty default adds nothing, and a
        // default of "null" throws.
        if (!containsKey(translit)) {
            update(translit, fieldId, defValue);
        }
    }
}
