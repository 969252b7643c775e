package injection;

import com.norsadex.simplealarm.alarm.reminder.service.TimeChangeJobService;

/**
 * Injects TimeChangeJobService's fields (generated per app with its injection code).
 */
public interface TimeChangeJobServiceInjector {
    void injectTimeChangeJobService(TimeChangeJobService service);
}
