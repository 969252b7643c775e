package shake

import app.base.BaseViewModel

/**
 * The shake screen keeps its count in the activity, so its view model holds nothing.
 */
class ExerciseAlarmViewModel : BaseViewModel()
