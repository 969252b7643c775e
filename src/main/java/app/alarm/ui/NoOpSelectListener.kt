/*
 * Default LanguageAdapter selection callback: it reports nowhere, but the adapter still moves its
 * own selection.
 */
package app.alarm.ui

import app.alarm.model.LanguageEntity

object NoOpSelectListener : (Int, LanguageEntity) -> Unit {
    override fun invoke(position: Int, item: LanguageEntity) {}
}
