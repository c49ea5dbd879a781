/*
 * Pairs a server-assigned file name with the uploaded file's base name.
 */
package ru.gs.sscclient.domain.accountinfo

data class FileName(
    val serverFileName : String,
    val originalName : String
)
