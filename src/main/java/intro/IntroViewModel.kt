package intro

import androidx.lifecycle.MutableLiveData
import app.alarm.model.IntroEntity
import app.base.BaseViewModel

/**
 * The intro pages, filled by IntroLoadJob.
 */
class IntroViewModel : BaseViewModel() {
    val introItems = MutableLiveData<List<IntroEntity>>()
}
