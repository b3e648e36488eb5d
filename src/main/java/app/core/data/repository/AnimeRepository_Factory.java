/*
 * Delegates to a MediaRepositoryFactory that the constructor creates once, so every get reuses the
 * same five arguments.
 */
package app.core.data.repository;

import app.factory.AnimeRepository;
import app.factory.MediaRepositoryFactory;

/**
 * The anime repository's factory under the name the DI component gives it: its twin
 * app.factory.MediaRepositoryFactory, which takes the same providers, builds each one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AnimeRepository_Factory implements l.a.a<AnimeRepository> {
    private final MediaRepositoryFactory factory;

    public AnimeRepository_Factory(l.a.a apiService, l.a.a mediaDao, l.a.a animeDao, l.a.a downloadService,
                                   l.a.a userService) {
        this.factory = new MediaRepositoryFactory(apiService, mediaDao, animeDao, downloadService, userService);
    }

    @Override
    public AnimeRepository get() {
        // The cast expects MediaRepositoryFactory.get to return an AnimeRepository. Any other type
        // throws ClassCastException here.
        return (AnimeRepository) factory.get();
    }
}
