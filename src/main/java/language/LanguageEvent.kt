package language

/**
 * What the language screen asks its fragment to do, posted as the view model's result and handled
 * by CancelUiCreator case 28.
 */
interface LanguageEvent
