package unnamed

// Names Kotlin files of the UI use for own classes (Kotlin only: Java callers name the class itself).

typealias AppSettings = SettingsStore

typealias AlignmentBias = BiasAlignment

typealias HorizontalBias = HorizontalAlignment

typealias VerticalBias = VerticalAlignment
