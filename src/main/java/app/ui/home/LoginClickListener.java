/*
 * Opens the login screen on click by starting LoginActivity from the fragment, using the
 * fragment's activity as the intent's context.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.velrenor.ui.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
  public final HomeFragment fragment;

  public LoginClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
  }
}
