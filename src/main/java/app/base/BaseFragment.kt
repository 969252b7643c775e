/*
 * Fragment base whose onCreate only calls AppFragment's version.
 */
package app.base

import android.os.Bundle

abstract class BaseFragment : AppFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
