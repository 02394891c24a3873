package unnamed;

/**
 * The sections of the content screen, in the order of its navigation tabs (the ordinal is the
 * tab): live TV, movies, series, continue watching (the recent resume points, shown as the
 * continue grid), favourites, sports.
 */
public enum Section {
    LIVE, MOVIES, SERIES, CONTINUE, FAVORITES, SPORTS
}
