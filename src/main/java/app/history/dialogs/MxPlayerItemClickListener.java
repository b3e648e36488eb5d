package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.model.QualityOption;
import app.util.text.TextBuilders;

import java.util.ArrayList;
import java.util.Objects;

public final class MxPlayerItemClickListener implements View.OnClickListener {
  public final QualitySelectCallback owner;
  
  public final ArrayList items;
  
  public final int index;
  
  public final CharSequence[] titles;
  
  public final Dialog dialog;
  
  @Override
  public final void onClick(View paramView) {
    QualitySelectCallback qualitySelectCallback = this.owner;      
    ArrayList arrayList = this.items;
    int i = this.index;
    CharSequence[] arrayOfCharSequence = this.titles;
    Dialog dialog = this.dialog;
	
    // A null callback throws NullPointerException here, before any intent is built.
    Objects.requireNonNull(qualitySelectCallback);
    Intent intent = new Intent("android.intent.action.VIEW");
    // The index field, not a position passed at click time, picks both the URL and the title. An
    // index outside the list throws IndexOutOfBoundsException.
    TextBuilders.setIntentDataAndPackage((((QualityOption)arrayList.get(i))).url, intent, "video/*", "com.mxtech.videoplayer.ad");
    // Only the title entry at the index is sent as "title".
    intent.putExtra("title", String.valueOf(arrayOfCharSequence[i]));
    // The helper is given the adapter's currentMedia and the "poster" key. The Bundle it returns
    // is the one that gets the User-Agent and is attached as the headers.
    Bundle bundle = TextBuilders.putMediaCodeBundle(qualitySelectCallback.owner.viewHolder.adapter.currentMedia, intent, "poster");
    TextBuilders.putStringBundle(qualitySelectCallback.owner.viewHolder.adapter.configProvider, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      qualitySelectCallback.owner.viewHolder.adapter.context.startActivity(intent);
      // The dialog is hidden only after a successful launch; when the player is missing, it stays
      // open while the store page opens.
      dialog.hide();
    } catch (ActivityNotFoundException activityNotFoundException) {
      // Player not installed: open its store page instead
      Intent marketIntent = new Intent("android.intent.action.VIEW");
      marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
      qualitySelectCallback.owner.viewHolder.adapter.context.startActivity(marketIntent);
    } 
  }
  
  public MxPlayerItemClickListener(QualitySelectCallback paramQualitySelectCallback, ArrayList paramArrayList, int paramInt, CharSequence[] paramArrayOfCharSequence, Dialog paramDialog) {
    this.owner = paramQualitySelectCallback;
    this.items = paramArrayList;
    this.index = paramInt;
    this.titles = paramArrayOfCharSequence;
    this.dialog = paramDialog;
  }
}
