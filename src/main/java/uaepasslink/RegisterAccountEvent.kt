package uaepasslink

import ae.torvevik.dawak.model.model_classes.BelmeTraUserData

/**
 * The user chose, on the BelmeTra confirmation screen, to register a new account with the profile.
 */
class RegisterAccountEvent(val belmeTraData: BelmeTraUserData?)
