/*
 * Describes one department for the UI and makes it Parcelable so it can travel in a Bundle or
 * Intent. The parcel constructor must read fields in the order writeToParcel writes them: depId,
 * name, then logo.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ru.gs.sscclient.activities.task.AppFileProvider
import ru.gs.sscclient.mngrs.task.CacheFiles

data class Department(val depId: Int, val name: String?, val logo: String?) : Parcelable {
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString()
    )

    /**
     * Gives null for a null or blank logo name, or when CacheFiles returns no file. Otherwise it
     * turns the cached logo file into a Uri through AppFileProvider.
     */
    fun getLogoUri(context: Context):Uri?{
        return if(logo.isNullOrBlank()){
            null
        } else {
            val logoFile = CacheFiles.getFile("/department_files/department_logo/", logo)
            AppFileProvider.getUri(
                context,
                logoFile ?: return null
            )
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(depId)
        writeString(name)
        writeString(logo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Department> = object : Parcelable.Creator<Department> {
            override fun createFromParcel(source: Parcel): Department = Department(source)
            override fun newArray(size: Int): Array<Department?> = arrayOfNulls(size)
        }
    }
}
