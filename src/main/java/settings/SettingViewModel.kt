package settings

import app.base.BaseViewModel

/**
 * The settings screen reads and writes preferences directly; no data of its own.
 */
class SettingViewModel : BaseViewModel()
