/*
 * Read-only contract for a custom field's description: format, name, texts, group, validity and
 * whether it applies to a NewsType.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom;

import ru.gs.sscclient.jext.multi.NewsType;

public interface ICustomFieldMeta {

    String getFormat();

    String getName();

    String getErrorMessage();

    String getDefaultValue();

    String getGroupName();

    boolean dataIsCorrect();

    boolean needForThisTask(NewsType newsType);
}
