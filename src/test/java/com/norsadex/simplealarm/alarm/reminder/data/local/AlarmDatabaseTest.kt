package com.norsadex.simplealarm.alarm.reminder.data.local

import android.app.Application
import app.alarm.data.AlarmDao
import app.alarm.model.AlarmEntity
import app.alarm.repository.AlarmRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: the data layer needs only a Context.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmDatabaseTest {

    @Test
    fun alarmIsStoredReadBackSwitchedOffAndDeleted() = runBlocking {
        val database = AlarmDatabase.getInstance(RuntimeEnvironment.getApplication())
        val dao: AlarmDao = database.getAlarmDao()
        assertTrue(dao is AlarmDaoImpl)
        val alarm = AlarmEntity(
            alarmHour = 7, alarmMin = 30, days = arrayListOf(2, 4), isOn = true, label = "work",
            miniTime = 1_000L, uriRingTone = "Default", volume = 70f
        )

        val id = dao.insert(alarm)
        // Read on the test's main thread, as the alarm service does.
        val stored = dao.getAllAlarms().single()
        assertEquals(id, stored.id)
        assertEquals(arrayListOf(2, 4), stored.days)
        assertEquals("work", stored.label)
        assertTrue(stored.isOn)

        // The DAO's turnOffAlarm only switches the alarm off; deleteById removes the row.
        dao.turnOffAlarm(id)
        assertFalse(dao.getAllAlarms().single().isOn)
        dao.deleteById(id)
        assertTrue(dao.getAllAlarms().isEmpty())

        // The repository's names: turnOffAlarm switches off, deleteAlarm deletes.
        val repository = AlarmRepository(dao)
        val second = dao.insert(alarm.copy(id = 0, days = null))
        repository.turnOffAlarm(second)
        assertEquals(listOf(false), repository.getAlarms()?.map { it.isOn })
        assertEquals(null, repository.getAlarms()?.single()?.days)
        repository.deleteAlarm(second)
        assertEquals(0, repository.getAlarms()?.size)

        database.getOpenHelper().close()
    }
}
