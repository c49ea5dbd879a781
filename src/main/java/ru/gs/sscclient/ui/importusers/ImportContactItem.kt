package ru.gs.sscclient.ui.importusers

import ru.gs.sscclient.arch.data.contacts.ContactRepository

/** A phone contact handed from the contacts picker to the import screen. */
typealias ImportContactItem = ContactRepository.Contact
