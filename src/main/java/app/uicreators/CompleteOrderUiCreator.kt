package app.uicreators

/**
 * The first class ClassNames names; callers only read its canonical name.
 */
class CompleteOrderUiCreator
