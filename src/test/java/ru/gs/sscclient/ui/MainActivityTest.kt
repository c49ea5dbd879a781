package ru.gs.sscclient.ui

import android.content.Intent
import android.os.Looper
import androidx.navigation.findNavController
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MainActivityTest {

    @Test
    fun opensTheDestinationGivenInTheIntent() {
        AppAccount().apply {
            fillWithAuthData("127.0.0.1", "user", "secret", null)
            fillWithJsonData(JSONObject("""{"id":1,"fio":"User","role_id":7,"matrix":"","token":"t","login":"user"}"""))
            makeAccountActive()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_about)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_about, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
