/*
 * Maps a query string from switchMap to a LiveData of paged media. The pages come from a
 * MediaListDataSourceFactory that uses the player repository's user session. Each query gets a new
 * factory and LiveData, so every new value starts paging from the beginning.
 */
package app.player.listeners2;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.factory.HistoryRepository;
import app.paging.MediaListDataSourceFactory;

public final class PagedListFunction implements Function {
   public final EasyPlexMainPlayer player;

   public PagedListFunction(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final Object apply(Object o) {
      EasyPlexMainPlayer player = this.player;
      // The input must be a String; GenreDetailObserver supplies the genre id as text.
      String query = (String) o;
      HistoryRepository repository = player.apiService;
      MediaListDataSourceFactory factory = new MediaListDataSourceFactory(query, repository.userSession);
      e.y.i_2.b config = player.bufferConfig;
      // bufferConfig must be set on the player before the first query arrives, or
      // IllegalArgumentException is thrown.
      if (config == null) {
         throw new IllegalArgumentException("PagedList.Config must be provided");
      }
      // toConfig gives the paging settings, and build returns a LiveData that loads pages once it
      // is observed.
      return new LivePagedListBuilder<>(factory, config.toConfig()).build();
   }
}
