/*
 * On click, runs a HistoryRemoveTask for the given history entry on RxJava's io scheduler and
 * closes the dialog. The task is wrapped in a Completable and subscribed with no callbacks. Its
 * Disposable is added to the adapter's CompositeDisposable, so the adapter can dispose it along
 * with its other work.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class HistorySaveClickListener implements View.OnClickListener {
  public final HistoryAdapter.HistoryViewHolder owner;
  
  public final History history;
  
  public final Dialog dialog;
  
  @Override
  public final void onClick(View paramView) {
    HistoryAdapter.HistoryViewHolder historyViewHolder = this.owner;
    History history = this.history;
    Dialog dialog = this.dialog;
    CompositeDisposable disposables = historyViewHolder.adapter.disposables;
    HistoryRemoveTask task = new HistoryRemoveTask(historyViewHolder,history);
    // Wrapping the task in CompletableFromAction defers it until subscription; subscribeOn then
    // moves that work off the calling thread.
    CompletableFromAction task2 = new CompletableFromAction(task);
    Scheduler task3 = Schedulers.io();
    Completable task4 = task2.subscribeOn(task3);
    Disposable task5 = task4.subscribe();
    disposables.add(task5);
    // The dialog is dismissed at once, without waiting for the removal to finish or fail.
    dialog.dismiss();
  }
  
  public HistorySaveClickListener(HistoryAdapter.HistoryViewHolder paramHistoryViewHolder, History paramHistory, Dialog paramDialog) {
    this.owner = paramHistoryViewHolder;
    this.history = paramHistory;
    this.dialog = paramDialog;
  }
}
