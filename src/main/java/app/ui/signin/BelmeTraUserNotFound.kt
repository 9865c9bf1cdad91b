package app.ui.signin

import app.ui.signin.SignInState as LoginEvent

import ae.torvevik.dawak.model.model_classes.BelmeTraUserData

/**
 * Login event holding BelmeTraUserData. As a data class, equal payloads compare equal.
 */
data class BelmeTraUserNotFound(val userData: BelmeTraUserData) : LoginEvent()
