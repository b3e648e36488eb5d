package app.util2;

import app.registry.EntryRegistry;

public class SdkSettings {

    // Configuration
    public static final int DEFAULT_MODE;

    // Registers an encoded entry when the class is loaded.
    static {
        DEFAULT_MODE = 0;
        EntryRegistry.register("SNkAZNIFOINwPJ5MVXBWPX4XYSXxIc0VMWXDMXXOUcptMNpKWJzIOTRJX11KVzyju1pYMTTUP0TwV1WnNeAYWWBtTdo=",
                new EncodedEntry("bHpoa3NuOmdocWhtZi1yY2pAbmZ0cXguYm4/cnRhaWRicz1WZCUyMHZ6bXMlMjB4bnQh", "MTg="));
    }

}
