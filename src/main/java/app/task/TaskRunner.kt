/*
 * Runs one deferred action, chosen by an integer code, on a target object cast to the type that
 * code expects, so one Runnable class can be posted for many unrelated callbacks. A kind paired
 * with the wrong target type fails with ClassCastException inside run(). The longest branch, kind
 * 0, removes an observer from a shared map under one lock and then decrements per-table counts
 * under a second lock. It syncs triggers only when some count reaches zero and the database is
 * open; most other branches forward a single call to the target.
 */
package app.task

import android.text.TextUtils
import android.util.Log
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.google.firebase.messaging.i0_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.testSuite.e.b_2
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.unity3d.services.banners.BannerView
import com.vungle.ads.e0_2
import app.base.BaseBindingDialogFragment
import java.util.Arrays

/** Runs one of several deferred actions on [target], selected by [kind]. */
class TaskRunner(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        // Each kind value expects a specific target type; any value not listed here, including
        // negatives, falls to the last branch.
        when (kind) {
            0 -> {
                // Drops the client's observer; when a table loses its last observer, triggers are re-synced.
                val client = target as InvalidationClient
                val tracker = client.tracker
                val observer = client.observer
                // The map lock is released before the counter lock is taken, so this branch never
                // holds both at once.
                val entry = synchronized(tracker.observerMap) {
                    tracker.observerMap.remove(observer)
                }
                if (entry != null) {
                    val counter = tracker.tableCounter
                    // The loop works on a copy of the entry's id array rather than the array
                    // itself.
                    val tableIds = Arrays.copyOf(entry.tableIds, entry.tableIds.size)
                    val needsSync = synchronized(counter) {
                        var changed = false
                        for (tableId in tableIds) {
                            val count = counter.counts[tableId]
                            // Every id is decremented and a repeated id is decremented again, so a
                            // table at 3 becomes 2 with no effect, while a table at 1 becomes 0
                            // and marks a sync.
                            counter.counts[tableId] = count - 1
                            if (count == 1L) {
                                counter.needsSync = true
                                changed = true
                            }
                        }
                        // True when at least one table dropped from 1 to 0 during this call.
                        changed
                    }
                    if (needsSync) {
                        val database = tracker.database
                        val sqlDatabase = database.sqlDatabase
                        // With a null or closed database, no sync happens here, and the counter
                        // flag set above is left unchanged.
                        if (sqlDatabase != null && sqlDatabase.isOpen) {
                            tracker.syncTriggers(database.getOpenHelper().writableDatabase)
                        }
                    }
                }
            }
            1 -> {
                target as StubTask
                throw NullPointerException()
            }
            2 -> {
                (target as AlarmService).showRingOverlay()
            }
            3 -> {
                (target as BaseBindingDialogFragment<*, *>).toast?.cancel()
            }
            4 -> {
                (target as com.applovin.impl.adview.a_2).qO()
            }
            5 -> {
                MaxFullscreenAdImpl.k(target as MaxFullscreenAdImpl)
            }
            6 -> {
                (target as com.applovin.impl.mediation.debugger.ui.d.d_2).notifyDataSetChanged()
            }
            7 -> {
                com.applovin.impl.sdk.a.g_2.r(target as com.applovin.impl.sdk.a.g_2)
            }
            8 -> {
                com.applovin.impl.sdk.b.b_2.d(target as com.applovin.impl.sdk.b.b_2)
            }
            9 -> {
                com.applovin.impl.sdk.e.s_2.c(target as com.applovin.impl.sdk.e.s_2)
            }
            10 -> {
                com.applovin.impl.sdk.utils.u_2.f(target as com.applovin.impl.sdk.utils.u_2.a_2)
            }
            11 -> {
                val request = target as i0_2.a_2
                // Logs the stuck request's action before setting a null result, so whatever waits
                // on that result can go on.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " Releasing WakeLock."
                )
                request.b.trySetResult(null)
            }
            12 -> {
                val nativeAd = target as LevelPlayNativeAd
                // The compare-and-set lets the setup block run at most once per ad object; later
                // runs skip straight to the load step.
                if (nativeAd.g.compareAndSet(false, true)) {
                    val adUnit = com.ironsource.mediationsdk.z_2.a().b()
                    nativeAd.d = adUnit
                    if (adUnit != null) {
                        adUnit.a(nativeAd)
                        val placements = com.ironsource.mediationsdk.z_2.a().f.c.a
                        val placementConfig = if (placements == null) {
                            null
                        } else {
                            val placementName = nativeAd.a
                            if (!TextUtils.isEmpty(placementName)) {
                                // An empty name, or one with no matching entry, falls back to the
                                // default lookup.
                                placements.a(placementName) ?: placements.b()
                            } else {
                                placements.b()
                            }
                        }
                        nativeAd.b = Placement(placementConfig!!)
                    }
                }
                // Uses the loader stored on this or an earlier run; with none, a listener, if
                // present, receives an init-failed error instead.
                val loader = nativeAd.d
                if (loader != null) {
                    loader.a(nativeAd.b)
                } else {
                    nativeAd.c?.onAdLoadFailed(
                        nativeAd,
                        ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad")
                    )
                }
            }
            13 -> {
                (target as b_2.b).onUIReady()
            }
            14 -> {
                BannerView.a(target as BannerView)
            }
            15 -> {
                com.vungle.ads.l_2.a(target as com.vungle.ads.l_2)
            }
            else -> {
                // Reached for any kind outside 0 to 15, including negatives.
                e0_2.b.e(target as e0_2)
            }
        }
    }
}
