/*
 * Click callbacks for the tour's continue and registration buttons.
 */
package ru.gs.sscclient.ui.tour

interface TourActions {

    fun continueBtnClicked()

    fun registrationBtnClicked()
}
