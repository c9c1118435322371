// Renamed library piece (androidx.sqlite SupportSQLiteStatement, R8 names n/h/j): wraps the real statement.
package c2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

public final class i_2 implements sqlitedb.CompiledStatement {
    public final SupportSQLiteStatement s;

    public i_2(SupportSQLiteStatement s) { this.s = s; }

    public void n(int index) { s.bindNull(index); }

    public void h(int index, String value) { s.bindString(index, value); }

    public int j() { return s.executeUpdateDelete(); }

    @Override public void execute() { s.execute(); }
    @Override public int executeUpdateDelete() { return s.executeUpdateDelete(); }
    @Override public long executeInsert() { return s.executeInsert(); }
    @Override public long simpleQueryForLong() { return s.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return s.simpleQueryForString(); }
    @Override public void bindNull(int index) { s.bindNull(index); }
    @Override public void bindLong(int index, long value) { s.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { s.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { s.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { s.bindBlob(index, value); }
    @Override public void clearBindings() { s.clearBindings(); }
    @Override public void close() throws IOException { s.close(); }
}
