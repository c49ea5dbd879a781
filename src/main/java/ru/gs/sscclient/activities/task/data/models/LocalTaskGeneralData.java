/*
 * Keeps a task's general fields in memory for local editing and sends them to the server in one of
 * two modes, chosen from the task id. For a new task (id 0) the fields start with defaults from
 * the current account, its department and the device location, and uploadData sends a
 * CreateMessage that returns the new server id. For an existing task every field starts null,
 * which means unchanged, and uploadData sends an UpdatePackage with only the fields that were set
 * and the custom fields that differ from the original map. In both modes media files go through a
 * FileUploaderModule.
 */
package ru.gs.sscclient.activities.task.data.models;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.activities.task.data.CustomFieldValue;
import ru.gs.sscclient.activities.task.data.CustomFieldsValueMap;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldsDecorator;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.multi.Department;
import ru.gs.sscclient.jext.transmit.CreateMessage;
import ru.gs.sscclient.jext.transmit.UpdatePackage;
import ru.gs.sscclient.mngrs.downloaders.UploadingFile;
import ru.gs.sscclient.mngrs.task.media.Media;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

public class LocalTaskGeneralData  extends TaskGeneralDataEditor {

  UpdatePackage updatePackage;

  CreateMessage createMessage;

  /**
   * The mode is fixed here from taskId: 0 selects CREATE with filled defaults, and any other id
   * selects UPDATE with null fields.
   */
  public LocalTaskGeneralData(long dbId, int taskId) {
    super(taskId);

    this.dbId = dbId;

    if(taskId == 0){
      rowMission = RowMission.CREATE;
      setInitialValuesForCreate();
    } else {
      rowMission = RowMission.UPDATE;
      setInitialValuesForUpdate();
    }
  }

  @Override
  public Integer getSampleMatching() {
    return sampleMatching;
  }

  @Override
  public int getParentTaskId() {
    return parentTaskId;
  }

  @Override
  public int getParentTaskNo() {
    return parentTaskNo;
  }

  @Override
  public String getNumMainPhoto() {
    return numMainPhoto;
  }

  @Override
  public void loadGeneralData(boolean fromServer) throws Exception {
    fillFromDb();

    if(get_Id() == 0){
      saveToDb();
    }
  }

  /**
   * God and cluster-admin accounts skip the lookup. They, and any account whose department is not
   * found, get an IdValueLogo with id 0 and an empty name and logo, never null.
   */
  public IdValueLogo getUserDepartment() {
    Department dep = null;

    AppAccount ac = AppAccount.get();
    if(!ac.isGod() && !ac.isAdminOfCluster()){
      dep = DB.DEPARTMENTS.getDepartmentById(ac.get_Id(), ac.getDepartmentId());
    }

    int id = 0;
    String name = "";
    String logoName = "";
    if(dep != null) {
      id = dep.getDepId();
      name = dep.getName();
      logoName = dep.getLogoName();
    }
    return new IdValueLogo(id, name, logoName);
  }

  /**
   * Follows the user's department to its default assigned organization, where a default id of 0
   * means none. Any missing link, or a god or cluster-admin account, yields an empty IdValue
   * rather than null, so callers can call getId() directly.
   */
  public IdValue getAssignedOrganization(){
    IdValue ret = null;
    AppAccount ac = AppAccount.get();

    if(!ac.isGod() && !ac.isAdminOfCluster()) {
      Department thisDep = DB.DEPARTMENTS.getDepartmentById(ac.get_Id(), ac.getDepartmentId());
      if(thisDep != null) {
        int defAssignedOrganizationId = thisDep.getDefaultAssignedOrganizationId();
        if(defAssignedOrganizationId != 0) {
          Department def = DB.DEPARTMENTS.getDepartmentById(ac.get_Id(), defAssignedOrganizationId);
          if (def != null) {
            ret = new IdValue(def.getDepId(), def.getName());
          }
        }
      }
    }
    if(ret == null)
      ret = new IdValue();

    return ret;
  }

