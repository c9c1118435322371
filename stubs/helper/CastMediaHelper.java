// Renamed library piece (Cast CastMediaOptions.Builder): its image picker.
package helper;

import media.ImageConfig;

public class CastMediaHelper {
    public ImageConfig imageConfig = new ImageConfig();
}
