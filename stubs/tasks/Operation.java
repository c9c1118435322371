// Renamed library piece (gms tasks Task, the calls app.server.ReviewFlowListener makes).
package tasks;

public abstract class Operation {
    public abstract boolean isSuccessful();

    public abstract Object getResult();
}
