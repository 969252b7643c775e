package permission

import app.base.BaseViewModel

/**
 * The permission screen keeps its state in the activity; no data of its own.
 */
class PermissionViewModel : BaseViewModel()
