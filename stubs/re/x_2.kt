// stand-in for a shrunk kotlinx.coroutines internal that an unused library copy in the app names (named symbol)
package re

class x_2(val symbol: String) {
    override fun toString(): String = symbol
}
