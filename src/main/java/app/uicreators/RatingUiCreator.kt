package app.uicreators

/**
 * The second class ClassNames names; callers only read its canonical name.
 */
class RatingUiCreator
