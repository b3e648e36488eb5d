/*
 * Sets the player's adShown flag from a stream of events: each item and completion set it true, an
 * error sets it false.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.easyplex.easyplexsupportedhosts.Utils.Uti;

import org.jetbrains.annotations.NotNull;

public class PlayerSubscriber implements k.d.o.b.h_2 {

    public final EasyPlexMainPlayer player;

    public PlayerSubscriber(EasyPlexMainPlayer player){
        this.player = player;
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) { }

    @Override
    public void onNext(@NotNull Object t) {
        // The cast needs each item to be a Uti; any other type throws before adShown is set.
        Uti video = (Uti) t;
        player.adShown = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        player.adShown = false;
    }

    @Override
    public void onComplete() {
        player.adShown = true;
    }

}
