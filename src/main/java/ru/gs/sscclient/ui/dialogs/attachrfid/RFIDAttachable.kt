/*
 * Lets a component receive a tag EPC to attach, with an optional id.
 */
package ru.gs.sscclient.ui.dialogs.attachrfid

interface RFIDAttachable {
    fun attachRfid(id:String?, epc:String)
}
