/* Stand-in for an SDK internal that the app's merged callback classes name (task); only the members those lines use, doing nothing. */
package app.task;

public class StubTask {
}
