package com.draralor.customviews.indeterminatecheckbox

/**
 * A check with a third state: true, false, or null for "some".
 */
interface IndeterminateCheckable {
    var state: Boolean?
}
