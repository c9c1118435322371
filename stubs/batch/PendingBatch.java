// Renamed library piece (datatransport pending batch): its sender and backend name.
package batch;

public class PendingBatch {
    public Object target;
    public Object tag;
}
