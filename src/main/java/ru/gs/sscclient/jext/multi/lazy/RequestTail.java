/*
 * Builds the query-string tail for task list requests from the filter choices held by
 * RightFilterDrawer. Constructing RequestTail creates a Filter, which copies the drawer's sort,
 * date, stage and id-set selections once, so later drawer changes are not seen until a new
 * instance is made. getRequestTail starts from getRequestParameters, which adds base parameters
 * chosen by the task data type. It then appends one "name=value" entry per active filter setting,
 * and buildParametrs joins them into "?a&b&c" form. Subclasses can override getRequestParameters
 * and useFilter to change the base set or drop the filter section.
 */
package ru.gs.sscclient.jext.multi.lazy;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import ru.gs.sscclient.Elements;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.fragments.analytic.DateButtonChanger;
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer;
import ru.gs.sscclient.mngrs.task.tools.NewsDate;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.tasks.TaskDataType;

import timber.log.Timber;

/**
 * Построение окончания запроса порциями
 */
public class RequestTail {

    /**
     * Snapshot of the drawer's filter values; its package-private fields are read directly by
     * getRequestTail.
     */
    public static class Filter {

        /**
         * The default of 1 is always overwritten by the drawer's stage in readFilterPrefData; a
         * value of -1 means no stage parameter is sent.
         */
        public int confirmedType = 1;
        /**
         * readFilterPrefData does not set this, so withArchive=true is sent only when a caller
         * assigns true before building the tail.
         */
        public boolean withArchive = false;
        public boolean onlyMy = false;
        /**
         * Read only for the MCT data type, where it picks the deadline window in
         * getRequestParameters.
         */
        Elements.QuickSort quickSortType;
        String sortType;
        String sortDirection;
        Boolean isExpired, isFavorites;
        String customFieldsJson;
        /**
         * Kept as text in DateButtonChanger.dateFormat and parsed only when the tail is built.
         */
        String gtUpdateDate, ltUpdateDate;
        /**
         * These lists start empty and are filled once from the drawer's sets; an empty list means
         * the matching parameter is left out.
         */
        List<Integer> onlyStatus = new ArrayList<>();
        List<Integer> onlyCategories = new ArrayList<>();
        List<Integer> onlyOrgs = new ArrayList<>();
        List<Integer> onlyNewsTypes = new ArrayList<>();
        List<Integer> onlyAssignedOrgs = new ArrayList<>();
        List<Long> onlyAssignedUsers = new ArrayList<>();
        List<Long> onlyAuthors = new ArrayList<>();
        /**
         * A value of 0 means the bound is unset and no parameter is added.
         */
        Long ltDeadline, gtDeadline;
        Long gtCreateDate, ltCreateDate;

        private final TaskDataType taskDataType;

        /**
         * Filter values are read from the drawer right away, so a Filter reflects the drawer state
         * at construction time.
         */
        public Filter(TaskDataType taskDataType) {
            this.taskDataType = taskDataType;
            readFilterPrefData();
        }

        public List<Integer> getOnlyStatus() {
            return onlyStatus;
        }

        /**
         * QuickSort.valueOf throws IllegalArgumentException if the stored name matches no
         * constant. Each selected set is appended to its list with addAll, so the order of ids in
         * the request follows the set's iteration order.
         */
        private void readFilterPrefData() {

            quickSortType = Elements.QuickSort.valueOf(RightFilterDrawer.getSelectedQuickSortType());
            sortType = RightFilterDrawer.getSelectedSortType();
            sortDirection = RightFilterDrawer.getSelectedSortDirection();
            isExpired = RightFilterDrawer.isExpired();
            isFavorites = RightFilterDrawer.isFavorites();
            customFieldsJson = RightFilterDrawer.getSelectedCustomFields();
            gtUpdateDate = RightFilterDrawer.getSelectedGtUpdateDate();
            ltUpdateDate = RightFilterDrawer.getSelectedLtUpdateDate();
            ltDeadline = RightFilterDrawer.getSelectedLtDeadline();
            gtDeadline = RightFilterDrawer.getSelectedGtDeadline();
            gtCreateDate = RightFilterDrawer.getSelectedGtCreation();
            ltCreateDate = RightFilterDrawer.getSelectedLtCreation();
            confirmedType = getSelectedStage();
            final Set<Integer> selectedStatuses = getSelectedStatuses();
            this.onlyStatus.addAll(selectedStatuses);
            final Set<Integer> selectedCategories = getSelectedCategories();
            this.onlyCategories.addAll(selectedCategories);
            final Set<Integer> selectedNewsTypes = getSelectedNewsTypes();
            this.onlyNewsTypes.addAll(selectedNewsTypes);
            final Set<Integer> selectedAssignedOrgs = getSelectedAssignedOrgs();
            this.onlyAssignedOrgs.addAll(selectedAssignedOrgs);
            final Set<Integer> selectedOrgs = getSelectedOrgs();
            this.onlyOrgs.addAll(selectedOrgs);
            final Set<Long> selectedAuthors = getSelectedAuthors();
            this.onlyAuthors.addAll(selectedAuthors);
            final Set<Long> selectedUsers = getSelectedUsers();
            this.onlyAssignedUsers.addAll(selectedUsers);
        }

