/*
 * Loads one task's general data either from the server through a JNews object or from the local
 * task table, and keeps it in the fields inherited from TaskGeneralData. The constructor marks the
 * row as STORE and resets the fields to empty defaults. loadGeneralData(true) downloads into
 * jNews, copies and cleans its values in initializeValues, and writes the row back to the cache;
 * loadGeneralData(false) only reads the cached row. The news type id and the rating settings are
 * read from jNews itself, not from the inherited fields.
 */
package ru.gs.sscclient.activities.task.data.models;

import android.text.Html;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import ru.gs.rest.models.configurationnews.JFields;
import ru.gs.rest.models.configurationnews.JInterface;
import ru.gs.rest.models.configurationnews.JRating;
import ru.gs.rest.models.mono.JConfiguration;
import ru.gs.rest.models.mono.JNews;
import ru.gs.sscclient.activities.task.data.CustomFieldValue;
import ru.gs.sscclient.activities.task.data.CustomFieldsValueMap;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;

import timber.log.Timber;

public class ServerTaskGeneralData extends TaskGeneralData {

    /**
     * Server copy of the task; initializeValues reads every value from it, so fillDataFromServer
     * must have filled it first.
     */
    JNews jNews;

    public ServerTaskGeneralData(int taskId) {
        super(taskId);
        jNews = new JNews(taskId);
        // packToDb stores this mission's ordinal in the row_type column.
        rowMission = RowMission.STORE;

        setInitialValuesBeforeDownloading();
    }

    /**
     * Reads the numMainPhoto field, which is filled either from jNews after downloading or by
     * fillFromDb from the cache.
     */
    @Override
    public String getNumMainPhoto() {
        return numMainPhoto;
    }

    /**
     * Reads jNews rather than vType, so a load from the cache alone does not change this value.
     */
    public int getNewsTypeId() {
        return jNews.getNewsTypeId();
    }

    @Override
    public void loadGeneralData(boolean fromServer) throws Exception {
        // The order matters: initializeValues needs the downloaded jNews, and saveToDb must come
        // after it or the empty defaults would be cached. If fillDataFromServer throws, nothing is
        // copied or saved and the exception reaches the caller.
        if (fromServer) {
            jNews.fillDataFromServer();

            initializeValues();

            saveToDb();
        } else fillFromDb();
    }

    /**
     * Gives text fields empty strings and holders fresh empty objects, so the getters return
     * non-null values before a load. deadline, systemData, contractId, the service object fields,
     * sampleMatching and the update and read dates are not touched here.
     */
    public void setInitialValuesBeforeDownloading() {
        title = "";
        text = "";
        newsTypeName = "";

        numMainPhoto = null;
        archive = false;
        isTemplate = false;
        isRestricted = false;

        taskCreateDate = 0;

        vTaskPoint = new TaskPoint();
        vUser = new IdValue();
        vDepartment = new IdValueLogo();
        vType = new IdValueLogo();
        vCategory = new IdValueLogo();
        vConfirm = new IdValueLogo();
        vAssignStatus = new IdValueLogoDate();
        vAssignDepartment = new IdValue();
        vAssignUser = new IdValue();

        vCustomFields = new CustomFieldsValueMap();

        taskNo = 0;

        parentTaskId = 0;
        parentTaskNo = 0;


        isFavorite = false;
    }

