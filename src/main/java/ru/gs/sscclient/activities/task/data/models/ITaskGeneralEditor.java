/*
 * Write side of a task's general fields. LocalTaskGeneralData reads these values when it builds
 * the create message or the update package, so a value set here reaches the server only through
 * uploadData.
 */
package ru.gs.sscclient.activities.task.data.models;

import ru.gs.sscclient.mngrs.task.tools.TaskPoint;

public interface ITaskGeneralEditor {

  void setServiceObjectId(Long serviceObjectId);
  void setServiceObjectTitle(String serviceObjectTitle);
  void setServiceObjectLayerId(Long serviceObjectLayerId);
  void setServiceObjectLayerTitle(String serviceObjectLayerTitle);
  void setParentTaskId(int parentTaskId);
  void setParentTaskNo(int parentTaskNo);
  void setSystemData(String systemData);
  void setNumMainPhoto(String numMainPhoto);
  void setTitle(String title);
  void setIsTemplate(Boolean isTemplate);
  void setText(String text);
  void setType(IdValueLogo vType);
  void setDeadline(Long deadline);
  void setDepartment(IdValueLogo vDepartment);
  void setCategory(IdValueLogo vCategory);
  void setConfirm(IdValueLogo vConfirm);
  void setAssignStatus(IdValueLogoDate vAssignStatus);
  void setAssignDepartment(IdValue vAssignDepartment);
  /**
   * In update mode the point is sent only when its exist() is true.
   */
  void setPoint(TaskPoint vTaskPoint);
  void setAssignUser(IdValue vAssignUser);
  /**
   * Sent to the server only when the server version passes the 0.37.0 check.
   */
  void setContractId(Long contractId);
  void deleteChangedData();

}
