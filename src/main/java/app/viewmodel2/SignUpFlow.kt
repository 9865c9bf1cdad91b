package app.viewmodel2

import android.os.Parcelable

/**
 * How the user reached the sign-up success screen (the "FlowNav" argument): a normal sign-up,
 * a BelmeTra registration or a BelmeTra link. Each flow is a parcelable data object.
 */
abstract class SignUpFlow : Parcelable
