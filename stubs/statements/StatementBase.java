// Renamed library piece (androidx.sqlite FrameworkSQLiteProgram): binds through the framework program.
package statements;

import android.database.sqlite.SQLiteProgram;
import androidx.sqlite.db.SupportSQLiteProgram;

public class StatementBase implements SupportSQLiteProgram {
    public final SQLiteProgram program;

    public StatementBase(SQLiteProgram program) { this.program = program; }

    @Override public void bindNull(int index) { program.bindNull(index); }
    @Override public void bindLong(int index, long value) { program.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { program.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { program.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { program.bindBlob(index, value); }
    @Override public void clearBindings() { program.clearBindings(); }
    @Override public void close() { program.close(); }
}
