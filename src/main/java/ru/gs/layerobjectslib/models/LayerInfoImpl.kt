/*
 * Holds layer metadata whose serialized form has only the identifier, under key "id", and the
 * name. Every other property must be set after decoding.
 */
package ru.gs.layerobjectslib.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class LayerInfoImpl(
    @SerialName("id")
    override val identifier: Long,
    override val name: String,
) : LayerInfo {
    /**
     * Transient properties are skipped on encode and decode, so decoding leaves their defaults.
     */
    @Transient
    override var layerType: String? = null

    @Transient
    override var groupIdentifier: Long = -1

    @Transient
    override var groupName: String = ""

    @Transient
    override var access: Access? = null

    @Transient
    override var fieldsTitle: TitleVariation? = null
    @Transient
    override var fieldsSubtitle: TitleVariation? = null

    /**
     * Reading any lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    @Transient
    override lateinit var fieldsMeta: List<ServerFieldMeta>

    @Transient
    override lateinit var typeName: String
    @Transient
    override lateinit var style: String
    @Transient
    override lateinit var geometryType: String
}
