// Renamed library piece (Cast ImagePicker).
package media;

public class ImageConfig {
}
