package tutorial

/**
 * What the tutorial screen asks its fragment to do, posted as the view model's result and handled
 * by CancelUiCreator case 26.
 */
interface TutorialEvent
