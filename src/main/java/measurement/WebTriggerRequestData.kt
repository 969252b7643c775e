package measurement

import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The request that MeasurementService.registerWebTrigger takes; usable only on API 33 and above, and
 * lint enforces this.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class WebTriggerRequestData
