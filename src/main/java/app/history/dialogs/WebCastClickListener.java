/*
 * Sends the quality option at the stored index to a web video cast app package as an ACTION_VIEW
 * intent. The intent carries a title, a "poster" extra and a header Bundle with Referer and
 * User-Agent entries from the config provider. This listener holds no Dialog, so nothing is hidden
 * after a launch. If no activity handles the intent, the store page for the same package opens.
 */
package app.history.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.model.QualityOption;
import app.util.text.TextBuilders;

import java.util.ArrayList;
import java.util.Objects;

public final class WebCastClickListener implements View.OnClickListener {
  public final QualitySelectCallback holder;
  
  public final ArrayList items;
  
  public final int index;
  
  public final CharSequence[] titles;
  
  @Override
  public final void onClick(View paramView) {
    QualitySelectCallback qualitySelectCallback = this.holder;      
    ArrayList arrayList = this.items;
    int i = this.index;
    CharSequence[] arrayOfCharSequence = this.titles;
	
    // A null holder throws NullPointerException here, before the intent is created.
    Objects.requireNonNull(qualitySelectCallback);
    Intent intent = new Intent("android.intent.action.VIEW");
    // The stored index picks the URL and the title; an index outside the list throws
    // IndexOutOfBoundsException.
    TextBuilders.setIntentDataAndPackage((((QualityOption)arrayList.get(i))).url, intent, "video/*", "com.instantbits.cast.webvideo");
    // Only the single title at the index goes in as the "title" extra.
    intent.putExtra("title", String.valueOf(arrayOfCharSequence[i]));
    Bundle bundle = TextBuilders.putMediaCodeBundle(qualitySelectCallback.owner.viewHolder.adapter.currentMedia, intent, "poster");
    // Two different helpers fill the Bundle: putStringBundle with the Referer key and
    // putStringBundleAlt with the User-Agent key.
    TextBuilders.putStringBundle(qualitySelectCallback.owner.viewHolder.adapter.configProvider, bundle, "Referer");
    TextBuilders.putStringBundleAlt(qualitySelectCallback.owner.viewHolder.adapter.configProvider, bundle, "User-Agent");
    // The same Bundle object goes under both the standard HTTP_HEADERS key and the plain "headers"
    // key.
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      qualitySelectCallback.owner.viewHolder.adapter.context.startActivity(intent);
    } catch (ActivityNotFoundException activityNotFoundException) {
      // Player not installed: open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
      qualitySelectCallback.owner.viewHolder.adapter.context.startActivity(marketIntent);
    } 
  }

  public WebCastClickListener(QualitySelectCallback paramQualitySelectCallback, ArrayList paramArrayList, int paramInt, CharSequence[] paramArrayOfCharSequence) {
    this.holder = paramQualitySelectCallback;
    this.items = paramArrayList;
    this.index = paramInt;
    this.titles = paramArrayOfCharSequence;
  }
}
