/*
 * Holds a cluster group number and an account id that can be passed as a Parcelable or a
 * Serializable. The companion keeps one lazily created instance, which obtain overwrites and
 * returns, so every caller of obtain shares it and sees the latest values. The Parcel constructor
 * reads the fields in the same order that writeToParcel writes them.
 */
package ru.gs.sscclient.autoupdatecatalogs

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class Success : Parcelable, Serializable {
    var groupId: Int
    var accId: Long

    companion object {
        val success: Success by lazy { Success(0, 0L) }

        /**
         * Возвращает объект Success, ОДИН ЕДИНСТВЕННЫЙ НА ПРОЦЕСС
         *
         * @param groupId номер группы кластера
         * @param accId account_id аккаунта
         * @return общий объект Success с заданными значениями
         */
        fun obtain(groupId: Int, accId: Long): Success {
            // Changes the shared instance in place: a reference taken from an earlier obtain(1,
            // 5L) reads 2 and 9L after obtain(2, 9L).
            success.groupId = groupId
            success.accId = accId
            return success
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
            override fun createFromParcel(source: Parcel): Success {
                return Success(source)
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(groupId: Int, accId: Long) {
        this.groupId = groupId
        this.accId = accId
    }

    /**
     * Reads the Int before the Long, matching writeToParcel; swapping the order on either side
     * would misread the parcel.
     */
    constructor(`in`: Parcel) : this(`in`.readInt(), `in`.readLong())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.groupId)
        dest.writeLong(this.accId)
    }
}
