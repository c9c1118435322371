// Renamed library piece (kotlinx.coroutines Dispatchers): b is Dispatchers.IO.
package ia;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class h0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
