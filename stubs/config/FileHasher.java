// Renamed library piece (FirebaseRemoteConfig.getInstance with its get-parameter handler): hands on to the FirebaseRemoteConfig stand-in.
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import params.ParameterHandler;

public final class FileHasher {
    private static final FileHasher INSTANCE = new FileHasher();
    public final ParameterHandler parameterHandler = new ParameterHandler(FirebaseRemoteConfig.getInstance());

    public static FileHasher getInstance() { return INSTANCE; }
}