  /**
   * Prefers the last known GPS fix and falls back to the network provider. Returns null without
   * the fine location permission or when neither provider has a fix; no new fix is requested.
   */
  public Location getLocation(){
    Location locationGps = null;
    if (ActivityCompat.checkSelfPermission(MyApp.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      LocationManager mgr = (LocationManager) MyApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
      locationGps = mgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      if(locationGps == null){
        locationGps = mgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      }
    }
    return locationGps;
  }

  /**
   * Becomes false after a successful create, because uploadData stores the id returned by the
   * server in taskId.
   */
  public boolean isCreateMode(){ return taskId == 0; }

  /**
   * The module gets the caller's listener before either upload path runs, so file progress reaches
   * it. original is the custom field map as loaded and is used only on the update path to find
   * changed fields.
   */
  public void uploadData(Media media, UploadingFile.ProgressUpdateListener onProgressUpdateListener, CustomFieldsValueMap original) throws Exception {
    FileUploaderModule fileUploaderModule = new FileUploaderModule(media);
    fileUploaderModule.setGlobalProgressUpdateListener(onProgressUpdateListener);

    if(taskId != 0){
      updatePackage = getUpdatePackage(fileUploaderModule, original);
      // A package that serializes to {} carries no changes, so nothing is sent. The checks after
      // upload only log and do not change the result.
      if(!updatePackage.getJSONStringer().toString().equals("{}")) {
        FileLog.i("T uploadData(), updatePackage =  " + updatePackage.getJSONStringer().toString());
        updatePackage.upload();

        if (MyApp.sTaskBugFixManager.isDisabledViewWasChanged()) {
          FileLog.e("Disabled field has changes exception");
        } else if (AppAccount.get().getServerUrl().contains("portal.northwind.example")) {
          FileLog.e("T upload() successful, Northwind exception");
        }
      }
    }else {
      createMessage = getCreateMessage(numMainPhoto);
      // Stores the server's id for the new task, which also switches isCreateMode to false for
      // later calls.
      taskId = createMessage.upload(fileUploaderModule);
    }
    // Runs after either path; an exception thrown by an upload skips it.
    media.setStateToNormal();
  }

  private CreateMessage getCreateMessage(String numMainPhoto) throws JSONException {
    CreateMessage cm = new CreateMessage();

    String cerebellumServerVersion = AppAccount.get().getCerebellumServerVersion();
    // For servers where versionAbove(..., "0.36.0") is false, an empty title is sent as "-".
    if(!SscRestServer.versionAbove(cerebellumServerVersion, "0.36.0") && title.equals(""))
      cm.title = "-";
    else
      cm.title = title;

    // Empty text is sent as "-" for every server version.
    if(text.equals(""))
      cm.text = "-";
    else
      cm.text = text;

    cm.deadline = deadline;
    cm.systemData = systemData;
    cm.departmentId = vDepartment.getId();
    cm.newsTypeId = vType.getId();
    cm.categoryId = vCategory.getId();
    cm.numMainPhoto = numMainPhoto;
    // taskCreateDate is set when the create defaults are filled, so the creation time is when
    // editing began, not when the upload runs.
    cm.setCreateDate(new Date(taskCreateDate));

    if(vTaskPoint.exist()){
      // Longitude comes first, then latitude, each as a string.
      cm.point = new String[]{vTaskPoint.lon + "", vTaskPoint.lat + ""};
    }
    // Written only when true; otherwise the field is left untouched.
    if(isTemplate)
      cm.isTemplate = isTemplate();

    // Assignment is sent only when an organization or a user is chosen, and then an id of 0 is
    // sent as null. Example: organization 0 and user 15 give assignedOrganizationId null and
    // assignedUserId 15; if both are 0, both fields are left untouched.
    if (getAssignDepartment().getId() != 0 || getAssignUser().getId() != 0) {
      cm.assignedOrganizationId = getAssignDepartment().getId() == 0 ? null : getAssignDepartment().getId();
      cm.assignedUserId = getAssignUser().getId() == 0 ? null : getAssignUser().getId();
    }
    if(serviceObjectLayerId != null){
      cm.serviceObjectLayerId = serviceObjectLayerId;
    }
    if(serviceObjectId != null){
      cm.serviceObjectId = serviceObjectId;
    }

    // Layer title, parent task and object title go only to servers that pass the 0.36.0 check;
    // older servers get the ids alone.
    if(SscRestServer.versionAbove(cerebellumServerVersion, "0.36.0")) {
      if(serviceObjectLayerTitle != null){
        cm.serviceObjectLayerTitle = serviceObjectLayerTitle;
      }
      if(parentTaskId != 0){
        cm.parentTaskId = parentTaskId;
      }
      if(serviceObjectTitle != null){
        cm.serviceObjectTitle = serviceObjectTitle;
      }
    }

    // check version
    if(SscRestServer.versionAbove(cerebellumServerVersion, "0.37.0")){
      if(contractId != null){
        cm.contractId = contractId;
      }
    }

    // An empty map is sent as null; otherwise collapseRightData gives the form that is sent.
    if(vCustomFields.isEmpty())
      cm.customFields = null;
    else
      cm.customFields = vCustomFields.collapseRightData();

    return cm;
  }


  /**
   * Null fields mean unchanged, because setInitialValuesForUpdate nulls them, so each field is
   * copied only when a setter gave it a value. The status, organization and user fields send just
   * their ids.
   */
  public UpdatePackage getUpdatePackage(FileUploaderModule moduleLoader, CustomFieldsValueMap original) throws JSONException {
    String cerebellumServerVersion = AppAccount.get().getCerebellumServerVersion();
    UpdatePackage up = new UpdatePackage(taskId, moduleLoader);
    if(title != null)
      up.title = title;
    if(text != null)
      up.text = text;
    if(deadline != null)
      up.deadline = deadline;
    if(systemData != null)
      up.system_data = systemData;
    if(archive != null)
      up.archive = archive;
    if(vType != null)
      up.news_type_id = vType.getId();
    if(vCategory != null)
      up.category_id = vCategory.getId();
    if(vConfirm != null)
      up.confirmed = vConfirm.getId();

    if(serviceObjectLayerId != null)
      up.serviceObjectLayerId = serviceObjectLayerId;

    if(serviceObjectId != null)
      up.serviceObjectId = serviceObjectId;

    if(SscRestServer.versionAbove(cerebellumServerVersion, "0.36.0")) {
      if(serviceObjectLayerTitle != null)
        up.serviceObjectLayerTitle = serviceObjectLayerTitle;

      if(serviceObjectTitle != null)
        up.serviceObjectTitle = serviceObjectTitle;
    }

    if(vAssignStatus != null){
      up.assigned_status = vAssignStatus.getId();
    }
    if(vAssignDepartment != null)
      up.assigned_organization_id = vAssignDepartment.getId();
    if(vAssignUser != null)
      up.assigned_user_id = vAssignUser.getId();

    // A quick check runs first, and only when it finds a difference are the changed entries
    // collected and collapsed. An empty map sends customFields as null; when nothing changed, the
    // field is not set here.
    if (!vCustomFields.isEmpty()){
      CustomFieldsValueMap currentCustomFields = vCustomFields;

      if (doesChangesExistInCustomFields(original, currentCustomFields)) {
        CustomFieldsValueMap changes = getOnlyChanged(original, currentCustomFields);
        up.customFields = CustomFieldsValueMap.collapse(changes);
      }
    } else {
      up.customFields = null;
    }

    // Sent only when a point is present and its exist() is true.
    if(vTaskPoint != null && vTaskPoint.exist())
      up.point = vTaskPoint;

    // check version
    if(SscRestServer.versionAbove(cerebellumServerVersion, "0.37.0")){
      if(contractId != null){
        up.contractId = contractId;
      }
    }

    return up;
  }

  /**
   * Walks the union of keys from both maps. A key whose values differ by customValuesEquals is
   * kept with the current value. A key missing from current is kept with its original field id and
   * a null value. Example: original {a:1, b:2} and current {a:1, c:4} give {b:null, c:4}.
   */
  CustomFieldsValueMap getOnlyChanged(CustomFieldsValueMap original, CustomFieldsValueMap current){
    CustomFieldsValueMap ret = new CustomFieldsValueMap();

    Set<String> allKeys = new HashSet<>();
    allKeys.addAll(original.keySet());
    allKeys.addAll(current.keySet());

    for(String key:allKeys){
      CustomFieldValue originalValue = original.get(key);
      CustomFieldValue currentValue = current.get(key);

      if(!CustomFieldsDecorator.customValuesEquals(originalValue, currentValue)){
        if(currentValue == null){
          ret.put(key, new CustomFieldValue(originalValue.getFieldId(), null));
        } else {
          ret.put(key, currentValue);
        }
      }
    }
    return ret;
  }

  /**
   * A size difference, or a key of original that is absent from current, counts as a change. A
   * current value whose getValue() is null is not compared, so on its own it never reports a
   * change. Example: original {a:"x"} and current {a: null value} return false.
   */
  private boolean doesChangesExistInCustomFields(CustomFieldsValueMap original, CustomFieldsValueMap current) {
    if(original.size() != current.size())
      return true;

    for(Map.Entry<String, CustomFieldValue> entryOrig: original.entrySet()){
      String fieldName = entryOrig.getKey();

      CustomFieldValue curValue = current.get(fieldName);
      if(curValue == null) {
        return true;
      }
      if(curValue.getValue() != null){
        if(!curValue.getValue().equals(entryOrig.getValue().getValue())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Null marks a field as unchanged for getUpdatePackage, and the primitive flags start false. The
   * custom field map is an empty map, not null, because getUpdatePackage calls isEmpty on it.
   */
  public void setInitialValuesForUpdate(){
    title = null;
    text = null;
    numMainPhoto = null;
    archive = null;
    isTemplate = false;
    isRestricted = null;
    deadline = null;
    vUser = null;
    vDepartment = null;
    vType = null;
    vCategory = null;
    vConfirm = null;
    vAssignStatus = null;
    vAssignDepartment = null;
    vAssignUser = null;
    vCustomFields = new CustomFieldsValueMap();
    vTaskPoint = null;
    isFavorite = false;
  }

  /**
   * Fills non-null defaults because getCreateMessage calls getId, equals and exist on these fields
   * without null checks. The chained assignment sets both archive and isRestricted to false. Ghost
   * accounts get empty user, department and assignment values instead of account lookups.
   */
  public void setInitialValuesForCreate(){
    title = "";
    text = "";
    numMainPhoto = null;
    archive = isRestricted = false;
    isTemplate = false;
    deadline = null;
    taskCreateDate = System.currentTimeMillis();

    if(!AppAccount.get().isGhost()) {
      vUser = new IdValue((int) AppAccount.get().getUserId(), AppAccount.get().getFio());
      vDepartment = getUserDepartment();
      vAssignDepartment = getAssignedOrganization();
    } else {
      vUser = new IdValue();
      vDepartment = new IdValueLogo();
      vAssignDepartment = new IdValue();
    }
    // Captures the device location once, when the task is first set up for creation.
    vTaskPoint = TaskPoint.createTaskPoint(getLocation());

    vCustomFields = new CustomFieldsValueMap();
    vType = new IdValueLogo();
    vCategory = new IdValueLogo();
    vConfirm = new IdValueLogo();
    vAssignStatus = new IdValueLogoDate();
    vAssignUser = new IdValue();
    isFavorite = false;
  }

  @Override
  public void setContractId(Long contractId){ this.contractId = contractId; }

  @Override
  public void setServiceObjectLayerId(Long serviceObjectLayerId) {
    this.serviceObjectLayerId = serviceObjectLayerId;
  }

  @Override
  public void setServiceObjectLayerTitle(String serviceObjectLayerTitle) {
    this.serviceObjectLayerTitle = serviceObjectLayerTitle;
  }

  @Override
  public void setServiceObjectId(Long serviceObjectId) {
    this.serviceObjectId = serviceObjectId;
  }

  @Override
  public void setServiceObjectTitle(String serviceObjectTitle) {
    this.serviceObjectTitle = serviceObjectTitle;
  }

  @Override
  public void setParentTaskId(int parentTaskId) {
    this.parentTaskId = parentTaskId;
  }

  @Override
  public void setParentTaskNo(int parentTaskNo) {
    this.parentTaskNo = parentTaskNo;
  }

  @Override
  public void setNumMainPhoto(String numMainPhoto) {
    this.numMainPhoto = numMainPhoto;
  }

  @Override
  public boolean isTemplate() {
    return isTemplate;
  }

  @Override
  public Boolean isRestricted() { return isRestricted; }

  public void setTemplate(boolean template) {
    isTemplate = template;
  }
}
