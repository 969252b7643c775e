/*
 * Maps view model class names to providers that build each view model together with its
 * repositories. The constructor makes one IndexedProvider per view model, numbered 0 to 10, and
 * each provider holds the singleton component and this map. viewModelMap returns an immutable
 * name-to-provider map over those fields. A provider's number picks which view model its get
 * constructs. Nothing here caches, so every get builds a new view model and new repositories.
 */
package app.di;

import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsViewModel;
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeViewModel;
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel;
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmViewModel;
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmViewModel;
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneViewModel;
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.stopwatch.StopWatchViewModel;
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.worldclock.WorldClockViewModel;
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderViewModel;
import com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashViewModel;
import app.alarm.repository.AlarmRepository;
import app.alarm.repository.ClockRepository;
import app.alarm.repository.StopWatchRepository;
import javax.inject.Provider;

public final class ViewModelMapImpl extends ViewModelFactoryBase {
    /**
     * Source of every data provider the view models and repositories read, shared by all
     * IndexedProviders created below.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * The provider fields are assigned once in the constructor and read by viewModelMap, and each
     * field's index must match a case in IndexedProvider.get.
     */
    public IndexedProvider addAlarmViewModelProvider;
    public IndexedProvider alarmFragmentViewModelProvider;
    public IndexedProvider bedtimeSettingsViewModelProvider;
    public IndexedProvider bedtimeViewModelProvider;
    public IndexedProvider editAlarmViewModelProvider;
    public IndexedProvider reminderViewModelProvider;
    public IndexedProvider ringtoneViewModelProvider;
    public IndexedProvider splashViewModelProvider;
    public IndexedProvider stopWatchViewModelProvider;
    public IndexedProvider mainWorldClockViewModelProvider;
    public IndexedProvider worldClockViewModelProvider;

    /**
     * The index given to each provider is what IndexedProvider.get switches on, so reordering
     * these numbers changes which view model a key creates; for example, index 8 yields a
     * StopWatchViewModel.
     */
    public ViewModelMapImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        addAlarmViewModelProvider = new IndexedProvider<>(singletonComponent, this, 0);
        alarmFragmentViewModelProvider = new IndexedProvider<>(singletonComponent, this, 1);
        bedtimeSettingsViewModelProvider = new IndexedProvider<>(singletonComponent, this, 2);
        bedtimeViewModelProvider = new IndexedProvider<>(singletonComponent, this, 3);
        editAlarmViewModelProvider = new IndexedProvider<>(singletonComponent, this, 4);
        reminderViewModelProvider = new IndexedProvider<>(singletonComponent, this, 5);
        ringtoneViewModelProvider = new IndexedProvider<>(singletonComponent, this, 6);
        splashViewModelProvider = new IndexedProvider<>(singletonComponent, this, 7);
        stopWatchViewModelProvider = new IndexedProvider<>(singletonComponent, this, 8);
        mainWorldClockViewModelProvider = new IndexedProvider<>(singletonComponent, this, 9);
        worldClockViewModelProvider = new IndexedProvider<>(singletonComponent, this, 10);
    }

    /**
     * Builds a new AlarmRepository on each call, wrapping whatever alarmDataProvider returns at
     * that moment; it is static so IndexedProvider can call it with its stored map.
     */
    public static AlarmRepository createAlarmRepository(ViewModelMapImpl viewModelMap) {
        return new AlarmRepository(viewModelMap.singletonComponent.alarmDataProvider.get());
    }

    @Override
    public final com.google.common.collect.ImmutableMap<String, Provider<?>> viewModelMap() {
        // The expected size of 11 matches the eleven puts below; a new view model needs a field, a
        // constructor line, a put and a switch case.
        com.google.common.collect.ImmutableMap.Builder<String, Provider<?>> builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(11);
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmViewModel", addAlarmViewModelProvider);
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel", alarmFragmentViewModelProvider);
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsViewModel", bedtimeSettingsViewModelProvider);
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeViewModel", bedtimeViewModelProvider);
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmViewModel", editAlarmViewModelProvider);
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderViewModel", reminderViewModelProvider);
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneViewModel", ringtoneViewModelProvider);
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashViewModel", splashViewModelProvider);
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.main.main.stopwatch.StopWatchViewModel", stopWatchViewModelProvider);
        // The two WorldClockViewModel classes live in different packages, so their keys differ:
        // this one, from ui.main.main.worldclock, maps to index 9, and the next, from
        // ui.worldclock, maps to index 10.
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.main.main.worldclock.WorldClockViewModel", mainWorldClockViewModelProvider);
        builder.put("com.norsadex.simplealarm.alarm.reminder.ui.worldclock.WorldClockViewModel", worldClockViewModelProvider);
        // buildOrThrow throws IllegalArgumentException on a repeated key, so a duplicated class
        // name fails here instead of replacing a provider.
        return builder.buildOrThrow();
    }

    // Creates the view model selected by its index in the map above.
    public static final class IndexedProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;
        public final ViewModelMapImpl viewModelMap;
        /**
         * Fixed at construction; values 0 to 10 are handled, and any other value makes get throw.
         */
        public final int id;

        public IndexedProvider(SingletonComponentImpl singletonComponent, ViewModelMapImpl viewModelMap, int id) {
            this.singletonComponent = singletonComponent;
            this.viewModelMap = viewModelMap;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // For example, id 1 makes one AlarmRepository through createAlarmRepository and passes
            // it to a new AlarmFragmentViewModel.
            switch (id) {
                case 0:
                    // Receives the alarm data object directly, plus a repository built from a
                    // separate alarmDataProvider.get call.
                    return (T) new AddAlarmViewModel(singletonComponent.alarmDataProvider.get(), ViewModelMapImpl.createAlarmRepository(viewModelMap));
                case 1:
                    return (T) new AlarmFragmentViewModel(ViewModelMapImpl.createAlarmRepository(viewModelMap));
                case 2:
                    return (T) new BedtimeSettingsViewModel(ViewModelMapImpl.createAlarmRepository(viewModelMap));
                case 3:
                    return (T) new BedtimeViewModel(ViewModelMapImpl.createAlarmRepository(viewModelMap));
                case 4:
                    return (T) new EditAlarmViewModel(ViewModelMapImpl.createAlarmRepository(viewModelMap));
                case 5:
                    return (T) new ReminderViewModel(singletonComponent.alarmDataProvider.get(), ViewModelMapImpl.createAlarmRepository(viewModelMap));
                case 6:
                    return (T) new RingtoneViewModel(ViewModelMapImpl.createAlarmRepository(viewModelMap));
                case 7:
                    return (T) new SplashViewModel(singletonComponent.alarmDataProvider.get());
                case 8:
                    // The stopwatch and world-clock cases wrap other data providers of the
                    // singleton component in their own repository types.
                    return (T) new StopWatchViewModel(new StopWatchRepository(viewModelMap.singletonComponent.stopWatchDataProvider.get()));
                case 9:
                    return (T) new WorldClockViewModel(new ClockRepository(viewModelMap.singletonComponent.clockDataProvider.get()));
                case 10:
                    // This WorldClockViewModel has a no-argument constructor and takes no
                    // dependencies.
                    return (T) new com.norsadex.simplealarm.alarm.reminder.ui.worldclock.WorldClockViewModel();
                default:
                    // Reached only when id is outside 0 to 10; the id becomes the error's detail
                    // message.
                    throw new AssertionError(id);
            }
        }
    }
}
