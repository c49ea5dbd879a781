/*
 * Maps a Department to an OrganizationItem, turning its user count into a localized subtitle and
 * its logo name into a content Uri for the cached logo file.
 */
@file:JvmName("OrganizationsRepositoryKt")

package ru.gs.sscclient.ui.dictionarylists.organizations.data

import android.content.Context
import android.net.Uri

import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.AppFileProvider
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.mngrs.task.CacheFiles

fun Department.toOrganizationItem(context: Context) : OrganizationItem {
    val logoUri : Uri? =
        if (logoName.isNullOrBlank()) {
            null
        }else{
            // A blank logo name or a file missing from the cache both give a null logo Uri.
            CacheFiles.getFile("/department_files/department_logo/", logoName)?.let { AppFileProvider.getUri(context, it) }
        }
    
    return OrganizationItem(id = depId.toLong(),
                            name = name,
                            subtitle = context.getString(R.string.count_of_users, usersCount),
                            logoUri = logoUri)
}
