package ae.torvevik.dawak.ui.auth.viewmodel

/**
 * Sign-in state of the auth host, as AuthViewModel.authState carries it. Nothing posts one yet.
 */
sealed class AuthState
