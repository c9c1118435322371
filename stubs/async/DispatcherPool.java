// Renamed library piece (kotlinx.coroutines.Dispatchers, second name): the same as coroutines.CoroutineDispatchers.
package async;

public final class DispatcherPool extends coroutines.CoroutineDispatchers {}
