/*
 * Declares suspend operations for registering attribution sources and triggers, querying the
 * measurement API status and deleting registrations, with MeasurementManagerService backing them
 * by the platform MeasurementManager. Its registerSource, registerTrigger and
 * getMeasurementApiStatus each suspend the caller and give the manager an executor that runs
 * callbacks inline. They resume through an OutcomeReceiver adapter when the platform reports a
 * result or an error.
 */
package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Callers can depend on this type alone; the permission annotations let lint require
 * ACCESS_ADSERVICES_ATTRIBUTION at call sites, and deleteRegistrations is the only operation
 * without one.
 */
abstract class MeasurementService {

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun registerSource(sourceUri: Uri, inputEvent: InputEvent?)

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun registerTrigger(triggerUri: Uri)

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun registerWebSource(registerSourceRequest: WebSourceRequestData)

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun registerWebTrigger(registerWebTriggerRequest: WebTriggerRequestData)

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun deleteRegistrations(deletionRequest: DeletionRequestData)

    /**
     * The suppressed lint checks mean nothing here verifies that the running device offers
     * MeasurementManager; the service is looked up as soon as the class is constructed.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class MeasurementManagerService(context: Context) : MeasurementService() {

        // getSystemService is a platform call; if it returns null, assigning it to this non-null
        // field throws NullPointerException during construction.
        @JvmField
        val manager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerSource(sourceUri: Uri, inputEvent: InputEvent?) {
            // The result object is discarded, and an error reported by the platform is rethrown
            // from this suspend call. No cancellation handler is registered, so cancelling the
            // waiting coroutine leaves the platform request running.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    sourceUri,
                    inputEvent,
                    { obj: Runnable -> obj.run() },
                    continuation.asOutcomeReceiver()
                )
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerTrigger(triggerUri: Uri) {
            // Follows the registerSource pattern without an input event and returns once the
            // platform reports the outcome.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    triggerUri,
                    { obj: Runnable -> obj.run() },
                    continuation.asOutcomeReceiver()
                )
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerWebSource(registerSourceRequest: WebSourceRequestData) {
            suspendCancellableCoroutine<Any> {
                buildWebSourceRequest()
                throw NullPointerException()
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerWebTrigger(registerWebTriggerRequest: WebTriggerRequestData) {
            suspendCancellableCoroutine<Any> {
                buildWebTriggerRequest()
                throw NullPointerException()
            }
        }

        // Resumes with the integer the platform passes to the receiver, to be compared with
        // MeasurementManager's status constants.
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun getMeasurementApiStatus(): Int =
            suspendCancellableCoroutine<Int> { continuation ->
                manager.getMeasurementApiStatus(
                    { obj: Runnable -> obj.run() },
                    continuation.asOutcomeReceiver()
                )
            }

        override suspend fun deleteRegistrations(deletionRequest: DeletionRequestData) {
            suspendCancellableCoroutine<Any> {
                buildDeletionRequest()
                throw NullPointerException()
            }
        }

        companion object {
            // Always throws; the request is never completed
            @JvmStatic
            fun buildDeletionRequest() {
                DeletionRequest.Builder()
                throw NullPointerException()
            }

            // Always throws
            @JvmStatic
            fun buildWebSourceRequest() {
                throw NullPointerException()
            }

            // Always throws
            @JvmStatic
            fun buildWebTriggerRequest() {
                throw NullPointerException()
            }
        }
    }
}
