package navigation

/**
 * Told when the splash screen may leave for the next screen.
 */
interface NavigationCallback {
    fun onNavigate()
}
