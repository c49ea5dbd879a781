/*
 * Dagger-injected base activity that hands itself to SscRestServer as its context each time it
 * resumes.
 */
package ru.gs.sscclient.ui.base

import dagger.android.support.DaggerAppCompatActivity

import ru.gs.rest.server.SscRestServer

open class SscClientActivity : DaggerAppCompatActivity() {

    override fun onResume() {
        super.onResume()
        SscRestServer.setContext(this)
        SscRestServer.setContext(this)

    }

}
