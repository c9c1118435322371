// Renamed library piece (Play services pending result): pending until finished with a status code.
package connection;

public class ConnectionState {
    public static final Object LOCK = new Object();
    public Integer status;

    public boolean isPending() {
        return status == null;
    }

    public void finish(int status) {
        this.status = status;
    }
}
