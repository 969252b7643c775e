// stand-in for a shrunk kotlinx.coroutines internal that an unused library copy in the app names (continuation resumed on a dispatcher)
package ne

interface i_2<in T> {
    fun m(dispatcher: t1_2, value: T)
}
