package ae.belvatro.libraryuaepass.network.business

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient
import ae.belvatro.libraryuaepass.network.model.SDGResponse
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback
import ae.belvatro.libraryuaepass.network.model.SDGResponseError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base of the business classes: holds the HTTP client of their host and runs their calls,
 * reporting a 2xx answer with a body to onResponse and everything else to onFailure.
 */
abstract class AbstractLogicLayer {
    var client: SDGAbstractHttpClient? = null

    protected fun <T> enqueue(call: Call<T>, callback: SDGResponseCallback<T>?) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    callback?.onResponse(SDGResponse(true, response.code(), body))
                } else {
                    callback?.onFailure(SDGResponseError(response.code(), response.message()))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback?.onFailure(SDGResponseError(0, t.message))
            }
        })
    }
}
