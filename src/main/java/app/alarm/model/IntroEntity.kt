/*
 * Plain data holder for one intro screen's title, text and optional icon value.
 */
package app.alarm.model

data class IntroEntity(
    val title: String? = null,
    val content: String? = null,
    val icon: Int? = null
)
