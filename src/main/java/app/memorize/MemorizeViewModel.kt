package app.memorize

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.model.ItemMemorize

/**
 * squares stays null until getAllSquare posts the nine squares.
 */
class MemorizeViewModel : BaseViewModel() {

    /*
    Contain all square and image trace square we need remember
     */
    val squares = MutableLiveData<List<ItemMemorize>?>()
}
