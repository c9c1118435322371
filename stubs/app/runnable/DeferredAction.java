// Renamed library piece (a deferred action of an unidentified library): perform() runs it.
package app.runnable;

public interface DeferredAction {
    void perform();
}
