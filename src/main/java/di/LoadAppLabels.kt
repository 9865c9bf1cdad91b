/*
 * Copies all stored labels from the language DAO into LabelTranslator.
 */
package di

import ae.torvevik.dawak.DawakApplication
import app.ui2.LabelTranslator

suspend fun DawakApplication.loadAppLabels() {
    LabelTranslator.setLabels(
        sessionStore.languageDao.getAllLabels()
    )
}
