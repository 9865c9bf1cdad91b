/*
 * Provides one entry point for sign-in, profile lookup, document signing and document download.
 * Every public method first makes sure a configuration request has completed, then chains
 * business-layer calls through callbacks. Interactive flows show a dialog and record which kind of
 * flow is active, so that resume can route an incoming redirect URL to the authentication or the
 * signing dialog. The loaded flag, the two dialogs and the two request-kind flags live in this
 * singleton. clear resets the flow state once a sign-in or signing flow reports its result.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.authentication.BelmeTraAuthenticationBusiness
import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraAccessTokenRequestModel
import ae.belvatro.libraryuaepass.business.configuration.BelmeTraConfigurationBusiness
import ae.belvatro.libraryuaepass.business.documentsigning.BelmeTraDocumentSigningBusiness
import ae.belvatro.libraryuaepass.business.documentsigning.model.DocSignatureProcessModel
import ae.belvatro.libraryuaepass.business.documentsigning.model.BelmeTraDocumentDownloadRequestModel
import ae.belvatro.libraryuaepass.business.documentsigning.model.BelmeTraDocumentSigningRequestModel
import ae.belvatro.libraryuaepass.business.authentication.model.AuthTokenModel
import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraConfigurationModel
import ae.belvatro.libraryuaepass.business.profile.BelmeTraProfileBusiness
import ae.belvatro.libraryuaepass.business.profile.model.ProfileModel
import ae.belvatro.libraryuaepass.business.profile.model.BelmeTraProfileRequestByAccessTokenModel
import ae.belvatro.libraryuaepass.business.profile.model.BelmeTraProfileRequestModel
import ae.belvatro.libraryuaepass.network.Utils
import ae.belvatro.libraryuaepass.network.model.SDGResponse
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback
import ae.belvatro.libraryuaepass.network.model.SDGResponseError

import android.content.Context
import android.util.Log

object BelmeTraController {

    /**
     * Set by loadConfiguration on success and on failure, and never reset here, not even by clear.
     * The configuration request therefore runs only until one completes, but each call made before
     * that starts its own request.
     */
    internal var configurationLoaded = false
    /**
     * Dialog for the current sign-in flow; resume forwards redirect URLs to it while
     * isAuthenticationRequest is set.
     */
    private var authenticationDialog: BelmeTraAuthenticationDialog? = null
    /**
     * Dialog for the current signing flow, created only after the upload succeeds; resume forwards
     * redirects to it while isSigningRequest is set.
     */
    internal var documentSigningDialog: BelmeTraDocumentSigningDialog? = null

    /**
     * Request-kind flags, written by setAuthenticationRequest, setSigningRequest and clear, and
     * read only by resume to choose which dialog gets the URL.
     */
    private var isSigningRequest = false
    private var isAuthenticationRequest = false


    // The configuration counts as loaded whether the request succeeds or fails
    private fun loadConfiguration(environment: Environment, clientId:String, callback: BelmeTraConfigurationCallback) {

        // The response body is not read. The callback receives true in either case, so the
        // callers' status check always re-enters them, and because configurationLoaded is set
        // first, the re-entered call takes its else branch.
        val belmeTraBusiness = BelmeTraConfigurationBusiness(environment)
        belmeTraBusiness.getConfiguration(clientId,object:SDGResponseCallback<BelmeTraConfigurationModel> {
            override fun onResponse(response: SDGResponse<BelmeTraConfigurationModel>) {
                configurationLoaded = true
                callback.configurationLoaded(true)
            }

            override fun onFailure(error: SDGResponseError) {
                configurationLoaded = true
                callback.configurationLoaded(true)
            }

        })
    }

    /**
     * Exchanges the authorization code returned by the authentication dialog for an access token.
     * It reports through callback with the original state and calls clear on every outcome.
     */
    internal fun retrieveAccessToken(
        code: String?,
        state: String,
        error: String?,
        model: BelmeTraAccessTokenRequestModel,
        callback: BelmeTraAccessTokenCallback
    ) {

        // Stops before any network call when there is no code or the dialog reported an error. For
        // example, code null with error "access_denied" gives getToken(null, state,
        // "access_denied"), while an empty code with no error reports an error of null.
        if (Utils.isEmpty(code) || !Utils.isEmpty(error)) {
            callback.getToken(null, state, error)
            clear()
            return
        }


        val authenticationBusiness = BelmeTraAuthenticationBusiness(
            model.environment,
            model.clientId,
            model.clientSecret)
        // The non-null assertion relies on the check above having rejected a missing code.
        authenticationBusiness.getAccessToken(code!!, model.redirectUrl,object : SDGResponseCallback<AuthTokenModel> {
            override fun onResponse(response: SDGResponse<AuthTokenModel>) {
                callback.getToken(response.body()!!.accessToken, state, null)
                clear()

            }

            override fun onFailure(sdgError: SDGResponseError) {
                callback.getToken(null, state, sdgError.errorMessage)
                clear()
            }

        })
    }




    /**
     * Fetches a token for the signing and download flows with getSignAuthToken, using only the
     * client credentials and scope and no dialog. state is echoed back unchanged, and clear is
     * left to the callers.
     */
    private fun getAccessTokenForSigningDocument(environment: Environment, clientId: String, clientSecret:String, state:String, scope: String, callback: BelmeTraAccessTokenCallback) {

        val authenticationBusiness = BelmeTraAuthenticationBusiness(
            environment ,
            clientId ,
            clientSecret
        )

        authenticationBusiness.getSignAuthToken(scope
            , object : SDGResponseCallback<AuthTokenModel> {
            override fun onResponse(response: SDGResponse<AuthTokenModel>) {
                callback.getToken(response.body()!!.accessToken, state, null)
            }

            override fun onFailure(error: SDGResponseError) {
                callback.getToken(null, state, error.errorMessage)
            }

        })
    }

    /**
     * Uploads the document with a bearer token and opens the signing page for the first pending
     * task in a dialog. When the dialog returns a status, it reports the process id and the
     * document path.
     */
    internal fun createDocSignProcess(context: Context, accessToken: String?, model: BelmeTraDocumentSigningRequestModel, callback: BelmeTraDocumentSigningCallback) {

        // Capacity 2 matches the two headers added below.
        val header = HashMap<String,String>(2)
        header["Authorization"] = "Bearer " + accessToken
        header["Cache-Control"] = "no-cache"
        // Logs only that a token arrived, not its value.
        Log.d("BelmeTraDocument", "accessToken received")


        // Checked before any network call, so a missing file fails at once with a fixed message
        // and clears state.
        if(!model.document.exists()) {
            callback.getDocumentUrl(null, null, "Document not found")
            clear()
            return
        }

        val belmeTraBusiness = BelmeTraDocumentSigningBusiness(model.environment,"","")
        belmeTraBusiness.uploadFileForSigning(header,model.document,model.requestObject,
            object : SDGResponseCallback<DocSignatureProcessModel> {
                override fun onResponse(response: SDGResponse<DocSignatureProcessModel>) {

                    val data = response.body()!!
                    // The first pending task's URL is the page shown. The dialog receives the
                    // later redirects through resume and resumeSigning.
                    documentSigningDialog = BelmeTraDocumentSigningDialog(context, data.tasks!!.pending!![0].url!!, model, object : BelmeTraDocumentResponseCallback{

                        override fun getStatus(status: String?, detail: String?, reason: String?) {

                            // Built from the first document entry; for example, a url of "/abc"
                            // gives "/content/abc". This path is passed to the callback for every
                            // status.
                            val documentUrl = "/content" +  data.documents!![0].url

                            // Only "finished" counts as success, with a null error. Any other
                            // status, including null, is passed as the third argument alongside
                            // the same id and path.
                            if ("finished" == status)
                                callback.getDocumentUrl(data.id, documentUrl, null)
                            else
                                callback.getDocumentUrl(data.id, documentUrl, status)
                            clear()
                        }

                    })
                    // documentSigningDialog stays set until clear runs from getStatus.
                    documentSigningDialog?.show()

                }

                override fun onFailure(error: SDGResponseError) {
                    callback.getDocumentUrl(null, null, error.errorMessage)
                    clear()
                }

            })
    }
    
    /**
     * Gets a client-credentials token and hands it to the business layer's downloadDocument, which
     * reports to callback directly. This flow sets no request flag and never calls clear.
     */
    fun downloadDocument(context: Context, requestModel: BelmeTraDocumentDownloadRequestModel, callback: BelmeTraDocumentDownloadCallback) {

        if(!configurationLoaded) {

            loadConfiguration(requestModel.environment, requestModel.clientId, object :BelmeTraConfigurationCallback {
                override fun configurationLoaded(status: Boolean) {
                    if(status) {
                        downloadDocument(context, requestModel, callback)
                    }
                }

            })

        }else {

            // The generated state is not checked when the token comes back.
            getAccessTokenForSigningDocument(requestModel.environment, requestModel.clientId, requestModel.clientSecret, ae.belvatro.libraryuaepass.utils.Utils.generateRandomString(24), requestModel.scope, object : BelmeTraAccessTokenCallback {
                override fun getToken(token: String?, state: String, error: String?) {

                    // Only error is tested here: a null error means onResponse ran, and onResponse
                    // supplied the token.
                    if(error == null) {

                        val belmeTraBusiness = BelmeTraDocumentSigningBusiness(requestModel.environment, "", "")
                        belmeTraBusiness.downloadDocument(
                            context,
                            token!!,
                            requestModel.documentURL,
                            callback
                        )
                    }else {
                        // The business error message is replaced by a fixed text.
                        callback.getDocument(null, "Unable to get accessToken")
                    }
                }

            })
        }
    }

    /**
     * Sets the signing flag before requesting the token, so resume routes redirects to the signing
     * dialog once createDocSignProcess opens it.
     */
    fun signDocument(context: Context, requestModel: BelmeTraDocumentSigningRequestModel, callback: BelmeTraDocumentSigningCallback) {

        if(!configurationLoaded) {

            loadConfiguration(requestModel.environment, requestModel.clientId, object :BelmeTraConfigurationCallback{
                override fun configurationLoaded(status: Boolean) {
                    if(status) {
                        signDocument(context,requestModel,callback)
                    }
                }

            })

        }else {
            setSigningRequest()
            getAccessTokenForSigningDocument(requestModel.environment, requestModel.clientId, requestModel.clientSecret, ae.belvatro.libraryuaepass.utils.Utils.generateRandomString(24), requestModel.scope, object : BelmeTraAccessTokenCallback {
                override fun getToken(token: String?, state: String, error: String?) {

                    // Fails if the token is missing or an error came back. The reported error may
                    // be null when only the token is empty.
                    if(Utils.isEmpty(token) || !Utils.isEmpty(error)) {
                        callback.getDocumentUrl(null, null, error)
                        clear()
                    } else {
                        createDocSignProcess(context, token, requestModel, callback)
                    }
                }

            })
        }
    }
    
    
    /**
     * Shows the authentication dialog. When the dialog yields a code, it is exchanged for an
     * access token through retrieveAccessToken, which calls clear; otherwise the dialog's error is
     * reported and clear runs here.
     */
    fun getAccessToken(context: Context, requestModel: BelmeTraAccessTokenRequestModel, callback: BelmeTraAccessTokenCallback) {

        if(!configurationLoaded) {

            loadConfiguration(requestModel.environment,requestModel.clientId, object :BelmeTraConfigurationCallback{
                override fun configurationLoaded(status: Boolean) {
                    if(status) {
                        getAccessToken(context,requestModel,callback)
                    }
                }
            })

        }
        else {
            setAuthenticationRequest()
            authenticationDialog = BelmeTraAuthenticationDialog(context, requestModel,
                object : BelmeTraAccessTokenCallback {
                    override fun getToken(token: String?, state: String, error: String?) {

                        if (!Utils.isEmpty(token)) {
                            // At this point the dialog's token argument carries the authorization
                            // code. The error is passed along too, so retrieveAccessToken can
                            // still reject it.
                            retrieveAccessToken(token, state, error, requestModel, callback)

                        }else {
                            callback.getToken(token, state, error)
                            clear()
                        }
                    }
                })

            authenticationDialog?.show()
        }
    }
    
    /**
     * Runs the same dialog as getAccessToken but returns the dialog's value as the access code
     * without exchanging it. It calls clear on both outcomes.
     */
    fun getAccessCode(context: Context, requestModel: BelmeTraAccessTokenRequestModel, callback: BelmeTraAccessCodeCallback) {

        if(!configurationLoaded) {

            loadConfiguration(requestModel.environment,requestModel.clientId, object :BelmeTraConfigurationCallback{
                override fun configurationLoaded(status: Boolean) {
                    if(status) {
                        getAccessCode(context,requestModel,callback)
                    }
                }
            })

        }
        else {
            setAuthenticationRequest()
            authenticationDialog = BelmeTraAuthenticationDialog(context, requestModel,
                object : BelmeTraAccessTokenCallback {
                    override fun getToken(
                        token: String?,
                        state: String,
                        error: String?
                    ) {

                        if (!Utils.isEmpty(token)) {
                            callback.getAccessCode(token, null)
                        }else {
                            callback.getAccessCode(null,error)

                        }
                        clear()
                    }
                })

            authenticationDialog?.show()
        }
    }


    /**
     * Runs the full getAccessToken flow by copying the profile request into an access token
     * request, then uses the token to fetch the profile. The state from the token callback is
     * passed on to the profile callback.
     */
    fun getUserProfile(context: Context, requestModel: BelmeTraProfileRequestModel, callback: BelmeTraProfileCallback) {

        if(!configurationLoaded) {

            loadConfiguration(requestModel.environment,requestModel.clientId, object :BelmeTraConfigurationCallback{
                override fun configurationLoaded(status: Boolean) {
                    if(status) {
                        getUserProfile(context,requestModel,callback)
                    }
                }
            })

        }
        else {

            getAccessToken(context, BelmeTraAccessTokenRequestModel(requestModel.environment,requestModel.clientId,requestModel.clientSecret,
                requestModel.scheme,requestModel.failureHost,requestModel.successHost,requestModel.redirectUrl,requestModel.scope,requestModel.responseType,requestModel.acrValues,
                requestModel.state,requestModel.locale),
                object : BelmeTraAccessTokenCallback {
                    override fun getToken(token: String?, state: String, error: String?) {

                        // A null token covers a cancelled dialog, a dialog error and a failed
                        // exchange; the error from that step is forwarded.
                        if (token != null) {
                            val belmeTraProfileBusiness = BelmeTraProfileBusiness(requestModel.environment,token)
                            belmeTraProfileBusiness.getProfile(object : SDGResponseCallback<ProfileModel> {
                                override fun onResponse(response: SDGResponse<ProfileModel>) {
                                    callback.getProfile(response.body()!!, state, null)
                                }

                                override fun onFailure(error: SDGResponseError) {
                                    callback.getProfile(null, state, error.errorMessage)
                                }

                            })

                        } else {
                            callback.getProfile(null, state, error)
                        }
                    }

                })
        }
    }

    /**
     * Skips every dialog and token step, fetching the profile with the caller's token and echoing
     * requestModel.state.
     */
    fun getUserProfileByAccessToken(requestModel: BelmeTraProfileRequestByAccessTokenModel, callback: BelmeTraProfileCallback) {

        if(!configurationLoaded) {

            loadConfiguration(requestModel.environment,requestModel.clientId, object :BelmeTraConfigurationCallback{
                override fun configurationLoaded(status: Boolean) {
                    if(status) {
                        getUserProfileByAccessToken(requestModel,callback)
                    }
                }
            })

        }
        else {
            val belmeTraProfileBusiness = BelmeTraProfileBusiness(requestModel.environment,requestModel.accessToken)
            belmeTraProfileBusiness.getProfile(object : SDGResponseCallback<ProfileModel> {
                override fun onResponse(response: SDGResponse<ProfileModel>) {
                    // Both outcomes report requestModel.state, the state the caller supplied,
                    // rather than a state returned by a dialog.
                    callback.getProfile(response.body(), requestModel.state)
                }

                override fun onFailure(error: SDGResponseError) {
                    callback.getProfile(null, requestModel.state,error.errorMessage)
                }
            })

        }
    }

    /**
     * Routes a redirect URL to the active dialog and returns true only when that dialog reports it
     * handled the URL.
     */
    fun resume(url: String?):Boolean {

        // An empty string returns false at once, but null still reaches the dialogs. For example,
        // resume("") is false without touching them, while resume(null) is passed on.
        if(url != null && url.isEmpty()) return false

        // When the authentication flag and dialog are both set, that dialog's answer is returned
        // and the signing branch is never reached.
        if(isAuthenticationRequest) {
            if(authenticationDialog != null) {

                return authenticationDialog?.resumeAuthentication(url) == true
            }
        }
        if(isSigningRequest) {
            if(documentSigningDialog != null) {
                return documentSigningDialog?.resumeSigning(url) == true
            }
        }
        return false
    }

    /**
     * Each setter makes the two flags exclusive, so only one dialog receives resume calls.
     */
    private fun setAuthenticationRequest() {
        isAuthenticationRequest = true
        isSigningRequest = false
    }

    private fun setSigningRequest() {
        isAuthenticationRequest = false
        isSigningRequest = true
    }

    /**
     * Resets the flags and drops the authentication and signing dialogs. After this, resume returns false until
     * a new request sets a dialog again, because isSigningRequest is false and
     * authenticationDialog is null.
     */
    internal fun clear() {
        isAuthenticationRequest = true
        isSigningRequest = false
        authenticationDialog = null
        documentSigningDialog = null
    }


}
