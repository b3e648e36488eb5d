package app.ui.home;

import androidx.lifecycle.Observer;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;

/**
 * Stateless singleton observer, so a single shared instance serves every caller.
 */
public final class HostsObserver implements Observer<Uti> {
  public static final HostsObserver INSTANCE = new HostsObserver();

  // Updates are received but not acted upon.
  @Override
  public final void onChanged(Uti uti) {
  }
}
