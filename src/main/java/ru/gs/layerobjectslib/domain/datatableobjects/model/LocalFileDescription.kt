/*
 * Describes a media file added locally, as held in LocalChanges.addedFiles, with an optional uuid
 * that can be reassigned.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class LocalFileDescription(
	var uuid: String?,
	override val name: String,
	override val url: String,
	override val type : MediaType
) : MediaDescription
