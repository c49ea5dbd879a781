package ru.gs.sscclient.domain.importusers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.rest.models.transmit.JAuthentication
import ru.gs.rest.server.Rest
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.arch.data.contacts.ContactRepository
import ru.gs.sscclient.model.importuser.toImportedUser
import ru.gs.sscclinet.shared.result.Result
import stubs.server.StandInServer

/** Phone contacts imported as users against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImportUsersUseCaseTest {

    private var port = 0

    @Before
    fun setUp() {
        port = StandInServer.start(0)
        System.setProperty("http.agent", "ImportUsersUseCaseTest")
        Rest.apkVersionCode = "1"
        Rest.appPackageId = "ru.gs.mapmobile"
        SscRestServer.resetCurrentInstance()
        val auth = JAuthentication().apply { fillWithAuthData("http://127.0.0.1:$port", "admin", "admin123", null) }
        auth.authorize(SscRestServer(auth))
        SscRestServer.setAppAccount(auth)
    }

    @After
    fun tearDown() {
        SscRestServer.resetCurrentInstance()
        StandInServer.stop(port)
    }

    @Test
    fun twoContactsBecomeTwoUsersWithTheirInviteLinks() = runBlocking {
        val users = listOf(
            ContactRepository.Contact("Anna Petrova", null, "+79000000001", "anna@example.org", null),
            ContactRepository.Contact("Boris Ivanov", null, "+79000000002", null, null)
        ).map { it.toImportedUser(1, null) }
            // the login each row is given in the user editor before the import is applied
            .mapIndexed { i, user -> user.copy(login = "imported$i") }

        val result = ImportUsersUseCase(Dispatchers.IO)(users).first { it !is Result.Loading }

        val imported = (result as Result.Success).data
        assertEquals(emptyList<Any>(), imported.failures.orEmpty())
        assertEquals(listOf("Anna Petrova", "Boris Ivanov"), imported.users!!.map { it.fio })
        assertTrue(imported.users!!.all { !it.invite?.inviteUrl.isNullOrEmpty() })
    }
}
