/*
 * Predicate that is true for any non-null string, including an empty one.
 */
package ru.gs.sscclient.ui.base.map.users

private object TypeOfFilterWasOpenEventPredicate : (String?) -> Boolean {
    override fun invoke(it: String?): Boolean {
        return it != null
    }
}
