// Renamed library piece (Kotlin's SAM wrapper turning a Function1 into an androidx.lifecycle.Observer): hands each value to the function.
package actions;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final UnaryFunction function;

    public ObserverAdapter(int kind, UnaryFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override public void onChanged(Object value) { function.invoke(value); }
}
