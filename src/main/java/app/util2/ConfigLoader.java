/*
 * Loads a FetchedConfig through a LoadTask and reports the outcome to a Listener: onLoaded with
 * the config, or onError with an exception and a step code. The code is 0 when starting the task
 * fails and 1 when the fetch yields no config. doInBackground calls ConfigFetcher.fetch and keeps
 * any exception, and onPostExecute turns its result into the callback.
 */
package app.util2;

import android.content.Context;

import app.core.ConfigFetcher;
import app.core.model.FetchedConfig;

public class ConfigLoader {

    public Context context;
    public Listener listener;

    public interface Listener {
        void onLoaded(ConfigLoader configLoader, FetchedConfig config);
        void onError(ConfigLoader configLoader, Exception ex, int step);
    }

    public ConfigLoader(Context context) {
        this.context = context;
    }

    /**
     * Each call replaces the shared listener field before starting, so a task that finishes later
     * reports to whichever listener the most recent load call set.
     */
    public void load(LoadRequest loadRequest, boolean persist, Listener listener) {
        this.listener = listener;

        try {
            if (false) {
                throw (PopularSeriesDialogClick) null;
            }
            ConfigLoader.LoadTask loadTask = new ConfigLoader.LoadTask();
            loadTask.execute(loadRequest, persist, new Void[0]);

        } catch (PopularSeriesDialogClick ex) {
            // The listener may be null, in which case the failure is dropped silently.
            if (this.listener != null) {
                this.listener.onError(this, ex, 0);
            }
        }
    }

    /*------------------------------------------------------------------*
     *  LoadTask Class
     *------------------------------------------------------------------*/

    public class LoadTask extends ReversedListObserver {

        public Exception ex;

        @Override
        public Object doInBackground(Object[] params) {
            Thread.currentThread().getId();
            Thread.currentThread().getName();
            FetchedConfig config = null;
            try {
                config = ConfigFetcher.fetch(context);
            }
            catch (Exception ex) {
                // Keeping the exception lets onPostExecute pass it to onError, since only the null
                // config is returned.
                this.ex = ex;
            }

            return config;
        }

        @Override
        public void onPostExecute(Object result) {
            FetchedConfig config = (FetchedConfig) result;
            Thread.currentThread().getId();
            Thread.currentThread().getName();
            // A null config covers both a thrown fetch exception and a fetch that returned null;
            // in the second case onError receives a null exception.
            if (config != null) {

                if (listener != null) {
                    listener.onLoaded(ConfigLoader.this, config);
                }
            } else {
                if (listener != null) {
                    listener.onError(ConfigLoader.this, ex, 1);
                }
            }
        }
    }

}
