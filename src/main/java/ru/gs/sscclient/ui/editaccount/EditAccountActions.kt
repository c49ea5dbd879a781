/*
 * Lists the calls the edit-account screen makes into its state holder: button clicks, field
 * setters, photo-path updates, and adding or removing tags and additional departments.
 * setEditableTagList takes this interface to route a chip's close icon to removeTag.
 */
package ru.gs.sscclient.ui.editaccount

import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.jext.multi.UserType
import ru.gs.sscclient.jext.multi.users.roles.Role

interface EditAccountActions {
    fun onAddTagsButtonClicked()
    fun onBackPressed()
    fun onChangeAvatarBtnClicked()
    fun onBlockAccountBtnClicked()
    fun onDeleteAccountBtnClicked()
    fun onDeleteAvatarBtnClicked()
    fun setFio(fio: String)
    fun setLogin(login: String)
    fun setPassword(password: String)
    fun setPhone(phone: String)
    fun setEmail(email: String)
    fun setUserType(userType: UserType)
    fun setUserRole(role: Role)
    fun setNewPhotoPath(photoPath: String?)
    fun setCurrentPhotoPath(photoPath: String?)
    /**
     * Tags are added by Long ids, while departments are added by Int ids.
     */
    fun addTags(tagsIds: List<Long>)
    fun removeTag(tag: Tag)
    fun toggleEnableGeoMonitoring(isToggled: Boolean)
    /**
     * Null clears the main department; disableIfDepadmin passes null for department-level roles.
     */
    fun setMainDepartment(departmentId: Int?)
    fun onAddAdditionalDepButtonClicked()
    fun addAdditionalDepartments(departmentIds: List<Int>)
    fun removeAdditionalDepartment(department: Department)
}
