/*
 * Turns a parsed analytics response into chart-ready AnalyticCountElement rows. The inner tag
 * chosen at construction decides which item type each JSON entry is parsed into and how
 * getAnalyticData later reads them. For "statuses" there are flat StatusItem entries, one row
 * each. The other recognised tags give StatusItemList groups, and each group is folded into one
 * row.
 */
package ru.gs.sscclient.jext.multi.analytic;

import java.util.ArrayList;
import java.util.List;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.analytic.JMainAnalyticList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.mymodels.AnalyticCountElement;

public class MainAnalyticList extends JMainAnalyticList {
    public MainAnalyticList(String innerTag, String currentUrl) {
        super(innerTag, currentUrl);
    }

    @Override
    protected ParsableJson createNewItem() {
        // Any tag outside the five listed leaves this null, and innerTag must not be null, since
        // equals is called on it.
        ParsableJson parsableJson = null;
        if (innerTag.equals("statuses")) {
            parsableJson = new StatusItem();
        } else if (innerTag.equals("categories")) {
            parsableJson = new StatusItemList("category_id", DB.CATEGORIES, asyncTask);
        } else if (innerTag.equals("types")) {
            parsableJson = new StatusItemList("type_id", DB.NEWSTYPES, asyncTask);
        } else if (innerTag.equals("departments")) {
            parsableJson = new StatusItemList("department_id", DB.DEPARTMENTS, asyncTask);
        } else if (innerTag.equals("assignedDepartments")) {
            parsableJson = new StatusItemList("assigned_department_id", DB.DEPARTMENTS, asyncTask);
        }
        return parsableJson;
    }

    public List<AnalyticCountElement> getAnalyticData() {
        List<AnalyticCountElement> result = new ArrayList<>();

        // Any tag but "statuses" is treated as grouped, so the cast in getItems to StatusItemList
        // relies on createNewItem having built group items for that tag.
        if (!innerTag.equals("statuses")) {
            for (StatusItemList item : getItems()) {
                AnalyticCountElement analyticCountElement = item.getAnalyticElement();
                if (analyticCountElement != null) {
                    result.add(analyticCountElement);
                }
            }
        } else {
            for (ParsableJson item : items) {
                result.add(((StatusItem)item).getAnalyticCountElement());
            }
        }
        return result;
    }

    @Override
    public List<? extends StatusItemList> getItems() {
        return (List<? extends StatusItemList>) super.getItems();
    }
}
