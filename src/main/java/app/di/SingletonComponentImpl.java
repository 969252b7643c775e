/*
 * Application-wide component that creates the database lazily and hands out its three DAOs through
 * providers. Each DAO provider reads databaseProvider, so the first DAO request opens the database
 * and later ones reuse it. It also creates a new retained-component builder and a new service
 * injector on each call.
 */
package app.di;

import android.app.Application;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.alarm.data.AlarmDao;
import app.alarm.data.ClockDataDao;
import app.alarm.data.LapDao;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The application's component: owns the database and hands out its DAOs.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public final Application application;
    public final Provider<AlarmDatabase> databaseProvider;
    public final Provider<AlarmDao> alarmDataProvider;
    public final Provider<LapDao> stopWatchDataProvider;
    public final Provider<ClockDataDao> clockDataProvider;

    public SingletonComponentImpl(Application application) {
        this.application = application;
        // DoubleCheck caches the first result, so getInstance runs at most once for this provider.
        databaseProvider = DoubleCheck.provider((Provider<AlarmDatabase>) () -> AlarmDatabase.getInstance(application));
        alarmDataProvider = DoubleCheck.provider((Provider<AlarmDao>) () -> databaseProvider.get().getAlarmDao());
        stopWatchDataProvider = DoubleCheck.provider((Provider<LapDao>) () -> databaseProvider.get().getLapDao());
        clockDataProvider = DoubleCheck.provider((Provider<ClockDataDao>) () -> databaseProvider.get().getClockDao());
    }

    @Override
    public final void injectApplication() {}

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(this);
    }

    /**
     * Not an override; it returns a new injector on each call.
     */
    public final ServiceInjectorImpl serviceInjector() {
        return new ServiceInjectorImpl(this);
    }
}
