// stand-in for a shrunk kotlinx.coroutines internal that an unused library copy in the app names (disposable handle)
package ne

interface t0_2
