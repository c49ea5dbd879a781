/*
 * Mutable form of TaskGeneralData. Plain setters overwrite the inherited fields directly, and
 * deleteChangedData removes the stored task record. The task number goes to the super constructor.
 * The setters do no checks, so null is accepted wherever the parameter type is a reference type.
 */
package ru.gs.sscclient.activities.task.data.models;

import ru.gs.sscclient.activities.task.data.CustomFieldsValueMap;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;

public abstract class TaskGeneralDataEditor extends TaskGeneralData implements ITaskGeneralEditor {
    public TaskGeneralDataEditor(int taskNo) {
        super(taskNo);
    }

    /**
     * Each setter stores the passed reference as is, with no copy and no validation. Callers that
     * keep mutating an IdValueLogo or CustomFieldsValueMap after the call also change this object.
     */
    public void setPoint(TaskPoint pPoint){this.vTaskPoint=pPoint;}
    public void setTitle(String pTitle){this.title=pTitle;}
    public void setText(String pText){this.text=pText;}
    public void setSystemData(String pSystemData){this.systemData=pSystemData;}
    public void setDeadline(Long pDeadline){this.deadline=pDeadline;}
    public void setDepartment(IdValueLogo pDepartment){this.vDepartment=pDepartment;}
    public void setType(IdValueLogo pType){this.vType=pType;}
    public void setCategory(IdValueLogo pCategory){this.vCategory=pCategory;}
    public void setConfirm(IdValueLogo pConfirm){this.vConfirm=pConfirm;}
    public void setAssignStatus(IdValueLogoDate pAssignStatus){this.vAssignStatus=pAssignStatus;}
    public void setAssignUser(IdValue pAssignUser){this.vAssignUser=pAssignUser;}
    public void setAssignDepartment(IdValue pAssignDepartment){this.vAssignDepartment=pAssignDepartment;}
    public void setServiceObjectLayerId(Long vServiceObjectLayerId) { this.serviceObjectLayerId = vServiceObjectLayerId; }
    public void setServiceObjectId(Long vServiceObjectId) { this.serviceObjectId = vServiceObjectId; }
    public void setIsTemplate(Boolean vIsTemplate) { this.isTemplate = vIsTemplate; }
    public void setCustomFields(CustomFieldsValueMap vCustomFields) { this.vCustomFields = vCustomFields; }
    /**
     * Deletes through DB.TASKS using the inherited get_Id(), not the task number given to the
     * constructor. The in-memory fields set above are left untouched.
     */
    public void deleteChangedData(){
        DB.TASKS.deleteTask(get_Id());
    }
    /**
     * Takes a primitive int, unlike the boxed Long and Boolean setters, so a parent number cannot
     * be cleared to null here.
     */
    public void setParentTaskNo(int pTaskNo) { this.parentTaskNo = pTaskNo; }

}
