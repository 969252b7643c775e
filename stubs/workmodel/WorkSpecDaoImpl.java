// stand-in for a shrunk androidx.work internal that an unused library copy in the app names (work spec DAO); knows no specs
package workmodel;

public class WorkSpecDaoImpl {
    public WorkSpec getWorkSpec(String id) {
        return null;
    }
}
