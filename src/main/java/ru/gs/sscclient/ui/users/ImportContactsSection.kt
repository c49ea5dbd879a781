/*
 * Singleton item that marks the import-contacts row in the users list.
 */
package ru.gs.sscclient.ui.users

object ImportContactsSection
