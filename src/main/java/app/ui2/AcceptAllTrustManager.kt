/*
 * Implements X509TrustManager by passing client and server certificate checks to the platform's
 * default trust manager, which is built lazily on first use; this class reports no accepted
 * issuers.
 */
package app.ui2

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class AcceptAllTrustManager : X509TrustManager {
    // Certificate checks are delegated to the platform's default trust store
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the default trust store; the first
        // X509TrustManager it offers is used, and first throws if there is none.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(certs: Array<out X509Certificate>, authType: String) {
        platformTrustManager.checkClientTrusted(certs, authType)
    }
    override fun checkServerTrusted(certs: Array<out X509Certificate>, authType: String) {
        platformTrustManager.checkServerTrusted(certs, authType)
    }
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
