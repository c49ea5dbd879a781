/*
 * List model for news statistics that GETs news/stats with a caller-built query string. Based on
 * innerTag, each array element is parsed either as a flat status count ("statuses") or as a
 * JStatusItemList grouped by category, type, department or assigned department.
 */
package ru.gs.rest.models.analytic;

import android.os.AsyncTask;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JMainAnalyticList extends ReceivableArrayJson {

    protected String innerTag;
    protected String whereClause;
    /**
     * Passed to each JStatusItemList so that parsing can stop when the task is cancelled. It must
     * be set before the fetch, because createNewItem reads it at parse time.
     */
    protected AsyncTask asyncTask;

    public JMainAnalyticList(String innerTag, String whereClause) {
        this.innerTag = innerTag;
        this.whereClause = whereClause;
    }

    @Override
    protected ParsableJson createNewItem() {
        // innerTag picks both the response array and the item type. Any tag other than these five
        // yields null.
        if (innerTag.equals("statuses")) {
            return new JStatusItem();
        } else if (innerTag.equals("categories")) {
            return new JStatusItemList("category_id", asyncTask);
        } else if (innerTag.equals("types")) {
            return new JStatusItemList("type_id", asyncTask);
        } else if (innerTag.equals("departments")) {
            return new JStatusItemList("department_id", asyncTask);
        } else if (innerTag.equals("assignedDepartments")) {
            return new JStatusItemList("assigned_department_id", asyncTask);
        } else return null;
    }

    @Override
    public String getRestPath() {
        // whereClause is inserted verbatim after "?", so "a=1&b=2" gives "news/stats?a=1&b=2".
        return String.format("news/stats?%s", whereClause);
    }

    @Override
    public String getInnerTag() {
        return innerTag;
    }

    public void setInnerTag(String innerTag) {
        this.innerTag = innerTag;
    }

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    public void setAsyncTask(AsyncTask asyncTask) {
        this.asyncTask = asyncTask;
    }
}
