package alarm.schedule

import app.alarm.model.AlarmEntity
import app.alarm.model.ClockEntity

/**
 * The constructor fixes type: 4 for a clock, 6 for a start time, 8 for a range. Other codes come
 * from the caller.
 */
class TriggerState {
    var type = -1
    /**
     * -1 means no start time. Only the Long constructors set it.
     */
    var startMillis: Long = -1
    var endMillis: Long = 0
    var filter: AlarmEntity? = null
    var option: ClockEntity? = null

    constructor(type: Int) {
        this.type = type
    }
    constructor(type: Int, filter: AlarmEntity?) {
        this.type = type
        this.filter = filter
    }
    constructor(option: ClockEntity?) {
        this.type = 4
        this.option = option
    }
    constructor(startMillis: Long) {
        this.type = 6
        this.startMillis = startMillis
    }
    constructor(startMillis: Long, endMillis: Long) {
        this.type = 8
        this.startMillis = startMillis
        this.endMillis = endMillis
    }
}
