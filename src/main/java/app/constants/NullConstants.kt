/*
 * Exposes one value, built by x_2 from the text NULL, as a static field.
 */
package app.constants

import re.x_2

object NullConstants {
    @JvmField
    val nullValue = x_2("NULL")
}