        private Set<Integer> getSelectedOrgs() {
            return RightFilterDrawer.getSelectedDepartments();
        }
    }

    /**
     * Combines the base parameters with the filter's parameters, in a fixed order, and returns
     * only the "?..." part with no server URL in front.
     */
    public String getRequestTail() {

        List<String> parameters = getRequestParameters();

        if (useFilter()) {
            if (filter.sortType != null) {
                // Sorting by distance sends the client's coordinates instead of a sortBy
                // parameter. The current location is tried first, then the last known one, then
                // the centre of the account's default position; with no location and no account,
                // no coordinates are added.
                if (filter.sortType.equals("distance")) {

                    Location location =
                            (MyApp.getInstance().getCurrentLocation() == null) ?
                                    MyApp.getLastKnownLocation() :
                                    MyApp.getInstance().getCurrentLocation();

                    if (location == null) {
                        final AppAccount account = AppAccount.get();
                        if (account != null) {
                            LatLng latLng = account.getDefaultPosition().getCenter();
                            parameters.add("lon=" + latLng.longitude);
                            parameters.add("lat=" + latLng.latitude);
                        }
                    } else {
                        parameters.add("lon=" + location.getLongitude());
                        parameters.add("lat=" + location.getLatitude());
                    }
                }
                else {
                    // Any other sort type is passed to the server by name.
                    parameters.add("sortBy=" + filter.sortType);
                }
            }

            if (filter.sortDirection != null) {
                parameters.add("sortDirection=" + filter.sortDirection);
            }

            if (filter.isExpired) {
                parameters.add("expired=true");
            }

            if (filter.isFavorites) {
                parameters.add("favorite=true");
            }


            if (filter.ltUpdateDate != null) {
                try {
                    // The drawer's date text is parsed and reformatted for the server; on a
                    // ParseException the stack trace is printed, this bound is skipped and the
                    // rest of the tail is still built.
                    parameters.add("ltUpdateDate=" + NewsDate.getFormattedUpdateDateString(DateButtonChanger.dateFormat.parse(filter.ltUpdateDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (filter.gtUpdateDate != null) {
                try {
                    parameters.add("gtUpdateDate=" + NewsDate.getFormattedUpdateDateString(DateButtonChanger.dateFormat.parse(filter.gtUpdateDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Deadline bounds are skipped for MCT, because getRequestParameters has already added
            // gtDeadline and ltDeadline from the quick-sort choice and a second pair would repeat
            // those names.
            if (!filter.ltDeadline.equals(0L) && taskDataType != TaskDataType.MCT) {
                parameters.add("ltDeadline=" + filter.ltDeadline);
            }

            if (!filter.gtDeadline.equals(0L) && taskDataType != TaskDataType.MCT) {
                parameters.add("gtDeadline=" + filter.gtDeadline);
            }

            // Creation bounds are sent as stored, for every data type.
            if (!filter.ltCreateDate.equals(0L)) {
                parameters.add("ltCreateDate=" + filter.ltCreateDate);
            }

            if (!filter.gtCreateDate.equals(0L)) {
                parameters.add("gtCreateDate=" + filter.gtCreateDate);
            }


            // Ids are joined with commas and the trailing comma is cut off; for statuses [3, 7]
            // this gives "onlyStatus=3,7". The same pattern is used for each id list below.
            if (!filter.onlyStatus.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("onlyStatus=");
                for (Integer status : filter.onlyStatus) {
                    sb.append(status);
                    sb.append(",");
                }
                parameters.add(new StringBuilder(sb.substring(0, sb.length() - 1)).toString());
            }

            if (!filter.onlyCategories.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("category_id=");
                for (Integer categoryId : filter.onlyCategories) {
                    sb.append(categoryId);
                    sb.append(",");
                }
                parameters.add(new StringBuilder(sb.substring(0, sb.length() - 1)).toString());
            }

            if (!filter.onlyNewsTypes.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("type_id=");
                for (Integer newsTypeId : filter.onlyNewsTypes) {
                    sb.append(newsTypeId);
                    sb.append(",");
                }
                parameters.add(new StringBuilder(sb.substring(0, sb.length() - 1)).toString());
            }

            if (!filter.onlyAssignedOrgs.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("assignedOrganizationId=");
                for (Integer orgId : filter.onlyAssignedOrgs) {
                    sb.append(orgId);
                    sb.append(",");
                }
                parameters.add(new StringBuilder(sb.substring(0, sb.length() - 1)).toString());
            }

            // "[]" stands for an empty custom-field list and sends nothing. Otherwise, a '%' not
            // followed by two hex digits becomes "%25" and each '+' becomes "%2B"; URLEncoder then
            // encodes the whole trimmed string as UTF-8, including those inserted '%' characters.
            if (!filter.customFieldsJson.equals("[]")) {
                String encodedCustomFields = null;
                try {
                    encodedCustomFields = "fields=" +
                            URLEncoder.encode(
                                    (filter.customFieldsJson.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B")).trim()
                                    , String.valueOf(StandardCharsets.UTF_8)
                            );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                parameters.add(encodedCustomFields);
            }

            if (!filter.onlyOrgs.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("organizationId=");
                for (Integer orgIds : filter.onlyOrgs) {
                    sb.append(orgIds);
                    sb.append(",");
                }
                parameters.add(new StringBuilder(sb.substring(0, sb.length() - 1)).toString());
            }


            if (!filter.onlyAuthors.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("creatorId=");
                for (Long coId : filter.onlyAuthors) {
                    sb.append(coId);
                    sb.append(",");
                }
                parameters.add(new StringBuilder(sb.substring(0, sb.length() - 1)).toString());
            }

            if (!filter.onlyAssignedUsers.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("assignedUserId=");
                for (Long assignedId : filter.onlyAssignedUsers) {
                    sb.append(assignedId);
                    sb.append(",");
                }
                parameters.add(new StringBuilder(sb.substring(0, sb.length() - 1)).toString());
            }

            if (filter.withArchive) {
                parameters.add("withArchive=true");
            }

            // -1 means no schedule is stored; the schedule is sent only for TEMPLATES.
            final long scheduleId = MyApp.getGeneralPreference().getLong("SCHEDULE_ID", -1L);

            if (taskDataType == TaskDataType.TEMPLATES && scheduleId != -1L) {
                parameters.add("scheduleId=" + scheduleId);
            }

            // The layer and layer-object ids come from general preferences, where 0 means none is
            // selected.
            if (MyApp.getGeneralPreference().getLong("LAYER_ID", 0L) != 0L) {
                parameters.add("serviceObjectLayerId=" + MyApp.getGeneralPreference().getLong("LAYER_ID", 0L));
            }

            if (MyApp.getGeneralPreference().getLong("LAYER_OBJECT_ID", 0L) != 0L) {
                parameters.add("serviceObjectId=" + MyApp.getGeneralPreference().getLong("LAYER_OBJECT_ID", 0L));
            }

            // For child tasks the parent id is always sent, and becomes -1 when PARENT_TASK_ID is
            // missing from preferences.
            if (taskDataType == TaskDataType.CHILD_TASKS) {
                parameters.add("parentId=" + MyApp.getGeneralPreference().getInt("PARENT_TASK_ID", -1));
            }

            if (filter.confirmedType != -1) {
                parameters.add("stage=" + filter.confirmedType);
            }
        }

        // A null server URL makes buildParametrs return only the "?..." query part.
        return buildParametrs(null, parameters);
    }

    /**
     * Returns "" when there are no parameters and no URL. For ["a=1", "b=2"] it returns
     * "?a=1&b=2", with serverUrl put in front when it is not null.
     */
    private String buildParametrs(String serverUrl, List<String> parameters) {
        String u = "";
        if (serverUrl != null || !parameters.isEmpty()) {

            if (!parameters.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (String p : parameters) {
                    sb.append(p);
                    sb.append("&");
                }
                final String params = sb.toString();
                u += "?" + params.substring(0, params.length() - 1);
            }

            if (serverUrl != null) {
                u = serverUrl + u;
            }
        }
        return u;
    }

    /**
     * These static helpers delegate to RightFilterDrawer; Filter uses them to read the current
     * selections.
     */
    public static Set<Integer> getSelectedStatuses() {
        return RightFilterDrawer.getSelectedStatuses();
    }

    public static Set<Integer> getSelectedCategories() {
        return RightFilterDrawer.getSelectedCategories();
    }

    public static Set<Integer> getSelectedNewsTypes() {
        return RightFilterDrawer.getSelectedNewsTypes();
    }

    public static Set<Integer> getSelectedAssignedOrgs() {
        return RightFilterDrawer.getSelectedAssignedDepartments();
    }

    public static Set<Long> getSelectedUsers() {
        return RightFilterDrawer.getSelectedUsers();
    }

    public static Set<Long> getSelectedAuthors() {
        return RightFilterDrawer.getSelectedAuthors();
    }

    public static int getSelectedStage() {
        return RightFilterDrawer.getSelectedStage();
    }

    /**
     * Created in the constructor from the same data type; reassigning the public taskDataType
     * later does not change the copy that the filter holds.
     */
    public final Filter filter;

    /**
     * taskDataType is assigned before the Filter is built, so both hold the same value at
     * construction.
     */
    public RequestTail(TaskDataType taskDataType) {
        this.taskDataType = taskDataType;
        this.filter = new Filter(taskDataType);
    }

    public TaskDataType taskDataType;

    /**
     * Adds forDays whole 24-hour periods to the current time, then sets the clock fields to local
     * midnight of that day. For example, at 15:30 with forDays 1 this returns tomorrow at 00:00 in
     * milliseconds; the log line records the input, the current time and both values.
     */
    protected long getTimeTruncatedToDay(long forDays) {
        final long millis = 24L * 60 * 60 * 1000 * forDays;
        final long deadlineTime = new Date().getTime() + millis;
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(deadlineTime));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        final long time = calendar.getTimeInMillis();
        Timber.tag("PREPARE DEADLINE TIME").i(forDays + ": [" + new Date() + " = " + new Date().getTime() + "] " + deadlineTime + "->" + time);
        return time;
    }

    /**
     * With no signed-in account the list is returned empty, and getRequestTail still appends the
     * filter parameters to it.
     */
    protected List<String> getRequestParameters() {

        final AppAccount appAccount = AppAccount.get();

        List<String> parameters = new ArrayList<>();

        if (appAccount == null) {
            return parameters;
        }

        switch (taskDataType) {
            case MCT:

                // Bounds are sent in seconds, hence the division by 1000. TODAY spans from today's
                // midnight to tomorrow's, TOMORROW spans the next day, and TOMORROW_AND_FUTURE
                // sets only a lower bound; any other quick-sort value adds no deadline.
                switch(filter.quickSortType) {
                    case TODAY: {
                        parameters.add("gtDeadline=" + getTimeTruncatedToDay(0) / 1000);
                        parameters.add("ltDeadline=" + getTimeTruncatedToDay(1) / 1000);
                        break;
                    }
                    case TOMORROW: {
                        parameters.add("gtDeadline=" + getTimeTruncatedToDay(1) / 1000);
                        parameters.add("ltDeadline=" + getTimeTruncatedToDay(2) / 1000);
                        break;
                    }
                    case TOMORROW_AND_FUTURE: {
                        parameters.add("gtDeadline=" + getTimeTruncatedToDay(1) / 1000);
                        break;
                    }
                }
                // своё
                parameters.add("assignedUserId=" + appAccount.getUserId());
                // Together with assignedUserId this limits MCT results to tasks assigned to the
                // current user.
                parameters.add("onlyAssigned=true");

                break;
            case TEMPLATES:
                // The template list asks only for template tasks.
                parameters.add("isTemplate=true");
                break;
            default:
                break;
        }
        return parameters;
    }

    /**
     * Overriding this to return false leaves only the base parameters from getRequestParameters.
     */
    protected boolean useFilter() {
        return true;
    }
}
