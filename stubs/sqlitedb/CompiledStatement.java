// Renamed library piece (androidx.sqlite SupportSQLiteStatement).
package sqlitedb;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface CompiledStatement extends SupportSQLiteStatement {
}
