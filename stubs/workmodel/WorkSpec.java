// stand-in for a shrunk androidx.work internal that an unused library copy in the app names (work spec)
package workmodel;

public class WorkSpec {
    public boolean hasConstraints() {
        return false;
    }
}
