package app.locale

import java.util.Locale

/** Holds the locale a LocaleKey compares by language tag. */
class CancelUiCreator(val locale: Locale)