    private void initializeValues() {
        title = jNews.getTitle();
        // Only text containing a closing tag or <br> goes through Html.fromHtml; for example
        // "one<br>two" becomes plain text on two lines, while a title with neither marker is kept
        // exactly as sent.
        if (title != null && (title.contains("</") || title.contains("<br>")))
            title = Html.fromHtml(title).toString();

        text = jNews.getText();
        if (text != null && (text.contains("</") || text.contains("<br>")))
            text = Html.fromHtml(text).toString();


        deadline = jNews.getDeadline();
        systemData = jNews.getSystemData();

        numMainPhoto = jNews.getNumMainPhoto();
        archive = jNews.isArchive();
        isTemplate = jNews.isTemplate();
        isRestricted = jNews.isRestricted();
        newsTypeName = jNews.getNewsTypeName();

        taskCreateDate = new Date(jNews.getNewsDate()).getTime();
        // A missing update date becomes 0 rather than null, so packToDb still writes the
        // news_update_date_long column.
        if (jNews.getUpdateDate() == null) taskUpdateDate = 0L;
        else taskUpdateDate = new Date(jNews.getUpdateDate()).getTime();

        vTaskPoint = TaskPoint.createTaskPoint(jNews.getLat(), jNews.getLon(), jNews.getZoom());
        vUser = new IdValue(jNews.getUserId(), jNews.getUserFio());
        vDepartment = new IdValueLogo(jNews.getDepartmentId(), jNews.getDepartmentTitle(), jNews.getDepartmentLogo());
        vType = new IdValueLogo(jNews.getNewsTypeId(), jNews.getNewsTypeName(), jNews.getNewsTypeLogo());
        vCategory = new IdValueLogo(jNews.getCategoryId(), jNews.getCategoryName(), "");
        // Only the confirmed code is kept; its comment and logo are left empty.
        vConfirm = new IdValueLogo(jNews.getConfirmed(), "", "");
        vAssignStatus = new IdValueLogoDate(jNews.getAssignedStatus(), jNews.getStatusName(), null, jNews.getAssignedChangeDate());
        vAssignDepartment = new IdValue(jNews.getAssignedTo(), jNews.getAssignedDepartmentName());
        vAssignUser = new IdValue(jNews.getAssignedToUser(), jNews.getAssignedUserFio());

        vCustomFields = initializeCustomValues();

        contractId = jNews.getContractId();
        parentTaskId = jNews.getParentNewsId();
        parentTaskNo = jNews.getParentNewsNo();

        serviceObjectId = jNews.getServiceObjectId();
        serviceObjectLayerId = jNews.getServiceObjectLayerId();
        serviceObjectLayerTitle = jNews.getServiceObjectLayerTitle();
        serviceObjectTitle = jNews.getServiceObjectTitle();

        taskNo = jNews.getNewsNo();

        sampleMatching = jNews.getSampleMatching();

        isFavorite = jNews.isFavorite();
    }

    /**
     * Parses the custom fields JSON from jNews into a map and drops each entry whose value is null
     * or empty, logging its key. Removal goes through the iterator so the map can shrink while it
     * is walked. For entries a = "x" and b = "", only a survives. If every entry is dropped, the
     * map is empty and packToDb stores a null geometry column.
     */
    private CustomFieldsValueMap initializeCustomValues() {
        CustomFieldsValueMap customFieldsServer = CustomFieldsValueMap.parse(jNews.getCustomFieldsJson().toString());

        Iterator<Map.Entry<String, CustomFieldValue>> it = customFieldsServer.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, CustomFieldValue> entry = it.next();
            CustomFieldValue value = entry.getValue();
            if (value.getValue() == null || value.getValue().isEmpty()) {
                it.remove();
                Timber.tag("Custom fields ignored").i(entry.getKey());
            }
        }

        return customFieldsServer;
    }

    /**
     * Walks configuration, interface, fields and rating in turn; a null at any level gives false.
     * The two getters below follow the same path.
     */
    public Boolean isVisibleRating() {
        JConfiguration config = jNews.getConfiguration();
        if (config != null) {
            JInterface jInterface = config.getInterface();
            if (jInterface != null) {
                JFields fields = jInterface.getFields();
                if (fields != null) {
                    JRating jRating = fields.getRating();
                    if (jRating != null) {
                        return jRating.isVisible();
                    }
                }
            }
        }
        return false;
    }

    public Boolean isEmotionalRating() {
        JConfiguration config = jNews.getConfiguration();
        if (config != null) {
            JInterface jInterface = config.getInterface();
            if (jInterface != null) {
                JFields fields = jInterface.getFields();
                if (fields != null) {
                    JRating jRating = fields.getRating();
                    if (jRating != null) {
                        return jRating.isEmotional();
                    }
                }
            }
        }
        return false;
    }

    /**
     * 0 is returned when the rating configuration is missing at any level.
     */
    public int getRatingScale() {
        JConfiguration config = jNews.getConfiguration();
        if (config != null) {
            JInterface jInterface = config.getInterface();
            if (jInterface != null) {
                JFields fields = jInterface.getFields();
                if (fields != null) {
                    JRating jRating = fields.getRating();
                    if (jRating != null) {
                        return jRating.getScale();
                    }
                }
            }
        }
        return 0;
    }

}
