/*
 * Builds an invite request for one user and stores the server's reply as a parcelable value.
 * getRestPath and getJSONStringer supply the address and the body, which holds only the optional
 * expires and total values that were given. fillWithJsonData turns the reply into a Response with
 * a nested User, converting both timestamps from seconds to milliseconds. Response and User can be
 * written to and read from an Android Parcel, so each must read its fields in the same order it
 * writes them.
 */
package ru.gs.rest.models.transmit.users.inivtes

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject
import org.json.JSONStringer

import ru.gs.rest.json.SendableJson

class JInviteUser(
        val userId: Long,
        private val expires: Long? = null,
        private val total: Int? = null
) : SendableJson() {
    /**
     * Stays null until fillWithJsonData has parsed a reply.
     */
    var answer: Response? = null

    override fun getInnerTag(): String? = null

    override fun getRestPath(): String = "users/$userId/invites?with-invite-url=true"

    override fun fillWithJsonData(j: JSONObject) {
        val u = j.getJSONObject("user")
        // Dates come in seconds; the server sends the literal "null" when there is no URL
        answer = Response(
            j.getLong("id"),
            j.getInt("expires").toLong() * 1000,
            j.getInt("total"),
            if (j.getString("url") == "null") null else j.getString("url"),
            j.getInt("attempts_left"),
            j.getInt("creation_date").toLong() * 1000,
            Response.User(
                u.getLong("id"),
                u.getString("fio")
            ),
            j.getString("key")
        )
    }

    data class Response(
            val id: Long,
            val expires: Long,
            val total: Int,
            val url: String?,
            val attemptsLeft: Int,
            val creationDate: Long,
            val user: User,
            val key: String
    ) : Parcelable {
        /**
         * Reads must follow the exact order used in writeToParcel. Only url may come back null;
         * user and key are asserted non-null and throw if they are missing.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readParcelable<User>(User::class.java.classLoader)!!,
            parcel.readString()!!
        )

        /**
         * This write order is the contract the Parcel constructor depends on, so any reordering
         * must be made in both places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeLong(expires)
            parcel.writeInt(total)
            parcel.writeString(url)
            parcel.writeInt(attemptsLeft)
            parcel.writeLong(creationDate)
            // The nested User is written with its own writeToParcel and read back through its
            // class loader in the constructor.
            parcel.writeParcelable(user, flags)
            parcel.writeString(key)
        }

        override fun describeContents(): Int = 0

        /**
         * Android looks up this CREATOR to rebuild Response objects from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel): Response = Response(parcel)

            override fun newArray(size: Int): Array<Response?> = arrayOfNulls(size)
        }

        data class User(
                val id: Long,
                val fio: String
        ) : Parcelable {
            /**
             * Reads id and then fio, mirroring writeToParcel below; a null fio fails the non-null
             * assertion.
             */
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(fio)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User = User(parcel)

                override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
            }
        }
    }

    override fun getJSONStringer(): JSONStringer {
            val jsonStringer = JSONStringer()
            jsonStringer.`object`()
            // Null fields are left out of the body, so JInviteUser(5, total = 3) sends
            // {"total":3}, and with neither value set it sends {}.
            if (expires != null) jsonStringer.key("expires").value(expires)
            if (total != null) jsonStringer.key("total").value(total)
            jsonStringer.endObject()
            return jsonStringer
        }

}
