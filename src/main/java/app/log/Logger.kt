/*
 * Fans log calls out to a set of Tree sinks: forest holds the planted trees, and ROOT, a
 * ForestTree, loops over that array on every call. The object-level shortcuts all route through
 * ROOT, with logInfo and e going to the info level and debug and d to debug; with an empty forest
 * nothing is logged.
 */
package app.log

object Logger {


    abstract class Tree {
        val explicitTag = ThreadLocal<String>()
        abstract fun logDebug(message: String?, vararg args: Any)
        abstract fun logInfo(message: String?, vararg args: Any)
    }


    @JvmField
    val ROOT = ForestTree()

    // Forwards every call to all planted trees
    class ForestTree : Tree() {
        override fun logDebug(message: String?, vararg args: Any) {
            for (tree in forest) {
                tree.logDebug(message, *args)
            }
        }

        override fun logInfo(message: String?, vararg args: Any) {
            for (tree in forest) {
                tree.logInfo(message, *args)
            }
        }

        fun debug(message: String) = logDebug(message)

        fun tag(message: String) = logInfo(message)

        fun log(message: String) = logInfo(message)

        fun forest(message: String) = logInfo(message)

        // ThreadLocal.set only affects the calling thread, so other threads keep their own tag.
        fun tagAll() {
            for (tree in forest) {
                tree.explicitTag.set("DevTag")
            }
        }
    }


    @JvmField
    @Volatile
    var forest = emptyArray<Tree>()


    private val trees = ArrayList<Tree>()

    fun logInfo(message: String) = ROOT.logInfo(message)

    fun e(message: String) = ROOT.logInfo(message)

    fun debug(message: String) = ROOT.logDebug(message)

    fun d(message: String) = ROOT.logDebug(message)

}
