/*
 * Checks that FileLog has nothing to read before AppResources has a context, then appends lines
 * tagged with their level, writes an exception's class and message on the line after its own
 * message, and reads back the last lines oldest first.
 */
package ru.gs.sscclient.utils.logs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import ru.gs.sscclient.mngrs.AppResources

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileLogTest {

    @Test
    fun linesGoToTheLogFileAndTheLastOnesAreReadBackInOrder() {
        // With no context there is no log file, so getLastLine returns null.
        AppResources.setContext(null)
        FileLog.i("before the context is known")
        assertNull(FileLog.getLastLine(5))

        AppResources.setContext(RuntimeEnvironment.getApplication())
        FileLog.d("first")
        FileLog.w("second")
        FileLog.e("third", IllegalStateException("broken"))

        val text = FileLog.getLogFile()!!.readText()
        assertTrue(text.contains("W: second"))
        assertTrue(text.contains("E: third\njava.lang.IllegalStateException: broken"))
        // threads left from earlier tests may log too: only the order of this test's lines is asserted
        val last = FileLog.getLastLine(50)!!.toList()
        val first = last.indexOfFirst { it.endsWith("D: first") }
        assertTrue(first >= 0 && first < last.indexOfFirst { it.endsWith("W: second") })
        // The count caps the lines returned: 2 asked, 2 given, as the file by now holds more.
        assertEquals(2, FileLog.getLastLine(2)!!.size)
    }
}
