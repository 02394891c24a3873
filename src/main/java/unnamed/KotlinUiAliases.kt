package unnamed

// Names Kotlin files of the UI use for own classes (Kotlin only: Java callers name the class itself).

typealias AppSettings = SettingsStore

typealias AlignmentBias = BiasAlignment

typealias HorizontalBias = HorizontalAlignment

typealias VerticalBias = VerticalAlignment

typealias SportCategory = SportType

typealias CategoryOption = SportType

typealias BaseSet = Set<Any?>

typealias ListFunction = com.google.common.base.Function<Any?, Any?>

typealias SetPredicate = com.google.common.base.Predicate<Any?>

typealias TextStyleSpec = TextStyle

typealias DensityValue = Density


typealias ChannelEntry = Channel

typealias ObservableValue = MutableState<Any?>

/** A catalogue title of the search screen. */
typealias Value = ContentItem

/** The produced state of a produceState block, as the search producer names it. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias MutableState2<T> = ProduceStateScope
