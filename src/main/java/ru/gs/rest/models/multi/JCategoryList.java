/*
 * Binds JCategory items to ReceivableArrayJson, with the path "category" and the tag "category".
 */
package ru.gs.rest.models.multi;

import java.util.List;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JCategoryList extends ReceivableArrayJson
{
    @Override
    public String getRestPath()
    {
        return "category";
    }

    @Override
    public String getInnerTag()
    {
        return "category";
    }

    @Override
    protected ParsableJson createNewItem()
    {
        return new JCategory();
    }

    /**
     * The unchecked cast checks nothing here; an element that is not a JCategory fails with
     * ClassCastException when it is read.
     */
    @Override
    public List<? extends JCategory> getItems()
    {
        return (List<? extends JCategory>) super.getItems();
    }
}
