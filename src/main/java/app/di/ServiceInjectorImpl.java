/*
 * Injects the alarm and time-change job services by writing a newly built AlarmRepository into
 * each service's field. The repository wraps the alarm data object read from the held singleton
 * component.
 */
package app.di;

import app.alarm.repository.AlarmRepository;
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService;
import com.norsadex.simplealarm.alarm.reminder.service.TimeChangeJobService;

public final class ServiceInjectorImpl extends ServiceInjectorBase {
    public final SingletonComponentImpl singletonComponent;

    public ServiceInjectorImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final void injectTimeChangeJobService(TimeChangeJobService service) {
        // Each injection builds its own repository, so the two services never share one instance.
        service.alarmRepository = new AlarmRepository(singletonComponent.alarmDataProvider.get());
    }

    @Override
    public final void injectAlarmService(AlarmService service) {
        service.alarmRepository = new AlarmRepository(singletonComponent.alarmDataProvider.get());
    }
}
