package biometric

/**
 * Whether the device can sign in with biometrics: ready, lacking the hardware, or needing the user
 * to enrol a biometric (or a screen lock) first.
 */
enum class BiometricStatus {
    READY,
    NO_HARDWARE,
    NEED_TO_ENROLL
}
