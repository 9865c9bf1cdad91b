package app.ui2

/**
 * The language the labels are shown in ("en" or "ar").
 */
fun LabelTranslator.getLanguage(): String = language
