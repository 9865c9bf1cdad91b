/*
 * Drives the app through scripted taps and typing from a signed-in start, then checks both what
 * the screens show and the requests the test backend recorded. One backend serves the whole class
 * and is never reset, so each test signs in its own account and reads back only that account's
 * addresses and requests.
 */
package ae.torvevik.dawak.ui.address

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.ui.address.map.AddMapViewModel
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import di.AppComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppLauncher
import start.Session
import start.Steps

/** The address jobs (AD1-AD4) from a signed-in start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {

    /** Signs a new user in (with these addresses at the stand-in) and starts the app on home. */
    private fun start(email: String, phone: String, vararg lines: String): Steps {
        Session.signIn(backend, email, phone)
        // Lines are stored in the given order, and the last argument counts from 1.
        lines.forEachIndexed { i, line -> backend.addAddress(email, line, 2, i + 1) }
        return Steps(AppLauncher().launch())
    }

    private fun texts(app: Steps) = app.launcher.texts()

    /**
     * Kept as a string so one value serves as both the searched text and the assertion's failure
     * message.
     */
    private fun shown(app: Steps) = app.launcher.shown().toString()

    @Test
    fun manageAddressesListsSetsTheDefaultDeletesAndAdds() {
        val app = start("ad1@example.ae", "971501230001", "Villa 12, Street 5", "Office 3, Tower B")
        // Each run script is a ';'-separated list of steps, each an action and its target, carried
        // out in order.
        app.run("tap:cardContainer;tap:icon#1")
        assertTrue(texts(app).containsAll(listOf("Villa 12, Street 5", "Office 3, Tower B")))
        app.run("tap:Office 3, Tower B")
        val office = backend.addresses("ad1@example.ae").first { it["addressLineOne"] == "Office 3, Tower B" }
        // Tapping a row must send that address's id, as a string, to set-primary-address and mark
        // the address primary at the backend.
        assertEquals(office["addressIdEntity"].toString(), backend.lastRequest("address/set-primary-address").json()["addressId"].asString)
        assertEquals(true, office["isPrimary"])
        app.run("tap:icon_check#1")
        // The tap opens RemoveAddressDlg, and the deletion waits for its confirm.
        assertTrue(shown(app), "Dialog: RemoveAddressDlg" in shown(app))
        // Recreating the activity here checks that the dialog still works after a configuration
        // change.
        app.launcher.recreate()
        app.run("tap:secondaryButton")
        assertFalse("Villa 12, Street 5" in texts(app))
        // The removal must reach the backend, not just the list.
        assertEquals(listOf("Office 3, Tower B"), backend.addresses("ad1@example.ae").map { it["addressLineOne"] })
        app.run("tap:addButton")
        assertTrue(shown(app), "Fragment: AddMapFragment" in shown(app))
    }

    @Test
    fun selectSheetFromTheDashboardAddsAnAddressAndMakesItTheDefault() {
        val app = start("ad2@example.ae", "971501230002")
        // With no saved address, the dashboard opens the address sheet by itself.
        assertTrue(shown(app), "Dialog: SelectAddressSheet" in shown(app))
        app.run("tap:subtitleView;tap:confirmButton;type:firstInput=Villa 5, Street 2;tap:footerText;tap:Dubai;tap:button;tap:confirmButton")
        assertTrue(shown(app), "Dialog: SelectAddressSheet" in shown(app))
        app.run("tap:Villa 5, Street 2;tap:confirmButton")
        assertEquals("Villa 5, Street 2", backend.lastRequest("address/add-address").json()["addressLineOne"].asString)
        // The new address is the account's only one, so index 0 holds its id, which
        // set-primary-address must carry.
        assertEquals(backend.addresses("ad2@example.ae")[0]["addressIdEntity"].toString(),
            backend.lastRequest("address/set-primary-address").json()["addressId"].asString)
        // Only the home fragment is shown, so the sheet has closed.
        assertEquals("[Fragment: HomeFragment]", shown(app))
    }

    @Test
    fun mapRefusesAPlaceOutsideTheServiceAreaAndTakesOneInside() {
        val app = start("ad3@example.ae", "971501230003")
        app.run("tap:subtitleView;tap:markerView;place:23.58,58.40;tap:confirmButton")
        // A point outside the area gets the no-service dialog instead of the form.
        assertTrue(shown(app), "Dialog: NoServiceAreaDialog" in shown(app))
        app.run("tap:confirmButton;tap:markerView;place:24.4539,54.3773;tap:confirmButton")
        app.run("type:firstInput=Corniche Road;tap:footerText;tap:button;tap:confirmButton")
        val body = backend.lastRequest("address/add-address").json()
        // The chosen point reaches add-address unchanged.
        assertEquals(24.4539 to 54.3773, body["latitude"].asDouble to body["longitude"].asDouble)
    }

    @Test
    fun addressFormRefusesAnEmptyLineAddsACustomTypeAndEdits() {
        val app = start("ad4@example.ae", "971501230004", "Villa 12, Street 5")
        app.run("tap:cardContainer;tap:icon#1;tap:addButton;tap:confirmButton")
        val sent = backend.requests("address/add-address").size
        app.run("tap:confirmButton")
        // Comparing counts, rather than checking for zero, shows that the confirm tap with an
        // empty first line sent nothing new.
        assertEquals(sent, backend.requests("address/add-address").size)
        app.run("type:firstInput=Beach Road 4;tap:footerText;tap:Sharjah;tap:button")
        app.run("tap:Add new type;type:addressInput=Beach house;tap:saveButton")
        // Adding a custom type sends its text to add-custom-address-type before the address itself
        // is saved.
        assertEquals("Beach house", backend.lastRequest("address/add-custom-address-type").json()["type"].asString)
        app.run("tap:defaultCheckBox;tap:confirmButton")
        val added = backend.lastRequest("address/add-address").json()
        // asString turns numbers and booleans into text, so one list compares all four sent
        // fields.
        assertEquals(listOf("Beach Road 4", "3", "true", "false"),
            listOf(added["addressLineOne"], added["city"], added["isCustomType"], added["isPrimary"]).map { it.asString })
        assertTrue(texts(app).containsAll(listOf("Beach house", "Beach Road 4")))
        app.run("tap:icon_direction#1;tap:confirmButton")
        assertTrue(texts(app).contains("Villa 12, Street 5"))
        app.run("type:secondInput=Floor 2;tap:mSaveButton")
        val edited = backend.lastRequest("address/edit-address").json()
        // Editing keeps line one and sends the typed second line to edit-address.
        assertEquals(listOf("Villa 12, Street 5", "Floor 2"), listOf(edited["addressLineOne"], edited["addressLineTwo"]).map { it.asString })
    }

    @Test
    fun theCitySheetsRowsShowTheirOwnCitiesAsItScrolls() {
        val app = start("ad6@example.ae", "971501230006", "Villa 12, Street 5")
        app.run("tap:cardContainer;tap:icon#1;tap:addButton;tap:confirmButton;tap:footerText")
        val list = app.launcher.views(app.launcher.roots().last()).filterIsInstance<RecyclerView>().first()
        // Twenty small scrolls, each followed by settle, make rows recycle and rebind; the check
        // is that cities further down the list show their own names.
        repeat(20) { list.scrollBy(0, 40); app.launcher.settle() }
        assertTrue(texts(app).toString(), texts(app).containsAll(listOf("Ras Al Khaimah", "Fujairah", "Umm Al Quwain")))
    }

    @Test
    fun serviceAreaFromTheStandInHoldsPointsInsideItOnly() {
        Session.signIn(backend, "ad5@example.ae", "971501230005")
        val component = (RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent
        val repository = component.createRepository()
        // The first emission of the coordinates flow fills serviceAreaCoordinates, which the lines
        // below read.
        runBlocking { repository.fetchCoordinates().first() }
        val area = repository.serviceAreaCoordinates
        assertEquals(listOf(24.10, 51.50), area[0].let { listOf(it.latitude, it.longitude) })
        assertTrue(AddMapViewModel.isInServiceArea(LatLng(25.2048, 55.2708), area))
        assertTrue(AddMapViewModel.isInServiceArea(LatLng(24.4539, 54.3773), area))
        assertFalse(AddMapViewModel.isInServiceArea(LatLng(23.58, 58.40), area))
        // An empty area holds no point, even one found inside the real area above.
        assertFalse(AddMapViewModel.isInServiceArea(LatLng(25.2048, 55.2708), emptyList()))
    }

    companion object {
        /**
         * Started before the first test and stopped after the last.
         */
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
