/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR whose internals the app names under
 * shrunk names); only what the app's flattened injection code calls.
 */
package lifecycle;

import retained.RetainedLifecycle;

public final class RetainedLifecycleImpl implements RetainedLifecycle {
}
