// Renamed library piece (androidx.sqlite FrameworkSQLiteOpenHelper.DBRefHolder): the cached database wrapper.
package refs;

public class RefHolder {
    public Object value;
}
