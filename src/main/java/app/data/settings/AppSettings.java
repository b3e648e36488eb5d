package app.data.settings;

import app.config2.AppConfig;

/**
 * The settings reply under the name the API interface gives it: an AppConfig.
 */
public class AppSettings extends AppConfig {
}
