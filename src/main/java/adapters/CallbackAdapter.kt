/*
 * Adapts one stored target to several single-method callback interfaces. Each override casts the
 * target to the type that callback needs and forwards to it, so the caller must pass a target of
 * the matching type for whichever callback is invoked, or the cast throws ClassCastException.
 */
package adapters

import android.database.Cursor
import androidx.activity.result.ActivityResultCallback
import cache.MediaCache
import events.DroppedEvent
import permission.PermissionBottomSheet
import permission.openAppSettings

/**
 * Inline lambda functions to sam interfaces
 */
class CallbackAdapter(
    private val target: Any
): ActivityResultCallback<Any?>, com.applovin.exoplayer2.c.i_2.a_2, com.applovin.impl.privacy.a.c_2.a_2, MediaCache.Callback {

    override fun onActivityResult(result: Any?) {
        val bottomSheet = target as PermissionBottomSheet
        // The result must be a non-null Boolean. True resumes the sheet and false sends the user
        // to the app settings.
        if (result as Boolean) {
            bottomSheet.onResume()
        } else {
            bottomSheet.openAppSettings()
        }
    }

    override fun apply(result: Any?): Any? {
        val mediaCache = target as MediaCache
        val cursor = result as Cursor
        // Column 0 is read as the id and column 1 as the name for each row. The cursor is not
        // closed here.
        while (cursor.moveToNext()) {
            val mediaId: Int = cursor.getInt(0)
            val name = cursor.getString(1)
            mediaCache.addEntry(mediaId, DroppedEvent.Reason.MAX_RETRIES_REACHED, name)
        }
        return null
    }

    override fun onFlowCompleted(consent: com.applovin.impl.privacy.a.a_2?) {
        com.applovin.impl.privacy.a.c_2.d(target as com.applovin.impl.privacy.a.c_2, consent)
    }

    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i_2?) {
        (target as com.applovin.exoplayer2.i.d_2).releaseOutputBuffer(buffer as com.applovin.exoplayer2.i.k_2?)
    }
}
