/*
 * Keeps the task list's right-hand filter panel and its saved state, storing every filter choice
 * in shared preferences so the static getters and setters can read and write it from anywhere. An
 * instance inflates the panel, builds a RecyclerView of filter rows from status, category, news
 * type, user, custom field and department lists loaded from the database, and wires the id and
 * text search fields to the owning TaskListFragment. When one of the listed preference keys
 * changes, a runnable posted 500 ms later works out which preset TaskDataType the stored settings
 * match and hands it to the fragment. setFilterBy goes the other way and writes the settings of a
 * preset. The code expects initLists before initView, because the rows read those lists, and clear
 * once the drawer is done so the preference listener stops firing.
 */
package ru.gs.sscclient.fragments.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.Elements;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.fragments.tasks.rightfilter.adapter.RightFilterRecyclerViewAdapter;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.AdditionallyRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.AssignedOrganizationRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.AssignedUsersRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.AuthorRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.CategotyRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.CreationDateSortRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.CustomFieldsRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.DeadlineDateSortRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.DirectionSortRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.HeaderRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.NewsTypeRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.OrganizationCreatorRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.QuickSortRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.SortRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.SpaceRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.StagesRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.StatusRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.UpdateDateSortRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType;
import ru.gs.sscclient.jext.multi.Category;
import ru.gs.sscclient.jext.multi.CategoryList;
import ru.gs.sscclient.jext.multi.CustomFieldList;
import ru.gs.sscclient.jext.multi.DepartmentList;
import ru.gs.sscclient.jext.multi.NewsTypeList;
import ru.gs.sscclient.jext.multi.Status;
import ru.gs.sscclient.jext.multi.StatusList;
import ru.gs.sscclient.jext.multi.UserList;
import ru.gs.sscclient.mngrs.task.ConfirmType;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.utils.Utils;
import ru.gs.sscclient.ui.tasks.TaskDataType;
import ru.gs.sscclient.utils.ThreadUtilities;
import ru.gs.sscclient.utils.logs.FileLog;
import ru.gs.sscclient.widget.edittext.DelayTextWatcher;
import ru.gs.sscclient.widget.edittext.DelayedTextChangeListener;

public class RightFilterDrawer {
    private final Context context;
    private final AppAccount account;
    /**
     * Static, so it is shared by every drawer instance; rows read it through isEnabled() when they
     * are rebound, and resetToDefaultValues sets it back to true.
     */
    private static boolean isEnabled = true;
    /**
     * Account row id. It is filled in the constructor, or lazily by the init*List methods if it is
     * still null, and passed to the list and row constructors.
     */
    private Long accId;

    private final String TAG = getClass().getSimpleName();

    private DepartmentList departmentList;
    private CategoryList categoryList;
    private StatusList statusList;
    private NewsTypeList newsTypeList;
    private UserList userList;
    private CustomFieldList customFieldList;

    private AssignedOrganizationRowType assignedOrganizationRowType;
    private AuthorRowType authorRowType;
    private AssignedUsersRowType assignedUsersRowType;
    private OrganizationCreatorRowType organizationCreatorRowType;


    /**
     * Selection state of the status check rows, keyed by status id. The rows and onSelect write
     * into it, and saveSet turns its true entries into the stored SELECTED_STATUSES_ set.
     */
    private final Map<Integer, Boolean> statusesMap = new HashMap<>();
    /**
     * Same as statusesMap, but for category rows keyed by category id.
     */
    private final Map<Integer, Boolean> categoriesMap = new HashMap<>();
    /**
     * User ids mapped to their checked state; setFilterBy rewrites it with only the current user
     * for ASSIGNED_TO_ME.
     */
    private final Map<Long, Boolean> usersMap = new HashMap<>();

    private NewsTypeRowType newsTypeRowType;
    /**
     * Rows in display order; initList clears and rebuilds it, and the adapter is handed this same
     * list.
     */
    private final List<RightFilterRowType> filterRows = new ArrayList<>();

    // id статусов, которые не закрыты
    private final List<Integer> openStatusIds = new ArrayList<>();

    private EditText idQueryEditText;
    private EditText textQueryEditText;

    private TaskListFragment taskListFragment;

    private View drawer;
    private Utils utils;
    private RecyclerView recyclerView;
    private RightFilterRecyclerViewAdapter rightFilterAdapter;
    private ExtendedFloatingActionButton resetFilter;
    /**
     * Last vertical scroll offset seen by the scroll listener, used to tell whether the panel is
     * scrolling down or up.
     */
    private int presentedScrollY;


