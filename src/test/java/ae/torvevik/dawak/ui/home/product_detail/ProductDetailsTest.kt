package ae.torvevik.dawak.ui.home.product_detail

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLauncher
import start.Session
import start.Steps

/** OTC product details (M7): a product suggested on a prescription's card opens its details. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {

    @Test
    fun aSuggestedProductOpensItsDetails() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        val app = Steps(AppLauncher().launch())
        app.run("back;tap:navigation_refill;tap:Prescription No RX-001001")
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().contains("Paracetamol 500 mg"))
        // The card's third medication image is its OTC product's (after its two medications').
        app.run("tap:imageView#3")
        assertTrue(app.launcher.shown().toString(), "Fragment: ProductDetailsFragment" in app.launcher.shown())
        assertEquals("/patient/api/order/otc-detail/1", backend.lastRequest("order/otc-detail/{id}").path)
        // the product's one picture is shown, with its page counter
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().containsAll(listOf("Paracetamol 500 mg", "Pain and fever relief for adults.", "8.50", "1/1")))
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
