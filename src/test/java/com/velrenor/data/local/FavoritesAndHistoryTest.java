/*
 * Builds the app's Room database before each test and closes it after. Between these, a Media
 * favourite goes through MediaDao and a History entry through HistoryDao. LiveData queries are
 * read through await, which observes them and pumps the main looper until a value arrives.
 */
package com.velrenor.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.velrenor.data.local.dao.HistoryDao;
import com.velrenor.data.local.dao.MediaDao;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A favourite and a history entry go into the app's database and come back out, through the DAOs
 * the repositories call. The database is built as the app's DatabaseProvider builds it: the
 * repositories call the DAOs on the calling thread, so main-thread queries are allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesAndHistoryTest {

    /**
     * Set in openDatabase before each test and closed in closeDatabase after it.
     */
    private EasyPlexDatabase database;

    @Before
    public void openDatabase() {
        // fallbackToDestructiveMigration makes a schema version mismatch drop and recreate the
        // tables instead of failing.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void favouriteIsStoredReadBackAndRemoved() throws InterruptedException {
        MediaDao favourites = database.getMediaDao();
        Media movie = new Media();
        movie.setId("42");
        movie.setTitle("A Movie");
        movie.setPosterPath("/movie.jpg");
        // hasMedia is queried with the number 42 for the id that was set as the string "42".
        assertFalse(favourites.hasMedia(42));

        favourites.addFavoriteMedia(movie);
        assertTrue(favourites.hasMedia(42));
        // A neighbouring id stays absent, so hasMedia matches on the id rather than on any row.
        assertFalse(favourites.hasMedia(43));
        List<Media> myList = await(favourites.getFavoriteMovies());
        assertEquals(1, myList.size());
        assertEquals("42", myList.get(0).getId());
        assertEquals("A Movie", myList.get(0).getTitle());
        assertEquals("/movie.jpg", myList.get(0).getPosterPath());

        // deleteMedia is given the same object that was added, so the row is found by its key.
        favourites.deleteMedia(movie);
        assertFalse(favourites.hasMedia(42));
    }

    @Test
    public void historyEntryIsStoredAndReadBack() throws InterruptedException {
        HistoryDao historyDao = database.getHistoryDao();
        // The reads below confirm which constructor arguments become title, tmdb id, poster and
        // link.
        History entry = new History("7", "1399", "/poster.jpg", "A Series", "/backdrop.jpg", "http://127.0.0.1/ep1.mp4");
        entry.setType("1");
        entry.episodeNumber = "3";
        entry.seasonNumber = "2";
        historyDao.save(entry);

        // The lookup keys are the id 7 and the type "1" set above.
        History read = await(historyDao.getHistory(7, "1"));
        assertEquals("A Series", read.getTitle());
        assertEquals("1399", read.getTmdbId());
        assertEquals("/poster.jpg", read.getPosterPath());
        assertEquals("http://127.0.0.1/ep1.mp4", read.getLink());
        assertEquals("3", read.episodeNumber);
        assertEquals("2", read.seasonNumber);
    }

    /** Room runs a LiveData query on its own executor and posts the row to the main looper. */
    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        // An observer keeps the LiveData active, and Room only runs its query while the LiveData
        // is observed.
        Observer<T> observer = value -> { };
        liveData.observeForever(observer);
        try {
            // Up to 200 rounds of 10 ms, about 2 s of real time, each idling the main looper so a
            // posted value gets delivered.
            for (int i = 0; i < 200 && liveData.getValue() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A value still null here means the loop ran out of rounds.
            assertNotNull(liveData.getValue());
            return liveData.getValue();
        } finally {
            // Removing the observer in finally detaches it even when the assertion throws.
            liveData.removeObserver(observer);
        }
    }
}
