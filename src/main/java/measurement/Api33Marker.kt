package measurement

import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Usable only on API 33 and above, and lint enforces this.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class Api33Marker
