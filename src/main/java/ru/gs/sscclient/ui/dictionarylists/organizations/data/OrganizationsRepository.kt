/*
 * Loads organizations from the server or from the local database through a DepartmentList, then
 * maps each department to an OrganizationItem. Any earlier load is cleared first. A forced refresh
 * fetches from the server, loads logos and saves everything to the database, while a normal call
 * only reads the database.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations.data

import android.content.Context

import java.io.IOException

import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.ui.base.dictionarieslist.data.Repository

class OrganizationsRepository(val context: Context,
                              private val departmentList: DepartmentList) : Repository<OrganizationItem> {

    @Throws(IOException::class)
    override fun getItems(forceRefresh: Boolean): List<OrganizationItem> {

        if (departmentList.isLoaded)
            departmentList.clearData()

        if (forceRefresh){
            departmentList.fillDataFromServer()
            // Departments may share a logo; load each distinct logo only once
            val uniqueLogoNames = mutableSetOf<String?>()

            // For example, logo names a, a, null call loadIcon for the first and third departments
            // only, because a null name counts as one more distinct value.
            departmentList.items.forEach { department ->
                if (!uniqueLogoNames.contains(department.logoName)) {
                    uniqueLogoNames.add(department.logoName)
                    department.loadIcon()
                }
            }

            departmentList.saveAllToDb()
        }else{
            departmentList.fillFromDb()
        }
        return departmentList.items.map { it.toOrganizationItem(context) }
    }
}
