/*
 * Invoking this sends the held multipart part to the auth API's attachment upload.
 */
package app.remote

import okhttp3.MultipartBody

class UploadAttachmentCall(private val repository: UserRepository, val part: MultipartBody.Part) {

    suspend operator fun invoke() = repository.authApi.uploadAttachment(part)

}
