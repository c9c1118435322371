// Renamed library piece (Firebase Analytics "app went to the background" event): the lifecycle holder and times.
package measurement;

import velmeto.ServiceHolder;

public class BackgroundTransition {
    public ServiceHolder lifecycle;
    public long elapsedTime;
    public long timestamp;
}
