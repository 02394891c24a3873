package unnamed

/** What a draw cache is built against: the density and the packed size of the area drawn. */
interface DrawEnvironment {
    fun getDensity(): Density

    fun getSize(): Long
}
