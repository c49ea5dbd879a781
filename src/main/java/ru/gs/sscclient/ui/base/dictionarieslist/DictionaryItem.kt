/*
 * Entry shape: id keys row diffing, and search matches name.
 */
package ru.gs.sscclient.ui.base.dictionarieslist

import android.net.Uri

interface DictionaryItem {
    val id: Long
    val logoUri: Uri?
    val name: String
    val subtitle: String?
}
