package unnamed;

/**
 * The sections of the content screen, in the order of its navigation tabs (the ordinal is the
 * tab): live TV, movies, series, favourites (shown as the continue grid, CONTINUE), the guide's
 * channels, sports.
 */
public enum Section {
    LIVE, MOVIES, SERIES, CONTINUE, GUIDE, SPORTS
}
