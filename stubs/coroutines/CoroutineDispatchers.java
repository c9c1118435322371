// Renamed library piece (kotlinx.coroutines.Dispatchers, also named dispatchers.CoroutineDispatchers and async.DispatcherPool): the real dispatchers.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class CoroutineDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final CoroutineDispatcher io = background;
}
