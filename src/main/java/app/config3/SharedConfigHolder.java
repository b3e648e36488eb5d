package app.config3;

import android.annotation.SuppressLint;

import app.consent.ConsentManager;

/**
 * SharedConfigHolder maintains the ConsentManager instance.
 */
@SuppressLint("StaticFieldLeak")
public final class SharedConfigHolder {
    /**
     * The ConsentManager instance.
     */
    public static ConsentManager instance;
}
