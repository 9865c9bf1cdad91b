/*
 * Fetches the configured logo over an HTTP connection wrapped for Firebase Performance monitoring,
 * decodes it into a bitmap and shows it in the image view; any exception hides the view instead.
 */
package app.payment.lambdas

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.helper.extensions.hideView
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection
import java.net.URL

class LogoImageLoader(val fragment: CreditCardFragment, val logoView: ImageView) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val details = fragment.configDetails

            // A null configuration or logoUrl makes URL throw, so the catch hides the logo.
            val url = URL(details?.logoUrl)
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

            try {
                connection.connect()
                val input = connection.inputStream
                // use closes the stream even if decoding throws.
                val myBitmap = input.use { BitmapFactory.decodeStream(it) }
                logoView.setImageBitmap(myBitmap)
            } finally {
                // Runs on success and failure, releasing the connection before the outer catch
                // handles an error.
                connection.disconnect()
            }

        } catch (e: Exception) {
            logoView.hideView()
            e.printStackTrace()
        }
        // Returns Unit on every path, including after a failure.
        return Unit
    }
}
