// Renamed GMA SDK piece (the webview util type held by m0_2.l).
package app.runnable;

public class g0_2 {
}
