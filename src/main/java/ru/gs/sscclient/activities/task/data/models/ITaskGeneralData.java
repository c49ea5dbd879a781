/*
 * Read side of a task's general fields: loading, saving to the local database, and getters for
 * text, ids, assignment, classification, service object, location, custom fields and timestamps.
 */
package ru.gs.sscclient.activities.task.data.models;

import ru.gs.sscclient.activities.task.data.CustomFieldsValueMap;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;

public interface ITaskGeneralData {
  /**
   * In LocalTaskGeneralData the data comes only from the local database and the flag is not read.
   */
  void loadGeneralData(boolean fromServer) throws Exception;
  void saveToDb();

  /**
   * Null when no deadline is set; both initial-value methods of LocalTaskGeneralData start it as
   * null.
   */
  Long getDeadline();

  String getTitle();

  int getTaskNo();

  int getTaskId();

  int getParentTaskId();

  int getParentTaskNo();

  String getText();

  IdValue getAssignUser();

  String getSystemData();

  String getNumMainPhoto();

  IdValueLogo getDepartment();

  IdValue getAssignDepartment();

  IdValueLogo getCategory();

  IdValueLogo getType();

  IdValueLogoDate getAssignStatus();

  boolean isFavorite();

  boolean isTemplate();
  Integer getSampleMatching();

  /**
   * Boxed so that it can be null; LocalTaskGeneralData leaves it null in update mode.
   */
  Boolean isRestricted();

  long getCreateDate();

  IdValueLogo getConfirm();

  IdValue getUser();

  CustomFieldsValueMap getCustomFields();

  String getNewsTypeName();
  Long getContractId();

  Long getServiceObjectLayerId();
  Long getServiceObjectId();
  String getServiceObjectLayerTitle();
  String getServiceObjectTitle();

  TaskPoint getPoint();

  Long getTaskUpdateDate();

  Long getTaskReadDate();
}
