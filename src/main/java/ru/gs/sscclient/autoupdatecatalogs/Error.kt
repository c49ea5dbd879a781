/*
 * Carries a failed update's group id, account id and exception message. Parcels are written and
 * read in the order int, long, string, and the class is also Serializable. The companion keeps one
 * lazily created shared instance, which obtain overwrites in place on every call.
 */
package ru.gs.sscclient.autoupdatecatalogs

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlin.jvm.JvmField

class Error(var groupId: Int,
                    var accId: Long,
                    var exceptionMessage:String?) : Parcelable, Serializable {

      /**
       * Reads the fields in the same order writeToParcel writes them.
       */
      constructor(source: Parcel) : this(source.readInt(), source.readLong(), source.readString())

      override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                  writeInt(groupId)
                  writeLong(accId)
                  writeString(exceptionMessage)
            }
      }

      override fun describeContents() = 0

      companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                  override fun createFromParcel(source: Parcel): Error = Error(source)
                  override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
            private val errorLazy = lazy { Error(0, 0L, null) }

             /**
              * Returns the same instance on every call and never creates a new one.
              */
             fun getError(): Error {
                  return errorLazy.value
            }

            /**
             * Mutates and returns the shared instance, so any earlier reference from getError or
             * obtain now shows the new values.
             */
            fun obtain(groupId: Int, accId: Long, message:String?) : Error {
                   val er = getError()
                  er.groupId = groupId
                  er.accId = accId
                  er.exceptionMessage = message
                  return er
            }

      }
}
