/*
 * Loads task summaries page by page from the server, or all at once from the local database, and
 * hands each batch out through getLastDownloadedItems. Server calls parse into the inherited items
 * list, and then getNextNews or getNewsBy move the batch into lastItems and empty items, so each
 * call replaces the previous batch. getNextNews advances lastID, which getRestPath uses as the
 * cursor for the next page, while the database path appends to lastItems without clearing it.
 * RequestTail, built from the task data type, carries the filter used for both the server query
 * suffix and the database query.
 */
package ru.gs.sscclient.jext.multi.lazy;

import android.location.Location;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JShortNewsList;
import ru.gs.rest.server.RestJson;
import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer;
import ru.gs.sscclient.ui.tasks.TaskDataType;

@SuppressWarnings("WeakerAccess")
public class LazyShortNewsExtList extends JShortNewsList {
    /**
     * Page size once a cursor exists; the first page uses AMOUNT_OF_NEWS_FAST instead.
     */
    private final static int AMOUNT_OF_NEWS = 40;
    private final static int AMOUNT_OF_NEWS_FAST = 12;

    /**
     * Id of the last task received; 0 means no page has been loaded yet.
     */
    private int lastID;
    private final List<ShortNewsExt> lastItems = new ArrayList<>();

    /**
     * Counts draft loads so that fillDraftsFromDb adds drafts at most once per instance.
     */
    private int countForDrafts = 0;

    RequestTail requestTail;

    public LazyShortNewsExtList(TaskDataType taskDataType) {
        requestTail = new RequestTail(taskDataType);
    }

    public RequestTail getRequestTail() {
        return requestTail;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new ShortNewsExt();
    }

    @Override
    public List<ShortNewsExt> getItems() {
        return (List<ShortNewsExt>) super.getItems();
    }

    public boolean getNextNews() throws Exception {
        final boolean result = fillDataFromServer();
        final List<ShortNewsExt> items = getItems();
        lastItems.clear();
        lastItems.addAll(items);
        items.clear();
        // An empty page keeps the old cursor, so the next call asks for the same range again.
        if (lastItems.size() != 0) {
            lastID = lastItems.get(lastItems.size() - 1).getNewsId();
        }
        return result;
    }

    /**
     * Fetches one task by number or id, and the cursor is left unchanged, so paging is unaffected.
     */
    public boolean getNewsBy(Long id, Long no) throws Exception {
        final boolean result = fillDataFromServer(id, no);
        final List<ShortNewsExt> items = getItems();
        lastItems.clear();
        lastItems.addAll(items);
        items.clear();
        return result;
    }

    public Boolean fillDataFromDb(long account) {
        // Branch order sets precedence: assigned-to-me ignores the drawer's drafts and favorites
        // flags, and those flags ignore the filter fields.
        if (requestTail.taskDataType == TaskDataType.ASSIGNED_TO_ME) {
            lastItems.addAll(DB.TASKS.getAssignedToMe());
        } else if (RightFilterDrawer.isDrafts()) {
            lastItems.addAll(DB.TASKS.getAllMy(account));
        } else if (RightFilterDrawer.isFavorites()) {
            lastItems.addAll(DB.TASKS.getAllFavorites(account));
        } else {
            List<ShortNewsExt> shortNewsList = DB.TASKS.getAll(
                    account,
                    requestTail.filter.onlyStatus,
                    requestTail.filter.confirmedType,
                    requestTail.filter.onlyCategories,
                    requestTail.filter.sortType,
                    requestTail.filter.sortDirection,
                    requestTail.filter.withArchive,
                    requestTail.filter.ltUpdateDate,
                    requestTail.filter.gtUpdateDate,
                    requestTail.filter.ltDeadline,
                    requestTail.filter.gtDeadline,
                    requestTail.filter.ltCreateDate,
                    requestTail.filter.gtCreateDate,
                    requestTail.filter.onlyNewsTypes,
                    requestTail.filter.onlyAssignedOrgs,
                    requestTail.filter.onlyOrgs,
                    requestTail.filter.onlyAssignedUsers,
                    MyApp.getGeneralPreference().getInt("PARENT_TASK_ID", -1));

            // The distance sort happens here in memory against the current location, falling back
            // to the last known one; with neither, the database order stands.
            if (Objects.equals(requestTail.filter.sortType, "distance")) {
                Location location;
                if (MyApp.getInstance().getCurrentLocation() == null) {
                    location = MyApp.getLastKnownLocation();
                } else {
                    location = MyApp.getInstance().getCurrentLocation();
                }

                if (location != null) {
                    // Each comparison builds two Location objects and measures both distances, so
                    // tasks 200 m and 50 m away sort as 50 before 200 when ascending.
                    Comparator<ShortNewsExt> comparator = (shortNewsExt, shortNewsExt1) -> {
                        Location location1 = new Location("TaskLocation1");
                        location1.setLatitude(shortNewsExt.getLat());
                        location1.setLongitude(shortNewsExt.getLon());
                        Location location2 = new Location("TaskLocation2");
                        location2.setLatitude(shortNewsExt1.getLat());
                        location2.setLongitude(shortNewsExt1.getLon());
                        Float distance1 = location.distanceTo(location1);
                        Float distance2 = location.distanceTo(location2);
                        return distance1.compareTo(distance2);
                    };
                    if (Objects.equals(requestTail.filter.sortDirection, "DESC")) {
                        Collections.sort(shortNewsList, Collections.reverseOrder(comparator));
                    } else {
                        Collections.sort(shortNewsList, comparator);
                    }
                }
            }
            lastItems.addAll(shortNewsList);
        }
        return true;
    }

