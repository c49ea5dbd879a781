package ru.gs.sscclient.mngrs.task

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R

/** A confirm type written as text shows the app's name for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ConfirmTypeTextTest {

    @Test
    fun aConfirmTypeReadsAsItsName() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.in_work), "${ConfirmType.PROCESS}")
    }
}
