package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Anima [AnimatableHolder.animatable] hasta 0 con un spring (rigidez 400,
 * umbral de visibilidad 0.5).
 */
class FadeInCoroutine(private val holder: AnimatableHolder) {
    /**
     * The scope argument is ignored; only the holder's animatable is driven to 0.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        holder.animatable.animateTo(
            targetValue = 0f,
            animationSpec = springSpec(stiffness = 400f, visibilityThreshold = 0.5f),
            true,
        )
    }
}
