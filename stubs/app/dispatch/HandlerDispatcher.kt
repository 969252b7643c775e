// stand-in for a shrunk kotlinx.coroutines internal that an unused library copy in the app names (the Handler-backed main dispatcher)
package app.dispatch

import android.os.Handler

class HandlerDispatcher(val handler: Handler) : MainHandlerDispatcher()
