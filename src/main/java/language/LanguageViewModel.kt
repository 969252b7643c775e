/*
 * Supplies observers, through LiveData, with the fixed list of languages the app offers: each has
 * a name written in that language, a code and a flag icon.
 */
package language

import androidx.lifecycle.MutableLiveData
import app.alarm.model.LanguageEntity
import app.base.BaseViewModel
import com.norsadex.simplealarm.alarm.reminder.R

/**
 * The languages the app offers, with their codes and flag icons.
 */
class LanguageViewModel : BaseViewModel() {
    val languages = MutableLiveData<List<LanguageEntity>>()

    fun loadLanguages() {
        // Assigning value sets it synchronously, so loadLanguages must run on the main thread.
        languages.value = listOf(
            LanguageEntity("English", "en", R.drawable.ic_flag_en),
            LanguageEntity("Español", "es", R.drawable.ic_flag_es),
            LanguageEntity("Français", "fr", R.drawable.ic_flag_fr),
            LanguageEntity("Deutsch", "de", R.drawable.ic_flag_de),
            LanguageEntity("Português", "pt", R.drawable.ic_flag_pt),
            LanguageEntity("Tiếng Việt", "vi", R.drawable.ic_flag_vi)
        )
    }
}
