/*
 * Launches one extracted quality option in MX Player, with headers taken from the adapter's config
 * provider. options and titles are read at the same index, so they must be parallel lists of equal
 * length and order. On success the dialog is hidden; if no activity handles the intent, the store
 * page opens instead.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import extractor.model.QualityOption;

import java.util.ArrayList;

/**
 * MX Player launcher for an extracted quality option, passing the chosen title and media poster.
 */
public final class MxPlayerDialogLauncher implements View.OnClickListener {
  public final QualitySelectionCallback2 parent;
  
  public final ArrayList options;
  
  public final int index;
  
  public final CharSequence[] titles;
  
  public final Dialog dialog;
  
  public MxPlayerDialogLauncher(QualitySelectionCallback2 parent, ArrayList options, int index, CharSequence[] titles, Dialog dialog) {
    this.parent = parent;
    this.options = options;
    this.index = index;
    this.titles = titles;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view) {
    QualitySelectionCallback2 parent = this.parent;
    ArrayList options = this.options;
    int index = this.index;
    CharSequence[] titles = this.titles;
    Dialog dialog = this.dialog;
    Intent intent = new Intent("android.intent.action.VIEW");
    // Example: index 1 sends options.get(1).url and uses titles[1] as the title.
    TextBuilders.setIntentDataAndPackage(((QualityOption) options.get(index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
    intent.putExtra("title", String.valueOf(titles[index]));
    // The poster comes from the adapter's currentMedia, not from the chosen option, so every
    // quality shares one poster.
    Bundle bundle = TextBuilders.putMediaCodeBundle(parent.holder.viewHolder.adapter.currentMedia, intent, "poster");
    TextBuilders.putStringBundle(parent.holder.viewHolder.adapter.configProvider, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    // secure_uri is set to true, and the same bundle is passed under both header keys.
    intent.putExtra("secure_uri", true);
    try {
      parent.holder.viewHolder.adapter.context.startActivity(intent);
      // Reached only when startActivity did not throw; hide() is used rather than dismiss().
      dialog.hide();
    } catch (ActivityNotFoundException e) {
      // MX Player is not installed, open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
      parent.holder.viewHolder.adapter.context.startActivity(marketIntent);
    }
  }
}
