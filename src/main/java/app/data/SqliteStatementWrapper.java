/*
 * Adapts a platform SQLiteStatement to the statement interface by forwarding execute calls to it.
 */
package app.data;

import android.database.sqlite.SQLiteStatement;

import statements.StatementBase;

import db.Statement;

public final class SqliteStatementWrapper extends StatementBase implements Statement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        // Returns the new row ID, or -1 if the insert failed.
        return this.statement.executeInsert();
    }
}
