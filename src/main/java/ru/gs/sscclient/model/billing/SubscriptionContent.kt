/*
 * Carries a subscription's display text, status, type, limits, usage statistic, free flag and
 * activation and expiry times, and can be written to and rebuilt from an Android Parcel.
 * writeToParcel and createFromParcel in CREATOR must agree field by field on order and encoding,
 * so any change to one needs the same change in the other. The nested Builder gathers values
 * through chained setters, and build() passes them to the constructor.
 */
package ru.gs.sscclient.model.billing

import android.os.Parcel
import android.os.Parcelable
import ru.gs.rest.models.multi.billing.subscriptions.Status
import ru.gs.rest.models.multi.billing.subscriptions.Type
import ru.gs.rest.models.multi.billing.tariffs.Limits
import ru.gs.sscclient.arch.data.billing.tariffs.statistics.TariffStatistic

class SubscriptionContent(
    val product : String?,
    val title : String?,
    val subtitle : String?,
    val description: String? = null,
    val price : String? = null,
    val status: Status? = null,
    val type: Type? = null,
    val limits: Limits? = null,
    val statistic: TariffStatistic? = null,
    val isFree: Boolean = false,
    val expiryTimeMillis: Long? = null,
    val activationTimeMillis: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubscriptionContent> {
        override fun createFromParcel(parcel: Parcel): SubscriptionContent {
            // Reads fields in writeToParcel's order: five strings, then each optional value as an
            // int flag followed by the value only when the flag is non-zero. For example, a null
            // status was written as just 0, so null is returned without consuming a string and the
            // next int read is the type flag. Status and Type come back through valueOf on the
            // stored name.
            return SubscriptionContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0){ null } else Status.valueOf(parcel.readString()!!),
                if(parcel.readInt() == 0) { null } else Type.valueOf(parcel.readString()!!),
                parcel.readParcelable(SubscriptionContent::class.java.classLoader),
                if(parcel.readInt() == 0){ null } else TariffStatistic.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if(parcel.readInt() == 0){ null } else parcel.readLong(),
                if(parcel.readInt() == 0){ null } else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(price)
        // Status is stored as flag 1 plus its name, or flag 0 alone when null; type on the next
        // line follows the same scheme.
        if (status != null) { parcel.writeInt(1); parcel.writeString(status.name) } else { parcel.writeInt(0) }
        if (type != null) { parcel.writeInt(1); parcel.writeString(type.name) } else { parcel.writeInt(0) }
        // writeParcelable records the class name, or a null marker, so the reader can locate the
        // Limits creator through the class loader given in createFromParcel.
        parcel.writeParcelable(limits, flags)
        // Written inline with no class name, so the reader calls TariffStatistic.CREATOR directly
        // after the flag.
        if (statistic != null) { parcel.writeInt(1); statistic.writeToParcel(parcel, flags) }  else { parcel.writeInt(0) }
        // Stored as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (isFree) 1 else 0)
        // A flag precedes each timestamp, so a null and a value of 0 stay distinct after reading.
        if (expiryTimeMillis != null) { parcel.writeInt(1); parcel.writeLong(expiryTimeMillis) } else { parcel.writeInt(0) }
        if (activationTimeMillis != null) { parcel.writeInt(1); parcel.writeLong(activationTimeMillis) } else { parcel.writeInt(0) }
    }

    /**
     * Setters return this for chaining; fields never set reach build() as null, or false for
     * isFree.
     */
    class Builder {
        private var product : String? = null
        private var title : String? = null
        private var subtitle : String? = null
        private var desc: String? = null
        private var price : String? = null
        private var status: Status? = null
        private var type: Type? = null
        private var limits: Limits? = null
        private var statistic: TariffStatistic? = null
        private var isFree = false
        private var expiryTimeMillis: Long? = null
        private var activationTimeMillis: Long? = null

        /**
         * Takes a non-null value, yet product stays null if this is never called; title, subtitle
         * and price behave alike.
         */
        fun product(product: String):Builder{
            this.product = product
            return this
        }

        fun title(title : String):Builder{
            this.title = title
            return this
        }

        fun subtitle(subtitle : String):Builder {
            this.subtitle = subtitle
            return this
        }
        fun description(desc : String?):Builder {
            this.desc = desc
            return this
        }
        fun status(status: Status?): Builder {
            this.status = status
            return this
        }
        fun type(type: Type?): Builder {
            this.type = type
            return this
        }
        fun price(price : String):Builder {
            this.price = price
            return this
        }

        fun limits(limits: Limits?): Builder {
            this.limits = limits
            return this
        }

        fun statistics(statistic: TariffStatistic?): Builder {
            this.statistic = statistic
            return this
        }

        fun isFree(isFree: Boolean): Builder {
            this.isFree = isFree
            return this
        }

        fun expiryTimeMillis(expiryTimeMillis: Long?): Builder {
            this.expiryTimeMillis = expiryTimeMillis
            return this
        }

        fun activationTimeMillis(activationTimeMillis: Long?): Builder {
            this.activationTimeMillis = activationTimeMillis
            return this
        }

        /**
         * Arguments go positionally, so their order must follow the constructor's parameter list;
         * desc fills description.
         */
        fun build():SubscriptionContent{
            return SubscriptionContent(
                product,
                title,
                subtitle,
                desc,
                price,
                status,
                type,
                limits,
                statistic,
                isFree,
                expiryTimeMillis,
                activationTimeMillis
            )
        }
    }
}
