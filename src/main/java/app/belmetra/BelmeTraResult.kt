package app.belmetra

/**
 * The BelmeTra request BelmeTraLoginUseCase makes: sign in with a BelmeTra code (Login), link the
 * BelmeTra identity to an existing account (LinkWithExistingUser) or register a new account with
 * it (RegisterUser).
 */
sealed class BelmeTraResult
