/*
 * Dismisses the settings activity's rating dialog when invoked, ignoring its argument.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.setting

class DismissDialogVoidAction(
    private val activity: SettingActivity,
) : (Void?) -> Unit {
    override fun invoke(unused: Void?) {
        activity.dialog.dismiss()
    }
}
