/*
 * Queries external audio in MediaStore for file path, duration and title. It keeps existing,
 * visible files that are at least one second long, sorts them with UpperCaseComparator, puts four
 * built-in entries at the front and posts the result to the view model's ringtones LiveData.
 * Errors are printed rather than thrown: a bad row is skipped, a failed cursor loop keeps the rows
 * collected so far, and a failed query still yields the four built-ins.
 */
package app.ringtone

import android.content.Context
import android.provider.MediaStore
import app.alarm.repository.UpperCaseComparator
import app.model.ItemRingtone
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneViewModel
import java.io.File

/**
 * Hàm suspend để lấy ringtone.
 */
suspend fun RingtoneViewModel.loadRingtones(context: Context) {
    val list: ArrayList<ItemRingtone> = ArrayList()
    try {
        val query = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                        "_data",
                        "duration",
                        "title"
                ),
                null, null, null
        )
        // A null cursor leaves the list empty, and use closes the cursor even when reading fails.
        query?.use {
            runCatching {
                val pathColumn = it.getColumnIndex("_data")
                val durationColumn = it.getColumnIndex("duration")
                val titleColumn = it.getColumnIndex("title")
                while (it.moveToNext()) {
                    try {
                        if (pathColumn > -1) {
                            val path = it.getString(pathColumn)
                            if  (path != null) {
                                val file = File(path)
                                // This skips rows whose path is not a regular file or is hidden.
                                if (!file.isFile || file.isHidden) {
                                    continue
                                } else {
                                    var name = it.getString(titleColumn)
                                    if (name == null) {
                                        name = file.name
                                    }
                                    // Skip tracks shorter than one second
                                    if (it.getLong(durationColumn) >= 1000) {
                                        list.add(ItemRingtone(name, path))
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
        list.sortWith(UpperCaseComparator())
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }

    // The built-ins are inserted after sorting, so they stay first in this fixed order. For
    // example, a sorted [a, b] becomes [Default, Police, Gun_1, Gun_2, a, b].
    list.add(0, ItemRingtone("Default", "Default"))
    list.add(1, ItemRingtone("Police", "Police"))
    list.add(2, ItemRingtone("Gun_1", "Gun_1"))
    list.add(3, ItemRingtone("Gun_2", "Gun_2"))

    ringtones.postValue(list)
}
