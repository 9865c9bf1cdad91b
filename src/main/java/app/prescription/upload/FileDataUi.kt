package app.prescription.upload

data class FileDataUi(val verificationStatus: PrescriptionFileStatus, val fileName: String, val fileUrl: String?) {
	/**
	 * Files created without a status start as NoAction.
	 */
	constructor(fileName: String, fileUrl: String?) : this(PrescriptionFileStatus.NoAction, fileName, fileUrl)

	/** The file's review state, as the upload screen reads it. */
	val status: PrescriptionFileStatus get() = verificationStatus
}
