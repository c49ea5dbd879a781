/*
 * getUpdatesInCustomFields returns a new, empty list for any old and new content, so callers
 * receive no custom field changes; the two private lookups return null and are not called from
 * here.
 */
package ru.gs.sscclient.activities.task.data;

import java.util.ArrayList;

import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.FieldGroup;
import ru.gs.sscclient.mngrs.task.ChangedDataItem;

public class CustomFieldsComparator {

    public static ArrayList<ChangedDataItem> getUpdatesInCustomFields(String oldContent, String newContent) {
        return new ArrayList<>();
    }

    private static CustomFieldMeta findFieldByTranslit(String translit) {
        return null;
    }

    private static FieldGroup findFieldGroupByFieldTranslit(String translit) {
        return null;
    }

}
