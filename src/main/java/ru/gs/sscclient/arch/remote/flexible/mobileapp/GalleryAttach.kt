/*
 * Holds the nfc_tag flag from JSON, which reads as false when the key is absent.
 */
package ru.gs.sscclient.arch.remote.flexible.mobileapp

import com.google.gson.annotations.SerializedName

data class GalleryAttach(
    @SerializedName("nfc_tag")
    val needNfcTag: Boolean

)
