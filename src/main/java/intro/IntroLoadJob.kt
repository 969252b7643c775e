package intro

import app.alarm.model.IntroEntity
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.intro.IntroAct
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the three intro pages (one per native ad unit of the intro) from the app's texts and
 * posts them to the view model.
 */
class IntroLoadJob(
    private val activity: IntroAct,
    private val viewModel: IntroViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.introItems.postValue(
            listOf(
                IntroEntity(activity.getString(R.string.intro_title_1), activity.getString(R.string.intro_content_1), R.drawable.img_intro),
                IntroEntity(activity.getString(R.string.intro_title_2), activity.getString(R.string.intro_content_2), R.drawable.img_intro),
                IntroEntity(activity.getString(R.string.intro_title_3), activity.getString(R.string.intro_content_3), R.drawable.img_intro)
            )
        )
    }
}
