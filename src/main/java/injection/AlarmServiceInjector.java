package injection;

import com.norsadex.simplealarm.alarm.reminder.service.AlarmService;

/**
 * Injects AlarmService's fields (generated per app with its injection code).
 */
public interface AlarmServiceInjector {
    void injectAlarmService(AlarmService service);
}
