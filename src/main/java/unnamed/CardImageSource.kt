package unnamed

/**
 * Marks a maker of home-screen card images: it offers suspend generateHomeCard, generateCardImage
 * and generateWideCard (each gives a content Uri of a cached PNG).
 */
interface CardImageSource
