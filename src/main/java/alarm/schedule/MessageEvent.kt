package alarm.schedule

import app.alarm.model.AlarmEntity
import app.alarm.model.ClockEntity

/**
 * The constructor fixes type: 4 for a clock, 6 for an alarm id, 8 for an alarm id and its next
 * time. Other codes come from the caller.
 */
class MessageEvent {
    var type = -1
    /**
     * -1 means no alarm id. Only the Long constructors set it.
     */
    var alarmId: Long = -1
    var miniTime: Long = 0
    var alarm: AlarmEntity? = null
    var clock: ClockEntity? = null

    constructor(type: Int) {
        this.type = type
    }
    constructor(type: Int, alarm: AlarmEntity?) {
        this.type = type
        this.alarm = alarm
    }
    constructor(clock: ClockEntity?) {
        this.type = 4
        this.clock = clock
    }
    constructor(alarmId: Long) {
        this.type = 6
        this.alarmId = alarmId
    }
    constructor(alarmId: Long, miniTime: Long) {
        this.type = 8
        this.alarmId = alarmId
        this.miniTime = miniTime
    }
}
