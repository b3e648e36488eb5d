package app.core.di.module;

import app.di2.PreferenceHelper;

/**
 * The application module of the graph. Its provide methods are the app.di2 providers, which take
 * the module as a PreferenceHelper; each AppModule_Provide*Factory hands on to one of them.
 */
public class AppModule extends PreferenceHelper {
}
