/*
 * Turns a custom-field description, given as JSON or as a parsed CustomFieldMeta, into a concrete
 * CustomFieldBlock by matching the meta's format string against a fixed set of names. Every block
 * it builds receives the same Context and ICustomFieldsDecorator held by the factory. A format
 * with no match still yields a block: the meta is marked invisible and a StringField is returned,
 * so building a form does not stop on an unfamiliar format.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.BarCodeField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.BooleanField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.CompositeField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.DataTableObjectsField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.DateField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.FileField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.FloatField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.GeometryField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.IntField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.PhoneField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.SearchableCustomFieldsSpinnerField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.StringField;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.TextField;

public class FieldsFactory {

    /**
     * Both fields are set once in the constructor and shared by every block this factory creates.
     */
    private final ICustomFieldsDecorator customFieldsDecorator;
    private final Context context;

    public FieldsFactory(Context context, ICustomFieldsDecorator customFieldsDecorator) {
        this.customFieldsDecorator = customFieldsDecorator;
        this.context = context;
    }

    /**
     * Parsing the JSON into CustomFieldMeta may throw JSONException, which reaches the caller
     * before any block is built.
     */
    public CustomFieldBlock createField(JSONObject jsonObject) throws JSONException {
        CustomFieldMeta customFieldMeta = new CustomFieldMeta(jsonObject);
        return createField(customFieldMeta);
    }

    public CustomFieldBlock createField(CustomFieldMeta customFieldMeta) {
        CustomFieldBlock customField = init(customFieldMeta.format, customFieldMeta);
        if (customField == null)
            throw new IllegalArgumentException("Программа не может работать с динамическими полями тип которых - " + customFieldMeta.format);
        return customField;
    }

    /**
     * Matching is exact and case-sensitive through String.equals: "bool" gives a BooleanField,
     * "list" a SearchableCustomFieldsSpinnerField and "bar-code" a BarCodeField, while "Bool" or
     * "boolean" match nothing and fall through to the hidden StringField below.
     */
    private CustomFieldBlock init(String format, CustomFieldMeta customFieldMeta) {
        if (format.equals("string"))
            return new StringField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("text"))
            return new TextField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("bool"))
            return new BooleanField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("int"))
            return new IntField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("float"))
            return new FloatField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("date"))
            return new DateField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("list"))
            return new SearchableCustomFieldsSpinnerField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("geometry"))
            return new GeometryField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("telephone"))
            return new PhoneField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("bar-code"))
            return new BarCodeField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("dataTableObjects"))
            return new DataTableObjectsField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("composite"))
            return new CompositeField(context,customFieldsDecorator, customFieldMeta);
        else if (format.equals("file"))
            return new FileField(context,customFieldsDecorator, customFieldMeta);

        // The flag is written on the caller's own meta object before the fallback is built, so the
        // StringField and anything else holding this meta see it as hidden.
        customFieldMeta.visible = false;//Невидимый, если не разобрали справочник полей

        return new StringField(context,customFieldsDecorator, customFieldMeta);
    }
}
