// Renamed library piece (Kotlin's SAM wrapper turning a Function1 into an androidx.lifecycle.Observer): hands each value to the function.
package actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1<Object, Object> function;

    public ObserverAdapter(int kind, Function1<Object, Object> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override public void onChanged(Object value) { function.invoke(value); }
}
