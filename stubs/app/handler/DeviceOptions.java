// Renamed library piece (Cast internal device options parcel).
package app.handler;

public class DeviceOptions {
}