    /**
     * Drafts go into items, not lastItems, and only on the first call; every later call adds
     * nothing and returns false.
     */
    public Boolean fillDraftsFromDb(long account) {
        if (countForDrafts == 0) {
            items.addAll(DB.TASKS.getAllMyDrafts(account));
            countForDrafts++;
            return true;
        }
        return false;
    }

    @Override
    public boolean fillDataFromServer() throws Exception {
        return super.fillDataFromServer();
    }

    public List<ShortNewsExt> getLastDownloadedItems() {
        return lastItems;
    }

    @Override
    public String getRestPath() {
        int amountInt = AMOUNT_OF_NEWS;
        // With lastID 0 this gives "<base>/listAfterId/0/12", and after a page ending at id 157 it
        // gives "<base>/listAfterId/157/40", followed by the request tail.
        if (lastID == 0) {
            amountInt = AMOUNT_OF_NEWS_FAST;
        }
        String result = String.format("%s/listAfterId/%s/%s", super.getRestPath(), lastID, amountInt);
        if (requestTail != null) {
            result += requestTail.getRequestTail();
        }
        return result;
    }

    public String getRestPathById(Long id) {
        return String.format("%s/%s/", super.getRestPath(), id);
    }

    public String getRestPathByNo(Long no) {
        return String.format("%s?no=%s", super.getRestPath(), no);
    }

    public boolean fillDataFromServer(Long id, Long no) throws JSONException, IOException {
        String taTag = getInnerTag();
        try {
            // A non-null no takes precedence over id, and the response tag is the list's own tag
            // for a lookup by number and "news_data" for a lookup by id.
            RestJson requestOk = SscRestServer.getAppServer().requestGet((no != null) ? getRestPathByNo(no) : getRestPathById(id));
            if (no == null) {
                taTag = "news_data";
            }
            fillWithJsonData(requestOk, Objects.requireNonNull(taTag));
        } catch (RestException e) {
            e.printStackTrace();
        }
        return true;
    }

    protected void fillWithJsonData(RestJson json, String innerTag) throws RestException {
        try {
            JSONObject jsonObject = null;
            // Under the list tag the data is an array and only its first object is used; an empty
            // array throws JSONException, which clears items.
            if (innerTag.equals(getInnerTag())) {
                JSONArray jsonArray = json.getDataArray(innerTag);
                if (jsonArray != null) {
                    jsonObject = jsonArray.getJSONObject(0);
                }
            } else {
                jsonObject = json.getData(innerTag);
            }
            if (jsonObject != null) {
                ParsableJson newItem = createNewItem();
                newItem.fillWithJsonData(jsonObject);
                items.add(newItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            items.clear();
        }
    }
}
