/*
 * Bundles several deferred jobs into one Runnable: a constructor stores a numeric kind and two
 * untyped arguments, and run later casts those arguments to the types that kind expects and does
 * the job. A caller must pair each kind with matching argument types, or run throws
 * ClassCastException. Kinds 0 to 5 have their own branches, and every other value falls to the
 * last one. The two-argument constructor fixes kind 4 for the library check.
 */
package app.tasks

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.profileinstaller.ProfileInstallerInitializer
import com.vungle.ads.x0
import com.applovin.impl.sdk.m_2
import java.util.Random
import kotlin.math.max
import scheduling.ScheduledTask

class DeferredTaskRunner : Runnable {
    val kind: Int
    /**
     * first and second are untyped, so they mean something only together with kind.
     */
    val first: Any?
    val second: Any?

    override fun run() {
        when (kind) {
            0 -> {
                first as ProfileInstallerInitializer
                val context = second as Context
                // From API 28 the main-looper handler is created async, so its messages are not
                // held back by sync barriers. Older versions use a plain Handler.
                val mainHandler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // max(1000, 1) is 1000, so nextInt gives 0 to 999 and the delay is 5000 to 5999
                // ms.
                val delayTimeInMs = Random().nextInt(max(1000, 1)) + 5000
                mainHandler.postDelayed(ContextTaskRunner(context, 0), delayTimeInMs.toLong())
            }
            // Kinds 1, 2 and 3 and the last branch only cast first and second and pass them to a
            // method of the class first is cast to.
            1 -> com.applovin.exoplayer2.d.g_2.a_2.f(
                first as com.applovin.exoplayer2.d.g_2.a_2,
                second as com.applovin.exoplayer2.d.g_2
            )
            2 -> com.applovin.exoplayer2.m.n_2.a_2.d(
                first as com.applovin.exoplayer2.m.n_2.a_2,
                second as Exception
            )
            3 -> m_2.a(
                first as m_2,
                second as String
            )
            4 -> run {
                val context = second as Context
                val loggerImpl = first as com.facebook.appevents.n_2

                val bundle = Bundle()
                val possibleSdks = arrayOf<String?>(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val parameterNames = arrayOf<String?>(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included",
                )
                // i steps through both arrays together and goes up once per entry, whether or not
                // the class loads. So bit i and parameterNames[i] always match possibleSdks[i].
                // For example, finding only the first two classes gives 0b11 = 3.
                var i = 0
                var kitsBitmask = 0
                for (sdk in possibleSdks) {
                    try {
                        Class.forName(sdk!!)
                        bundle.putInt(
                            parameterNames[i],
                            1
                        )
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (_: ClassNotFoundException) {
                    }
                    i++
                }
                val preferences =
                    context.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    )
                // The event is logged only when the mask differs from the stored one. A missing
                // value reads as 0, so finding no classes on a first run logs nothing.
                if (preferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                    preferences.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    loggerImpl.c("fb_sdk_initialize", bundle)
                }
            }
            // On failure the exception is recorded through the completer's outer and then
            // rethrown, so both the completer and the caller of run see it.
            5 -> run {
                val runnable = first as Runnable
                val completer = second as ScheduledTask.Completer
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (completer as ScheduledTask.TaskCompleter).outer.setException(e)
                    throw e
                }
            }
            else -> com.vungle.ads.g_2.d(first as com.vungle.ads.g_2, second as x0)
        }
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Stores logger as first and context as second, the order the kind-4 branch casts them in.
     */
    constructor(context: Context, logger: com.facebook.appevents.n_2) {
        kind = 4
        first = logger
        second = context
    }
}
