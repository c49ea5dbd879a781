/*
 * Binds JDepartment items to ReceivableArrayJson, with the path "departments/all" and the tag
 * "departments".
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JDepartmentList extends ReceivableArrayJson
{
    @Override
    public String getRestPath()
    {
        return "departments/all";
    }

    @Override
    public String getInnerTag()
    {
        return "departments";
    }

    @Override
    protected ParsableJson createNewItem()
    {
        return new JDepartment();
    }
}
