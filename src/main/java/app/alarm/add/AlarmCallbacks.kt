/*
 * Bundles unrelated callback interfaces into one class whose methods each cast the stored target
 * to the type that method needs and pass the call on to it. The caller must pair each target with
 * the method that will be called, because a mismatched target fails the cast with a
 * ClassCastException. The type field is read only by onActivityResult, where type 0 updates the
 * mission on AddAlarmAct and any other value does nothing.
 */
package app.alarm.add

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct
import com.appsflyer.internal.AFa1cSDK
import com.appsflyer.internal.AFe1kSDK
import com.appsflyer.internal.AFe1lSDK
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import helpers.gone
import helpers.visible
import java.util.concurrent.CountDownLatch
import webmessage.WebMessage
import webmessage.WebMessaging
import webreply.ReplyProxy

/**
 * target holds the object the called method forwards to, and type picks the branch in
 * onActivityResult.
 */
class AlarmCallbacks(
    val target: Any,
    val type: Int
) : ActivityResultCallback<ActivityResult>, com.applovin.exoplayer2.l.p_2.a_2<Any?>,
    com.applovin.exoplayer2.e.a_2.d_2, AFe1lSDK, Continuation<Any?, Any?>, WebMessaging.Listener {

    /**
     * Ignores the task, counts the latch down once so a thread waiting on it can go on, and
     * returns null as the continuation result.
     */
    override fun then(task: Task<Any?>): Any? =
        (target as CountDownLatch).run {
            countDown()
            null
        }

    override fun onRemoteConfigUpdateFinished(sdkConfig: AFe1kSDK) {
        // Hands the stored AFa1cSDK and the finished config to the static helper on that class.
        AFa1cSDK.g(target as AFa1cSDK, sdkConfig)
    }

    override fun handleBridgeCallback(
        view: WebView,
        message: WebMessage,
        url: Uri,
        isMainFrame: Boolean,
        replyProxy: ReplyProxy
    ) {
        (target as WebViewBridgeInterface).onHandleCallback(view, message, url, isMainFrame, replyProxy)
    }

    /**
     * Delegates the time conversion to the target and returns its value unchanged.
     */
    override fun timeUsToTargetTime(timeUs: Long) = (target as com.applovin.exoplayer2.e.p_2).an(timeUs)

    override fun invoke(listener: Any?) {
        com.applovin.exoplayer2.a.a_2.m(
            target as com.applovin.exoplayer2.a.b_2.a_2,
            listener as com.applovin.exoplayer2.a.b_2
        )
    }

    /**
     * Type 0 handles the mission picker's result for AddAlarmAct. PermissionAct's audio permission
     * answer is handled by AudioPermissionCallback.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                target as AddAlarmAct
                // A cancelled result, or one with no data, leaves missionType and the label
                // unchanged.
                if (Activity.RESULT_OK == result.resultCode) {
                    result.data?.let {
                        // If the extra is missing, the current missionType is kept.
                        target.missionType =
                            it.getIntExtra(
                                "KEY_ALARM_MISSION_TYPE",
                                target.missionType
                            )
                        // Maps the mission code to its label: 3 shows the math string and 5 the
                        // random string, and any code without a case, such as 0 or 1, shows off.
                        target.binding.tvContentAlarmMission.text =
                            when (target.missionType) {
                                3 -> target.getString(R.string.math)
                                2 -> target.getString(R.string.exercise)
                                4 -> target.getString(R.string.memorize)
                                5 -> target.getString(R.string.random)
                                else -> target.getString(R.string.off)
                            }
                    }
                }
            }

            else -> {}
        }

    }
}
