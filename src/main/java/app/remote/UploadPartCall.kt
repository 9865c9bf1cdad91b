/*
 * Invoking this sends the held multipart part to the auth API's part upload.
 */
package app.remote

import okhttp3.MultipartBody

class UploadPartCall(private val repository: UserRepository, val part: MultipartBody.Part) {

    suspend operator fun invoke() = repository.authApi.uploadPart(part)

}
