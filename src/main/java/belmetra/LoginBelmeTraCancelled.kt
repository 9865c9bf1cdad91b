package belmetra

/**
 * Posted when the user leaves the BelmeTra linking screen without linking.
 */
object LoginBelmeTraCancelled
