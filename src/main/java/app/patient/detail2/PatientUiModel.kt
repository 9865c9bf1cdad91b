/*
 * One display row: two label and value pairs, plus an optional verified flag.
 */
package app.patient.detail2

data class PatientUiModel(
	val title: String,
	val description: String,
	val title2: String,
	val description2: String,
	val isVerified: Boolean=false,
)
