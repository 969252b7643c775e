/*
 * Opens AlarmMissionAct as the add and edit screens do, with the current mission's shown name in
 * KEY_ALARM_MISSION_TYPE, and checks that a numeric code comes back under the same key. open()
 * waits for the five rows, rowMarked lays out the list and reads whether a row shows the selected
 * icon, and tapRow picks a row. A pick moves to the top of the list and stays selected. The Test
 * button opens that mission in test mode, and the back arrow sets RESULT_OK with the code and
 * finishes.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.BaseBindingAdapter
import app.binding.AlarmMissionBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.memorize.MemorizeAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J15: the chooser as add/edit alarm open it (the shown label goes in, the type code comes back). */
@RunWith(RobolectricTestRunner::class)
class MissionChooserTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(label: String): AlarmMissionAct {
        val intent = Intent(app, AlarmMissionAct::class.java).putExtra("KEY_ALARM_MISSION_TYPE", label)
        val act = Robolectric.buildActivity(AlarmMissionAct::class.java, intent).setup().get()
        // Rows arrive after setup, so the test waits instead of reading an empty adapter.
        waitUntil("the five missions") { act.missionAdapter.itemCount == 5 }
        return act
    }

    @Suppress("UNCHECKED_CAST")
    private fun AlarmMissionAct.rowMarked(position: Int): Boolean {
        // In the headless run the list has no view holders until it is measured and given a size.
        // For an unplaced row the holder is null and the cast fails.
        binding.alarmMissionList.measure(0, 0)
        binding.alarmMissionList.layout(0, 0, 1080, 1920)
        val holder = binding.alarmMissionList.findViewHolderForAdapterPosition(position)
            as BaseBindingAdapter.BindingViewHolder<AlarmMissionBinding>
        // A row counts as marked when its icon drawable was created from icon_selected.
        return shadowOf(holder.binding.iconView.drawable).createdFromResId == R.drawable.icon_selected
    }

    @Test
    fun marksTheCurrentMissionTestsTheChoiceAndReturnsEachPick() {
        // The expected row order. The code returned is index + 1: off 1, exercise 2, math 3,
        // memorize 4, random 5.
        val names = listOf(R.string.off, R.string.exercise, R.string.math, R.string.memorize, R.string.random)
            .map { app.getString(it) }

        // Opened on "Math": its row is marked and Test is offered.
        val act = open(app.getString(R.string.math))
        assertEquals(names, act.missionAdapter.items.map { it.name })
        assertEquals(2, act.missionAdapter.selectedPosition)
        assertEquals(listOf(false, false, true, false, false), (0..4).map { act.rowMarked(it) })
        assertEquals(View.VISIBLE, act.binding.btnTestLayout.visibility)

        // Pick Memorize: it moves to the top and stays marked; Test opens the memorize mission in test mode.
        act.binding.alarmMissionList.tapRow(3)
        waitUntil("the pick on top") { act.missionAdapter.items[0].name == names[3] }
        // The selection follows the pick to position 0.
        assertEquals(0, act.missionAdapter.selectedPosition)
        act.binding.btnTest.performClick()
        val test = shadowOf(app).nextStartedActivity
        assertEquals(MemorizeAct::class.java.name, test.component!!.className)
        // Test mode travels as Alarm_Mission_Math = 1, the same extra the math and memorize tests
        // open with.
        assertEquals(1, test.getIntExtra("Alarm_Mission_Math", 0))

        // Back (the arrow) hands the pick back as its code.
        act.binding.imBack.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        // Memorize sits at index 3 in names, so its code is 4.
        assertEquals(4, shadowOf(act).resultIntent.getIntExtra("KEY_ALARM_MISSION_TYPE", 0))
        assertTrue(act.isFinishing)

        // Every pick comes back as its code 1-5; "off" offers no test.
        for ((index, name) in names.withIndex()) {
            val chooser = open(app.getString(R.string.off))
            assertEquals(View.GONE, chooser.binding.btnTestLayout.visibility)
            // The row is found by name, so the tap does not depend on where the current mission is
            // listed.
            chooser.binding.alarmMissionList.tapRow(chooser.missionAdapter.items.indexOfFirst { it.name == name })
            waitUntil("$name on top") { chooser.missionAdapter.items[0].name == name }
            chooser.binding.imBack.performClick()
            // For example, "random" at index 4 must come back as 5.
            assertEquals(index + 1, shadowOf(chooser).resultIntent.getIntExtra("KEY_ALARM_MISSION_TYPE", 0))
        }
    }
}
