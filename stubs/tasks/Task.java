// Renamed library piece (gms tasks Task): the result or the failure of an operation.
package tasks;

public abstract class Task {
    public abstract Exception getException();

    public abstract Object getResult();
}
