/*
 * Lists every status from the "status" endpoint and makes one JStatus for each element of the
 * "status" array.
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JStatusList extends ReceivableArrayJson {

    @Override
    public String getRestPath() {
        return "status";
    }

    @Override
    public String getInnerTag() {
        return "status";
    }

    @Override
    protected ParsableJson createNewItem() {
        return new JStatus();
    }

}
