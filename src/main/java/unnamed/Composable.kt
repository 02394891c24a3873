package unnamed

/**
 * Marks a Kotlin function that emits UI. Such a function takes the [Composer] as its receiver (the
 * Java screens pass it as a parameter) and calls the runtime through the functions of ComposerDsl.kt.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
