// Renamed library piece (kotlin.jvm.internal.Lambda): the real class.
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    protected LambdaBase(int arity) { super(arity); }
}