    /* init */
    public RightFilterDrawer(Context context, AppAccount account) {
        // The department list can only be built when an account is present;
        // initAssignedDepartmentsList later relies on it being non-null.
        this.context = context;
        this.account = account;
        if (account != null) {
            this.accId = account.get_Id();
            this.departmentList = new DepartmentList(accId);
        }
        // Field initializers run before the constructor body, so sharedPreferences and the
        // listener already exist here. Registration lasts until clear() is called.
        sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Keys that make up the resettable filter state: resetToDefaultValues removes exactly these,
     * and only changes to these trigger a reclassification. QUICK_SORT_TYPE_, TASK_ID,
     * TASK_WORDS_SEARCH and PARENT_TASK_ID are not in the list, so they survive a reset and cause
     * no reclassification when they change.
     */
    private static List<String> getKeys() {
        return Arrays.asList(
                "SORT_TYPE_",
                "GT_UPDATE_DATE_",
                "LT_UPDATE_DATE_",
                "SELECTED_CATEGORIES_",
                "SELECTED_NEWS_TYPES_",
                "SELECTED_STATUSES_",
                "SELECTED_DEPARTMENTS_",
                "SELECTED_ASSIGNED_DEPARTMENTS_",
                "SELECTED_AUTHORS_",
                "SELECTED_CUSTOM_FIELDS_",
                "SELECTED_USERS_",
                "IS_EXPIRED_",
                "IS_ONLY_DRAFTS_",
                "IS_ONLY_FAVORITES_",
                "LT_CREATION_",
                "LT_DEADLINE_",
                "GT_DEADLINE_",
                "IS_COMPAT_TASKS_",
                "GT_CREATION_",
                "SELECTED_STAGES_",
                "SORT_DIRECTION_"
        );
    }

    /**
     * Preference store watched by the change listener and read by isFillableFilterActive.
     */
    private final SharedPreferences sharedPreferences = MyApp.getGeneralPreference();
    /**
     * Runs for every write to the general preferences, including writes made by the static
     * setters, and posts the reclassification runnable on the UI thread with a 500 ms delay.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = (sharedPreferences, key) -> {
        ThreadUtilities.getUiHandler().removeCallbacks(getSharedPreferenceRunnable(key));
        ThreadUtilities.getUiHandler().postDelayed(getSharedPreferenceRunnable(key), 500);
    };


    /**
     * Builds a fresh runnable for the changed key; it does nothing without an account or when the
     * key is outside getKeys(), and otherwise pushes the recomputed TaskDataType to the fragment.
     */
    private Runnable getSharedPreferenceRunnable(String key) {
        return () -> {
            if (account == null) return;
            if (!getKeys().contains(key)) return;
            taskListFragment.setDataType(getDataTypeByPreferenceSettings());
        };
    }


    /**
     * Maps the stored filter settings to a preset TaskDataType, and falls back to CUSTOM when no
     * preset matches exactly. Branches are tried in order, so the compat-tasks flag wins over
     * everything. A preset is returned only when its own settings are present and the other listed
     * filters are empty. For example, stage ALL plus favorites and nothing else gives FAVORITES,
     * but the same plus one selected category gives CUSTOM. A stage other than ALL or PROCESS
     * always ends in CUSTOM.
     */
    TaskDataType getDataTypeByPreferenceSettings() {
        int selectedStage = getSelectedStage();
        boolean isAllStages = selectedStage == ConfirmType.ALL.getIndex();
        boolean isProcessStages = selectedStage == ConfirmType.PROCESS.getIndex();

        boolean isUsers = getSelectedUsers().size() != 0;
        boolean isCategories = getSelectedCategories().size() != 0;
        boolean isAssignedDepartments = getSelectedAssignedDepartments().size() != 0;
        boolean isDepartments = getSelectedDepartments().size() != 0;
        boolean isNewsTypes = getSelectedNewsTypes().size() != 0;
        boolean isStatuses = getSelectedStatuses().size() != 0;
        boolean isExpired = isExpired();
        boolean isCompatTask = isCompatTasks();
        boolean isDraft = isDrafts();
        boolean isOnlyFavorites = isFavorites();
        boolean isAuthors = getSelectedAuthors().size() != 0;
        boolean isCustomFields = !getSelectedCustomFields().equals("[]");
        boolean isFillableFilterActive = isFillableFilterActive();
        isSelectableFilterActive();
        boolean isFilterActive = isFilterActive();

        // The compat-tasks flag is checked first, so it overrides every other setting.
        if (isCompatTask) {
            return TaskDataType.MCT;
        } else if (isProcessStages && isUsers && isAssignedDepartments && isStatuses) {
            Set<Long> selectedUsers = getSelectedUsers();
            Set<Integer> selectedAssignedDepartments = getSelectedAssignedDepartments();
            Set<Integer> selectedStatuses = getSelectedStatuses();

            // Counts only when the user set is exactly the current user; a second selected user
            // makes this false.
            boolean myTask = selectedUsers.size() == 1 && selectedUsers.contains(account.getUserId());
            boolean myDepartment = selectedAssignedDepartments.size() == 1 && selectedAssignedDepartments.contains(account.getDepartmentId());
            // Ends true only when openStatusIds is non-empty and each open status id is in the
            // selected set; extra selected statuses do not change it. With open ids {1, 2} and
            // selected {1, 2, 5} it is true, with selected {1} it is false, and with no open ids
            // it stays false.
            boolean isAnyOpenStatusDismiss = false;
            for (Integer openStatusId : openStatusIds) {
                if (!selectedStatuses.contains(openStatusId)) {
                    isAnyOpenStatusDismiss = false;
                    break;
                } else {
                    isAnyOpenStatusDismiss = true;
                }
            }

            boolean isAssignedToMe = myTask && myDepartment && isAnyOpenStatusDismiss;

            // Any extra filter outside users, assigned departments, statuses and stage turns the
            // preset into CUSTOM.
            if (!isFillableFilterActive && !isCustomFields && !isExpired && !isNewsTypes && !isDepartments && !isCategories && !isAuthors && !isDraft && !isOnlyFavorites) {
                return isAssignedToMe ? TaskDataType.ASSIGNED_TO_ME : TaskDataType.CUSTOM;
            } else {
                return TaskDataType.CUSTOM;
            }
        } else if (isProcessStages && isDraft && isAuthors) {
            Set<Long> selectedAuthors = getSelectedAuthors();

            boolean myTask = selectedAuthors.size() == 1 && selectedAuthors.contains(account.getUserId());

            if (!isFillableFilterActive && !isUsers && !isCustomFields && !isExpired && !isNewsTypes && !isDepartments && !isCategories && !isOnlyFavorites) {
                return myTask ? TaskDataType.MY_TASKS : TaskDataType.CUSTOM;
            } else {
                return TaskDataType.CUSTOM;
            }
        } else if (isAllStages && isOnlyFavorites) {
            if (!isUsers && !isAssignedDepartments && !isStatuses && !isCustomFields && !isNewsTypes && !isDepartments && !isCategories && !isAuthors && !isDraft && !isExpired && !isFillableFilterActive()) {
                return TaskDataType.FAVORITES;
            } else {
                return TaskDataType.CUSTOM;
            }
        } else if (isProcessStages && isExpired) {
            if (!isUsers && !isAssignedDepartments && !isStatuses && !isCustomFields && !isNewsTypes && !isDepartments && !isCategories && !isAuthors && !isDraft && !isOnlyFavorites && !isFillableFilterActive()) {
                return TaskDataType.ONLY_EXPIRED;
            } else {
                return TaskDataType.CUSTOM;
            }
        } else if (isAllStages && !isFilterActive) {
            return TaskDataType.ALL_TASKS;
        } else if (isProcessStages && !isFilterActive) {
            return TaskDataType.ALL_ACTIVE;
        } else {
            return TaskDataType.CUSTOM;
        }
    }

    /**
     * Constructor used by the fragment. The fragment reference is needed by initList, the search
     * fields, setFilterBy and the change runnable, so the other constructor alone leaves those
     * paths without a fragment.
     */
    public RightFilterDrawer(TaskListFragment taskListFragment, AppAccount account) {
        this(taskListFragment.getContext(), account);
        this.taskListFragment = taskListFragment;

    }

    /**
     * Writes the stored settings that getDataTypeByPreferenceSettings maps back to the given
     * preset. reset() runs first, so it clears every key in getKeys(), empties both search fields
     * and needs initView to have created the adapter. Each write then fires the preference
     * listener. CUSTOM and any other value fall into default and leave only the cleared state.
     */
    public void setFilterBy(TaskDataType taskDataType) {
        reset();
        switch (taskDataType) {
            case ONLY_EXPIRED:
                setSelectedStage(ConfirmType.PROCESS.getIndex());
                setExpired(true);
                break;

            case ALL_ACTIVE:
                setSelectedStage(ConfirmType.PROCESS.getIndex());
                break;

            case ALL_TASKS:
                setSelectedStage(ConfirmType.ALL.getIndex());
                break;

            // Stores stage PROCESS, the current user, the account's department and every open
            // status, so the classifier's ASSIGNED_TO_ME branch matches. The open statuses come
            // from openStatusIds, which initStatusList fills.
            case ASSIGNED_TO_ME:
                setSelectedStage(ConfirmType.PROCESS.getIndex());

                usersMap.clear();
                usersMap.put(account.getUserId(), true);
                saveSet("SELECTED_USERS_", usersMap);

                Set<String> departments = new HashSet<>();
                // Without a department id the stored assigned-department set is empty, which makes
                // the classifier's assigned-departments test false.
                if (account.getDepartmentId() != null) {
                    departments.add(account.getDepartmentId().toString());
                }
                setSelectedSet("SELECTED_ASSIGNED_DEPARTMENTS_", departments);

                statusesMap.clear();
                for (Integer openStatusId : openStatusIds) {
                    statusesMap.put(openStatusId, true);
                }
                saveSet("SELECTED_STATUSES_", statusesMap);
                break;

            case MY_TASKS:
                setSelectedStage(ConfirmType.PROCESS.getIndex());
                // The author is saved through a throwaway map, because saveSet only needs the true
                // entries.
                Map<Long, Boolean> authorId = new HashMap<>();
                authorId.put(account.getUserId(), true);
                saveSet("SELECTED_AUTHORS_", authorId);
                setDrafts(true);
                break;

            case FAVORITES:
                setSelectedStage(ConfirmType.ALL.getIndex());
                setFavorites(true);
                break;

            // MCT sets only the compat flag; the stage is left as reset() left it, since the
            // classifier checks this flag first.
            case MCT:
                setMyCompatTasks(true);
                break;

            default:
                break;
        }
        // Rebinds the visible rows so they show the new stored state.
        invalidate();
    }

    public static boolean isEnabled() {
        return isEnabled;
    }

    public static void setEnabled(boolean isEnabled) {
        RightFilterDrawer.isEnabled = isEnabled;
    }

    /**
     * Flags are stored only when true; the setters remove the key for false, so a missing key
     * reads as false here.
     */
    public static boolean isCompatTasks() {
        return MyApp.getGeneralPreference().getBoolean("IS_COMPAT_TASKS_", false);
    }

    public static void setMyCompatTasks(boolean isActive) {
        if (isActive) MyApp.getGeneralPreference().edit().putBoolean("IS_COMPAT_TASKS_", true).apply();
        else MyApp.getGeneralPreference().edit().remove("IS_COMPAT_TASKS_").apply();
    }

    public static boolean isExpired() {
        return MyApp.getGeneralPreference().getBoolean("IS_EXPIRED_", false);
    }

    public static void setExpired(boolean isExpired) {
        if (isExpired) MyApp.getGeneralPreference().edit().putBoolean("IS_EXPIRED_", true).apply();
        else MyApp.getGeneralPreference().edit().remove("IS_EXPIRED_").apply();
    }

    public static boolean isFavorites() {
        return MyApp.getGeneralPreference().getBoolean("IS_ONLY_FAVORITES_", false);
    }

    public static void setFavorites(boolean isOnlyFavorites) {
        if (isOnlyFavorites) MyApp.getGeneralPreference().edit().putBoolean("IS_ONLY_FAVORITES_", true).apply();
        else MyApp.getGeneralPreference().edit().remove("IS_ONLY_FAVORITES_").apply();
    }

    public static boolean isDrafts() {
        return MyApp.getGeneralPreference().getBoolean("IS_ONLY_DRAFTS_", false);
    }

    public static void setDrafts(boolean isOnlyDrafts) {
        if (isOnlyDrafts) MyApp.getGeneralPreference().edit().putBoolean("IS_ONLY_DRAFTS_", true).apply();
        else MyApp.getGeneralPreference().edit().remove("IS_ONLY_DRAFTS_").apply();
    }

    /**
     * The value is a ConfirmType index; ALL and PROCESS are the two the classifier understands.
     */
    public static void setSelectedStage(int selectedStages) {
        MyApp.getGeneralPreference().edit().putInt("SELECTED_STAGES_", selectedStages).apply();
    }

    /**
     * With no stored value the default depends on the account: department admins and head
     * inspectors start on PROCESS, everyone else on ALL, and with no account at all ALL is
     * returned.
     */
    public static int getSelectedStage() {
        AppAccount account = AppAccount.get();
        if (account == null) {
            return ConfirmType.ALL.getIndex();
        }
        int defaultValue = account.isDepadmin() || account.isHeadInspector() ? ConfirmType.PROCESS.getIndex() : ConfirmType.ALL.getIndex();
        return MyApp.getGeneralPreference().getInt("SELECTED_STAGES_", defaultValue);
    }

    /**
     * Defaults to "id" when no sort type has been saved.
     */
    public static String getSelectedSortType() {
        return MyApp.getGeneralPreference().getString("SORT_TYPE_", "id");
    }

    /**
     * Not in getKeys(), so the quick sort choice outlives a filter reset.
     */
    public static String getSelectedQuickSortType() {
        return MyApp.getGeneralPreference().getString("QUICK_SORT_TYPE_", Elements.QuickSort.TODAY.name());
    }

    public static void setSelectedQuickSortType(String sortType) {
        MyApp.getGeneralPreference().edit().putString("QUICK_SORT_TYPE_", sortType).apply();
    }

    /**
     * Passing null removes the key rather than storing an empty value, and isFillableFilterActive
     * treats only a present key as an active filter.
     */
    public static void setSelectedGtUpdateDate(String selectedGtUpdateDate) {
        if (selectedGtUpdateDate == null) {
            MyApp.getGeneralPreference().edit().remove("GT_UPDATE_DATE_").apply();
        } else {
            MyApp.getGeneralPreference().edit().putString("GT_UPDATE_DATE_", selectedGtUpdateDate).apply();
        }
    }

    public static String getSelectedGtUpdateDate() {
        return MyApp.getGeneralPreference().getString("GT_UPDATE_DATE_", null);
    }

    public static void setSelectedLtUpdateDate(String selectedLtUpdateDate) {
        if (selectedLtUpdateDate == null) {
            MyApp.getGeneralPreference().edit().remove("LT_UPDATE_DATE_").apply();
        } else {
            MyApp.getGeneralPreference().edit().putString("LT_UPDATE_DATE_", selectedLtUpdateDate).apply();
        }
    }

    public static String getSelectedLtUpdateDate() {
        return MyApp.getGeneralPreference().getString("LT_UPDATE_DATE_", null);
    }


    public static void setSelectedLtDeadline(Long selectedLtDeadline) {
        if (selectedLtDeadline == null) {
            MyApp.getGeneralPreference().edit().remove("LT_DEADLINE_").apply();
        } else {
            MyApp.getGeneralPreference().edit().putLong("LT_DEADLINE_", selectedLtDeadline).apply();
        }
    }

    /**
     * Returns 0 when no deadline is stored, so callers cannot tell "unset" from a stored 0 through
     * this getter.
     */
    public static Long getSelectedLtDeadline() {
        return MyApp.getGeneralPreference().getLong("LT_DEADLINE_", 0);
    }

    public static void setSelectedGtDeadline(Long selectedGtDeadline) {
        if (selectedGtDeadline == null) {
            MyApp.getGeneralPreference().edit().remove("GT_DEADLINE_").apply();
        } else {
            MyApp.getGeneralPreference().edit().putLong("GT_DEADLINE_", selectedGtDeadline).apply();
        }
    }

    public static Long getSelectedGtDeadline() {
        return MyApp.getGeneralPreference().getLong("GT_DEADLINE_", 0);
    }


    public static void setSelectedGtCreation(Long selectedGtCreation) {
        if (selectedGtCreation == null) {
            MyApp.getGeneralPreference().edit().remove("GT_CREATION_").apply();
        } else {
            MyApp.getGeneralPreference().edit().putLong("GT_CREATION_", selectedGtCreation).apply();
        }
    }

    public static Long getSelectedGtCreation() {
        return MyApp.getGeneralPreference().getLong("GT_CREATION_", 0);
    }

    /**
     * Null removes LT_CREATION_; any other value is stored as a long.
     */
    public static void setSelectedLtCreation(Long selectedLyCreation) {
        if (selectedLyCreation == null) {
            MyApp.getGeneralPreference().edit().remove("LT_CREATION_").apply();
        } else {
            MyApp.getGeneralPreference().edit().putLong("LT_CREATION_", selectedLyCreation).apply();
        }
    }

    public static Long getSelectedLtCreation() {
        return MyApp.getGeneralPreference().getLong("LT_CREATION_", 0);
    }

    /**
     * Defaults to "DESC" when nothing has been saved.
     */
    public static String getSelectedSortDirection() {
        return MyApp.getGeneralPreference().getString("SORT_DIRECTION_", "DESC");
    }

    public static void setSelectedSortDirection(String selectedSortDirection) {
        MyApp.getGeneralPreference().edit().putString("SORT_DIRECTION_", selectedSortDirection).apply();
    }

    public static void setSortType(String sortType) {
        MyApp.getGeneralPreference().edit().putString("SORT_TYPE_", sortType).apply();
    }

    /**
     * Each set getter parses the stored string set through convertFrom and returns an empty set
     * when the key is absent.
     */
    public static Set<Integer> getSelectedStatuses() {
        return getSelectedSet("SELECTED_STATUSES_", Integer.class);
    }

    public static Set<Integer> getSelectedCategories() {
        return getSelectedSet("SELECTED_CATEGORIES_", Integer.class);
    }

    public static Set<Integer> getSelectedNewsTypes() {
        return getSelectedSet("SELECTED_NEWS_TYPES_", Integer.class);
    }

    public static Set<Integer> getSelectedAssignedDepartments() {
        return getSelectedSet("SELECTED_ASSIGNED_DEPARTMENTS_", Integer.class);
    }

    public static Set<Long> getSelectedAuthors() {
        return getSelectedSet("SELECTED_AUTHORS_", Long.class);
    }

    public static Set<Integer> getSelectedDepartments() {
        return getSelectedSet("SELECTED_DEPARTMENTS_", Integer.class);
    }

    /**
     * Custom field selection is kept as one string, and "[]" is treated as nothing selected; the
     * classifier compares against that exact text.
     */
    public static String getSelectedCustomFields() {
        return MyApp.getGeneralPreference().getString("SELECTED_CUSTOM_FIELDS_", "[]");
    }

    public static void setSelectedCustomFields(String customFields) {
        MyApp.getGeneralPreference().edit().putString("SELECTED_CUSTOM_FIELDS_", customFields).apply();
    }

    public static Set<Long> getSelectedUsers() {
        return getSelectedSet("SELECTED_USERS_", Long.class);
    }

    public View getDrawer() {
        return drawer;
    }

    /**
     * Inflates the panel without attaching it to container; the caller places the view returned by
     * getDrawer.
     */
    protected void initDrawer(LayoutInflater inflater, ViewGroup container) {
        drawer = inflater.inflate(R.layout.task_list_rigth_filter, container, false);
    }

    private NestedScrollView scrollView;

    /* Initialization */
    public void initView(LayoutInflater inflater, ViewGroup container) {
        // Order matters: the drawer must be inflated before any findViewById, and the adapter and
        // reset button must exist before initButtons and initList use them.
        utils = new Utils(context);
        initDrawer(inflater, container);
        recyclerView = drawer.findViewById(R.id.right_filter_rv);
        scrollView = drawer.findViewById(R.id.scroll_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        rightFilterAdapter = new RightFilterRecyclerViewAdapter();

        resetFilter = drawer.findViewById(R.id.resetFilter);
        idQueryEditText = drawer.findViewById(R.id.idTaskEditText);
        textQueryEditText = drawer.findViewById(R.id.wordsTaskEditText);

        initButtons();
        initIdQuerySearch();
        initTextQuerySearch();
        initList();
    }

    /**
     * Rebuilds every row from the loaded lists, so initLists must have run first. It reads
     * taskListFragment.taskDataType to decide which rows to show.
     */
    void initList() {
        if (filterRows.isEmpty() == false) {
            filterRows.clear();
        }
        // MCT mode adds the quick sort row and leaves out the deadline, creation date, status,
        // department, author and assigned user rows.
        if (taskListFragment.taskDataType == TaskDataType.MCT) {
            initQuickSortRadioGroupView();
        }
        initSortRadioGroupView();
        initDirectionSortRadioGroupView();

        initUpdateDateFields();
        if (taskListFragment.taskDataType != TaskDataType.MCT) {
            initDeadlineDateFields();
        }
        if (taskListFragment.taskDataType != TaskDataType.MCT) {
            initCreationDateFields();
        }
        initAdditionallyField();
        initStagesListView();
        if (taskListFragment.taskDataType != TaskDataType.MCT) {
            initStatusListView();
        }
        initPriorityListView();

        initNewsTypesListView();
        initCustomFiledRow();
        if (taskListFragment.taskDataType != TaskDataType.MCT) {
            initAssignedDepListView();
            initAuthorRowType();
            initAssignedUsersListView();
        }
        // Two trailing spacers added after the filter rows.
        filterRows.add(new SpaceRowType());
        filterRows.add(new SpaceRowType());

        rightFilterAdapter.setItems(filterRows);
        recyclerView.setAdapter(rightFilterAdapter);

        // The reset button is shown while the offset grows, that is while scrolling down, and
        // hidden on any other change, including a scroll back up.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY) {
                if (presentedScrollY < y) {
                    resetFilter.show();
                } else {
                    resetFilter.hide();
                }
                presentedScrollY = y;
            }
        });
    }

    private void initCustomFiledRow() {
        // Uses customFieldList, which stays null unless initCustomFiledList has already run.
        customFieldsRowType = new CustomFieldsRowType(taskListFragment, this, customFieldList);
        filterRows.add(customFieldsRowType);
    }

    /**
     * Empties the rows and tells the adapter, if one exists, so the list shows nothing.
     */
    public void destroyRecycler() {
        filterRows.clear();
        if (rightFilterAdapter != null) rightFilterAdapter.notifyDataSetChanged();
    }

    private void initDirectionSortRadioGroupView() {
        DirectionSortRowType directionSortRowType = new DirectionSortRowType(taskListFragment);
        filterRows.add(directionSortRowType);
    }

    /**
     * Stores the flag in the shared static field, then rebinds positions 1 up to the number of
     * attached child views minus 1 so those rows can read it. Position 0 is not notified.
     */
    public void setEnableElements(boolean enable) {
        setEnabled(enable);
        for (int i = 1; i < recyclerView.getChildCount(); i++) {
            rightFilterAdapter.notifyItemChanged(i);
        }
    }

    /**
     * Long.decode also accepts hex and octal, so "0x1A" gives 26 and "012" gives 10. Empty or
     * unparsable text gives null.
     */
    public Long getIdTaskEditText() {
        if (idQueryEditText != null
                && idQueryEditText.getText() != null
                && !idQueryEditText.getText().toString().equals("")) {
            try {
                return Long.decode(idQueryEditText.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Each settled edit is sent to the fragment as a text query, and a null Editable is sent as an
     * empty string. Exceptions from the fragment are logged and not rethrown.
     */
    public void initTextQuerySearch() {
        textQueryEditText = drawer.findViewById(R.id.wordsTaskEditText);

        textQueryEditText.addTextChangedListener(new DelayTextWatcher(400, new DelayedTextChangeListener() {
            @Override
            public void afterTextChanged(CharSequence s) {
                try {
                    if (textQueryEditText.getText() == null) {
                        taskListFragment.onQueryTextChange("");
                    } else {
                        taskListFragment.onQueryTextChange(textQueryEditText.getText().toString());
                    }
                } catch (Exception e) {
                    FileLog.e(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        }));
    }

    public void initIdQuerySearch() {
        idQueryEditText = drawer.findViewById(R.id.idTaskEditText);

        if (account != null) {
            // Servers newer than 0.39.2 search by task number, so the hint changes; older ones
            // search by id. Without an account the hint from the layout is kept.
            if ((SscRestServer.versionAbove(account.getCerebellumServerVersion(), "0.39.2"))) {
                idQueryEditText.setHint(context.getString(R.string.news_no_caps));
            } else {
                idQueryEditText.setHint(context.getString(R.string.news_id_caps));
            }
        }

        idQueryEditText.addTextChangedListener(new DelayTextWatcher(400, new DelayedTextChangeListener() {
            @Override
            public void afterTextChanged(CharSequence s) {
                try {
                    // Clearing the id field re-enables the other filter rows and reloads the
                    // normal list.
                    if (idQueryEditText.getText() == null || idQueryEditText.getText().toString().equals("")) {
                        setEnableElements(true);
                        taskListFragment.refreshData();
                    } else {
                        // An id search disables the filter rows and clears the text query before
                        // querying. If Long.decode rejects the text, the exception is logged, no
                        // refresh happens and the rows stay disabled.
                        setEnableElements(false);
                        resetTextQuery();
                        Long id = Long.decode(idQueryEditText.getText().toString());
                        // The same version test as for the hint chooses between the number and id
                        // lookups.
                        if ((SscRestServer.versionAbove(account.getCerebellumServerVersion(), "0.39.2"))) {
                            taskListFragment.refreshDataByNewsNo(id);
                        } else {
                            taskListFragment.refreshDataByNewsId(id);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FileLog.e(e);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        }));
    }

    /**
     * Clearing the text also goes through the id field's watcher, and refreshData is called here
     * as well.
     */
    public void resetIdQuery() {
        idQueryEditText.setText("");
        taskListFragment.refreshData();
    }

    /**
     * Clearing the field also goes through its text watcher.
     */
    public void resetTextQuery() {
        textQueryEditText.setText("");
    }

    /**
     * Open status ids are collected only when the list had to be loaded from the database; a
     * status whose isClosed() is false is counted as open. ASSIGNED_TO_ME detection and
     * setFilterBy both depend on them.
     */
    public void initStatusList() {
        statusList = new StatusList(account);
        if (statusList.getItems().size() == 0) {
            statusList.fillFromDb();
            for (Status status : statusList.getItems()) {
                if (!status.isClosed()) {
                    openStatusIds.add(status.getStatusId());
                }
            }
        }
    }

    /**
     * Fills accId from the account if the constructor could not; with neither, the list is built
     * with a null id.
     */
    public void initCategoryList() {
        if (accId == null) {
            if (account != null) {
                accId = account.get_Id();
            }
        }
        categoryList = new CategoryList(accId);

        if (categoryList.getItems().size() == 0) {
            categoryList.fillFromDb();
        }
    }

    public void initNewsTypeList() {
        if (accId == null) {
            if (account != null) {
                accId = account.get_Id();
            }
        }
        newsTypeList = new NewsTypeList(accId);
        if (newsTypeList.getItems().size() == 0) {
            newsTypeList.fillFromDb();
        }
    }

    /**
     * Needs a non-null account, because its department id is read directly.
     */
    public void initUserList() {
        if (accId == null) {
            if (account != null) {
                accId = account.get_Id();
            }
        }
        userList = new UserList(accId, account.getDepartmentId());
        if (userList.getItems().size() == 0) {
            userList.fillFromDb();
        }
    }

    public void initCustomFiledList() {
        if (accId == null) {
            if (account != null) {
                accId = account.get_Id();
            }
        }
        customFieldList = new CustomFieldList(accId);

        if (customFieldList.getItems().size() == 0) {
            customFieldList.fillFromDb();
        }
    }

    /**
     * Uses the departmentList made in the constructor, so it needs an account to have been present
     * there.
     */
    public void initAssignedDepartmentsList() {
        if (accId == null) {
            if (account != null) {
                accId = account.get_Id();
            }
        }
        departmentList.fillFromDb();
    }

    /**
     * Clears both search fields with null checks, so it is usable before initView.
     */
    public void resetForTask() {
        if (idQueryEditText != null) {
            idQueryEditText.setText("");
        }

        if (textQueryEditText != null) {
            textQueryEditText.setText("");
        }
    }

    /**
     * One header followed by a row for each status; all rows share statusesMap and this drawer for
     * saving.
     */
    public void initStatusListView() {
        filterRows.add(new HeaderRowType(context.getString(R.string.news_status)));
        for (int i = 0; i < statusList.getItems().size(); i++) {
            RightFilterRowType statusRow = new StatusRowType(statusList.getItems().get(i).getName(), statusesMap,
                    this, statusList.getItems().get(i), statusList.getItems().get(i).getStatusId());
            filterRows.add(statusRow);
        }
    }

    /**
     * Despite the name, it adds the category header and one row per category, all sharing
     * categoriesMap.
     */
    public void initPriorityListView() {
        filterRows.add(new HeaderRowType(context.getString(R.string.news_category)));
        for (Category category : categoryList.getItems()) {
            filterRows.add(new CategotyRowType(category, categoriesMap, context, utils, this));
        }
    }

    /**
     * The row getters return rows created by initList; they are null before it runs, and the
     * department, author and assigned user rows are also null in MCT mode.
     */
    public AssignedOrganizationRowType getAssignedOrgRowType() {
        return assignedOrganizationRowType;
    }

    public AuthorRowType getAuthorRowType() {
        return authorRowType;
    }

    public AssignedUsersRowType getAssignedUsersRowType() {
        return assignedUsersRowType;
    }

    public OrganizationCreatorRowType getOrganizationRowType() {
        return organizationCreatorRowType;
    }

    public CustomFieldsRowType getCustomFieldsRowType() {
        return customFieldsRowType;
    }

    private CustomFieldsRowType customFieldsRowType;

    public NewsTypeRowType getNewTypeRowType() {
        return newsTypeRowType;
    }

    public void initAssignedDepListView() {
        organizationCreatorRowType = new OrganizationCreatorRowType(accId, departmentList, taskListFragment, this);
        filterRows.add(organizationCreatorRowType);
        assignedOrganizationRowType = new AssignedOrganizationRowType(accId, departmentList, taskListFragment, this);
        filterRows.add(assignedOrganizationRowType);
    }

    public void initAuthorRowType() {
        authorRowType = new AuthorRowType(userList, taskListFragment, this);
        filterRows.add(authorRowType);
    }

    public void initAssignedUsersListView() {
        assignedUsersRowType = new AssignedUsersRowType(userList, taskListFragment, this);
        filterRows.add(assignedUsersRowType);
    }


    /**
     * Picks the button label from the count. With 0 it shows the generic "choose" text, with 1 it
     * shows adapterItem, and with more it shows the count string formatted with the number, so 3
     * gives that format filled with 3.
     */
    public void updateForChoose(Button button, int selectedCount, String adapterItem) {
        if (selectedCount == 0) {
            updateTextForChoose(button, taskListFragment.getString(R.string.choose));
        } else {
            if (selectedCount > 1) {
                updateTextForChoose(button, String.format(taskListFragment.getString(R.string.choose_news_types_count), selectedCount));
            } else {
                updateTextForChoose(button, adapterItem);
            }
        }
    }

    public void updateTextForChoose(Button button, String text) {
        button.setText(text);
    }

    public void initNewsTypesListView() {
        // The news type row gets the lists loaded by initNewsTypeList.
        newsTypeRowType = new NewsTypeRowType(accId, newsTypeList, taskListFragment, this);
        filterRows.add(newsTypeRowType);
    }

    public void initStagesListView() {
        StagesRowType stagesRowType = new StagesRowType();
        filterRows.add(stagesRowType);
    }

    public void initQuickSortRadioGroupView() {
        QuickSortRowType quickSortRowType = new QuickSortRowType(taskListFragment);
        filterRows.add(quickSortRowType);

    }

    public void initSortRadioGroupView() {
        SortRowType sortRowType = new SortRowType(taskListFragment);
        filterRows.add(sortRowType);

    }

    public void initAdditionallyField() {
        AdditionallyRowType additionallyRowType = new AdditionallyRowType();
        filterRows.add(additionallyRowType);
    }

    public void initDeadlineDateFields() {
        DeadlineDateSortRowType deadlineDateSortRowType = new DeadlineDateSortRowType();
        filterRows.add(deadlineDateSortRowType);
    }

    public void initCreationDateFields() {
        CreationDateSortRowType creationDateSortRowType = new CreationDateSortRowType();
        filterRows.add(creationDateSortRowType);
    }

    public void initUpdateDateFields() {
        UpdateDateSortRowType updateDateSortRowType = new UpdateDateSortRowType();
        filterRows.add(updateDateSortRowType);
    }

    /**
     * Loads every data list the rows need; the user list needs an account and the department list
     * needs one at construction time.
     */
    public void initLists() {
        initStatusList();
        initCategoryList();
        initNewsTypeList();
        initUserList();
        initCustomFiledList();
        initAssignedDepartmentsList();
    }


    public void initButtons() {
        // Clears all stored filters and search text, then re-enables rows that an id search may
        // have disabled.
        resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileLog.i("reset filter");
                reset();
                setEnableElements(true);
            }
        });
    }

    /**
     * Needs initView to have run, since the adapter and both search fields are used directly.
     * Removing the keys fires the preference listener.
     */
    public void reset() {
        resetToDefaultValues();
        resetIdQuery();
        resetTextQuery();
        rightFilterAdapter.notifyDataSetChanged();
    }

    /**
     * True when any list-style filter or any date or search key is set.
     */
    boolean isFilterActive() {
        return isSelectableFilterActive() || isFillableFilterActive();
    }

    /**
     * Any non-empty selection set or any true flag counts; the stage and sort settings do not.
     */
    boolean isSelectableFilterActive() {
        boolean isUsers = getSelectedUsers().size() != 0;
        boolean isCategories = getSelectedCategories().size() != 0;
        boolean isAssignedDepartments = getSelectedAssignedDepartments().size() != 0;
        boolean isDepartments = getSelectedAssignedDepartments().size() != 0;
        boolean isDepartments1 = getSelectedDepartments().size() != 0;
        boolean isNewsTypes = getSelectedNewsTypes().size() != 0;
        boolean isStatuses = getSelectedStatuses().size() != 0;
        boolean isExpired = isExpired();
        boolean isCustom = !getSelectedCustomFields().equals("[]");
        boolean isAuthors = getSelectedAuthors().size() != 0;
        boolean isDrafts = isDrafts();
        boolean isOnlyFavorites = isFavorites();
        return isUsers || isCategories || isAssignedDepartments || isDepartments
                || isDepartments1 || isNewsTypes || isStatuses || isExpired || isCustom || isAuthors || isDrafts || isOnlyFavorites;
    }

    /**
     * Only the presence of each key is tested, which is why the date setters remove their keys on
     * null.
     */
    boolean isFillableFilterActive() {
        return sharedPreferences.getAll().containsKey("GT_UPDATE_DATE_")
                || sharedPreferences.getAll().containsKey("LT_UPDATE_DATE_")
                || sharedPreferences.getAll().containsKey("LT_DEADLINE_")
                || sharedPreferences.getAll().containsKey("GT_DEADLINE_")
                || sharedPreferences.getAll().containsKey("TASK_ID")
                || sharedPreferences.getAll().containsKey("TASK_WORDS_SEARCH")
                || sharedPreferences.getAll().containsKey("GT_CREATION_")
                || sharedPreferences.getAll().containsKey("LT_CREATION_");
    }


    public void invalidate() {
        if (rightFilterAdapter != null) {
            rightFilterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores only the keys mapped to true, as strings, replacing the whole stored set. For example
     * {5: true, 7: false} saves {"5"}.
     */
    public <K> void saveSet(String key, Map<K, Boolean> willSelect) {
        Set<String> set = new HashSet<>();
        for (Map.Entry<K, Boolean> entry : willSelect.entrySet()) {
            String str = entry.getKey().toString();
            if (entry.getValue()) {
                set.add(str);
            }
        }
        setSelectedSet(key, set);
    }

    /**
     * Reads from the default shared preferences, with an empty set when the key is absent.
     */
    public static <T> Set<T> getSelectedSet(String key, Class<T> clazz) {
        Set<String> set = PreferenceManager.getDefaultSharedPreferences(MyApp.getAppContext()).getStringSet(key,
                new HashSet<>());
        return convertFrom(set, clazz);
    }

    public static void setSelectedSet(String key, Set<String> set) {
        PreferenceManager.getDefaultSharedPreferences(MyApp.getAppContext()).edit().putStringSet(key, set).apply();
    }

    /**
     * Only Long and Integer are supported; any other class throws IllegalArgumentException, which
     * is not caught here. Strings that do not parse are logged and skipped, so {"3", "x"} as
     * Integer gives {3}.
     */
    public static <T> Set<T> convertFrom(Set<String> set, Class<T> clazz) {
        Set<T> result = new HashSet<>();
        for (String str : set) {
            try {
                if (clazz == Long.class) {
                    result.add(clazz.cast(Long.valueOf(str)));
                } else if (clazz == Integer.class) {
                    result.add(clazz.cast(Integer.valueOf(str)));
                } else {
                    throw new IllegalArgumentException("Unsupported class: " + clazz);
                }
            } catch (NumberFormatException e) {
                FileLog.e(
                        "RightFilterDrawer",
                        new Throwable("Не могу сделать valueOf из String = " + str)
                );
            }
        }
        return result;
    }

    /**
     * Toggles the view and saves the whole selection map, so the map must already hold every
     * stored selection, as initCheckBoxViewState provides; otherwise saved entries missing from
     * the map are dropped. The save fires the preference listener, and a non-empty text query is
     * run again against the new filters.
     */
    public <K> void onSelect(CheckedTextView checkedTextView, K key, String prefs, Map<K, Boolean> selectionMap) {
        boolean isChecked = !checkedTextView.isChecked();
        checkedTextView.setChecked(isChecked);
        selectionMap.put(key, checkedTextView.isChecked());
        // Сохраняем выбор
        saveSet(prefs, selectionMap);

        if (textQueryEditText.getText() != null && !textQueryEditText.getText().toString().equals("")) {
            taskListFragment.onQueryTextChange(textQueryEditText.getText().toString());
        }
    }

    /**
     * Brings both the check view and the shared map in line with the stored set, giving every
     * entity an explicit true or false entry.
     */
    public <K> void initCheckBoxViewState(CheckedTextView checkBox, Set<K> selectedOnDevice, K entity, Map<K, Boolean> selectedMap) {
        if (selectedOnDevice.contains(entity)) {
            selectedMap.put(entity, true);
            checkBox.setChecked(true);
        } else {
            selectedMap.put(entity, false);
            checkBox.setChecked(false);
        }
    }

    /* reset save data */
    public static void resetTempSettings() {
        // Removes only PARENT_TASK_ID and leaves the filter keys untouched.
        MyApp.getGeneralPreference().edit()
                .remove("PARENT_TASK_ID")
                .apply();
    }

    public static void resetToDefaultValues() {
        // All keys are removed in one editor and applied once, so listeners see the removals of a
        // single batch.
        isEnabled = true;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApp.getAppContext()).edit();
        for (String key : getKeys()) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Unregisters the preference listener; without it, later preference writes keep posting
     * runnables that reach this drawer's fragment.
     */
    public void clear() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

}
