/*
 * Builds on BaseViewModel and gets the AccountInteractDelegate members through Kotlin delegation
 * to the injected delegate.
 */
package ru.gs.sscclient.ui.changeaccount

import javax.inject.Inject
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel

class ChangeAccountViewModel @Inject constructor(accountInteractDelegate: AccountInteractDelegate) :
    BaseViewModel(), AccountInteractDelegate by accountInteractDelegate
