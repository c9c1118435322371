// Renamed library piece (Cast framework internal UI action code): holds the action code.
package app.action;

public final class CodedAction {
    public final int code;

    public CodedAction(int code) {
        this.code = code;
    }
}
