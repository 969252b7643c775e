// stand-in for a shrunk Guava ListenableFuture that an unused library copy in the app names
package j9;

public interface a_2 {
}
