// Renamed library piece (kotlin.jvm.functions.Function2): the real interface.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {}
