// Stand-in for a shrunk ProfileInstaller internal (the background profile write) that an unused library copy
// in the app (DeferredTaskRunner) names; it writes nothing.
package app.tasks

import android.content.Context

class ContextTaskRunner(val context: Context, val kind: Int) : Runnable {
    override fun run() {}
}
