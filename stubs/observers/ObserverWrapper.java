// Renamed library piece (Room InvalidationTracker.ObserverWrapper): an observer with the tables it watches.
package observers;

import java.util.HashSet;
import java.util.Set;

public class ObserverWrapper {
    public final Observer observer;
    public final String[] tableNames;

    public ObserverWrapper(Observer observer, String[] tableNames) {
        this.observer = observer;
        this.tableNames = tableNames;
    }

    /** Passes the observer those of the changed tables that it watches (names match ignoring case). */
    public void notifyByTableNames(String[] tables) {
        Set<String> invalidated = new HashSet<>();
        for (String table : tables) {
            for (String name : tableNames) {
                if (name.equalsIgnoreCase(table)) invalidated.add(name);
            }
        }
        if (!invalidated.isEmpty()) observer.onInvalidated(invalidated);
    }
}
