/*
 * Sends one extracted quality option to Web Video Cast by package name. It passes the option's
 * url, its matching title, the adapter's current media poster, and Referer plus User-Agent
 * headers. If the app is missing, its store page opens; no dialog is hidden here.
 */
package app.history.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import extractor.model.QualityOption;

import java.util.ArrayList;

/**
 * Sends the chosen quality to Web Video Cast, with the chosen title and media poster.
 */
public final class WebVideoLauncher implements View.OnClickListener {
  public final QualitySelectionCallback2 parent;
  
  public final ArrayList options;
  
  public final int index;
  
  public final CharSequence[] titles;
  
  public WebVideoLauncher(QualitySelectionCallback2 parent, ArrayList options, int index, CharSequence[] titles) {
    this.parent = parent;
    this.options = options;
    this.index = index;
    this.titles = titles;
  }
  
  @Override
  public final void onClick(View view) {
    QualitySelectionCallback2 parent = this.parent;
    ArrayList options = this.options;
    int index = this.index;
    CharSequence[] titles = this.titles;
    Intent intent = new Intent("android.intent.action.VIEW");
    // options and titles are read at the same index, so index 0 pairs options.get(0).url with
    // titles[0].
    TextBuilders.setIntentDataAndPackage(((QualityOption) options.get(index)).url, intent, "video/*", "com.instantbits.cast.webvideo");
    intent.putExtra("title", String.valueOf(titles[index]));
    Bundle bundle = TextBuilders.putMediaCodeBundle(parent.holder.viewHolder.adapter.currentMedia, intent, "poster");
    // Referer goes through putStringBundle and User-Agent through the separate putStringBundleAlt.
    // Both are given the bundle returned by the poster helper, which is then sent as the header
    // extra under two keys.
    TextBuilders.putStringBundle(parent.holder.viewHolder.adapter.configProvider, bundle, "Referer");
    TextBuilders.putStringBundleAlt(parent.holder.viewHolder.adapter.configProvider, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      // With no dialog to hide, a successful launch changes nothing else on the calling screen.
      parent.holder.viewHolder.adapter.context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // Web Video Cast is not installed, open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
      parent.holder.viewHolder.adapter.context.startActivity(marketIntent);
    }
  }
}
