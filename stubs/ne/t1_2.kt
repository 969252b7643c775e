// stand-in for a shrunk kotlinx.coroutines internal that an unused library copy in the app names (main dispatcher base)
package ne

abstract class t1_2
