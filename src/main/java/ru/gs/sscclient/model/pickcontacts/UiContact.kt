/*
 * Pairs a repository contact with a mutable checked flag, unchecked by default.
 */
package ru.gs.sscclient.model.pickcontacts

import ru.gs.sscclient.arch.data.contacts.ContactRepository

data class UiContact(
    val contact: ContactRepository.Contact,
    var checked: Boolean = false
)
