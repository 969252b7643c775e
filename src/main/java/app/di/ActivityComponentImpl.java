/*
 * Activity-scoped dependency component built from the singleton and activity-retained components,
 * which it keeps for later use. viewModelFactoryHolder gathers eleven view-model class names into
 * a set and pairs them with a ViewModelMapBuilder over the two parent components. It makes a new
 * holder on every call. viewModelComponentBuilder hands those parents and this component to each
 * new builder, and injectActivity does nothing.
 */
package app.di;

import lifecycle.ViewModelFactoryHolder;

public final class ActivityComponentImpl extends ActivityComponentBase {
    public final ActivityComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelFactoryHolder viewModelFactoryHolder() {
        // These are the last five of the eleven view-model keys and are appended after the six set
        // one by one below.
        String[] remainingKeys = {"com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneViewModel",
                "com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashViewModel",
                "com.norsadex.simplealarm.alarm.reminder.ui.main.main.stopwatch.StopWatchViewModel",
                "com.norsadex.simplealarm.alarm.reminder.ui.main.main.worldclock.WorldClockViewModel",
                "com.norsadex.simplealarm.alarm.reminder.ui.worldclock.WorldClockViewModel"};
        Object[] keys = new Object[11];
        keys[0] = "com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmViewModel";
        keys[1] = "com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel";
        keys[2] = "com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsViewModel";
        keys[3] = "com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeViewModel";
        keys[4] = "com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmViewModel";
        keys[5] = "com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderViewModel";
        // Copies the five remaining names into slots 6 to 10, so the eleven-slot array has no null
        // entry left.
        System.arraycopy(remainingKeys, 0, keys, 6, 5);
        // All eleven strings differ, including the two WorldClockViewModel names from different
        // packages, so the set keeps eleven keys.
        com.google.common.collect.ImmutableSet<Object> keySet = com.google.common.collect.ImmutableSet.copyOf(keys);
        ViewModelMapBuilder builder = new ViewModelMapBuilder(singletonComponent, activityRetainedComponent);
        return new ViewModelFactoryHolder(keySet, builder);
    }

    @Override
    public final void injectActivity() {}

    @Override
    public final ViewModelComponentBuilder viewModelComponentBuilder() {
        // Passes itself so view model components can reach this activity component.
        return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }
}
