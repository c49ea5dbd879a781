/*
 * Exposes AppAccount.get() as a function object, read on each invocation.
 */
package ru.gs.sscclient.ui.base.map

import ru.gs.sscclient.mymodels.AppAccount

internal object AccountProvider : () -> AppAccount {
    override fun invoke(): AppAccount {
        return AppAccount.get()
    }
}
