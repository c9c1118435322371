// Renamed library piece (Cast internal device connection): the options sent to the device.
package app.handler;

public class DeviceConnection {
    public DeviceOptions options;
}
