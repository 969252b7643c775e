package intro

import androidx.viewpager2.widget.ViewPager2
import com.norsadex.simplealarm.alarm.reminder.ui.intro.IntroAct

/**
 * Each page shown asks for that page's native ad.
 */
class IntroPageChangeCallback(private val activity: IntroAct) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.loadNativeAd(position, true)
    }
}
