package uaepasslink

import ae.torvevik.dawak.model.model_classes.BelmeTraUserData

/**
 * The user chose, on the BelmeTra confirmation screen, to link the profile to an existing account.
 */
class LinkAccountEvent(val belmeTraData: BelmeTraUserData?)
