// Renamed library piece (datatransport Priority).
package events;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
