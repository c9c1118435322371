// Renamed library piece (kotlin.random AbstractPlatformRandom): hands on to the real class.
package platform;

import java.util.Random;

public abstract class RandomProvider extends kotlin.random.AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
