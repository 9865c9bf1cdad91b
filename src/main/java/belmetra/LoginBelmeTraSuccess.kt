package belmetra

/**
 * Posted by belmeTraLogin when the existing account was linked to the BelmeTra profile.
 */
object LoginBelmeTraSuccess
