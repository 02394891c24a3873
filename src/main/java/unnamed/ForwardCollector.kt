/*
 * Pairs the state with the calling scope's coroutine context in a ProduceStateScope and passes it
 * to the upstream suspend function, suspending until that returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ProduceStateScope as MutableState2

class ForwardCollector(val upstream: suspend (MutableState2) -> Unit, val state: MutableState<*>) {
    suspend fun run(provider: CoroutineScope) {
        // 与えられたスコープのコルーチンコンテキストを取得
        val signal = provider.coroutineContext

        // 状態とコンテキストを組み合わせた MutableState2 を生成
        val arg2New = MutableState2(state, signal)

        // 合成された状態を上流側に渡す
        upstream(arg2New)
    }
}
