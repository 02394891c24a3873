/*
 * Samples the player in s once per second and publishes a StatsState snapshot to
 * s.lazyDefaults.value. Each sample trims the history deques, turns decoder counter deltas into
 * snapped rates, rates recent cuts as a SignalQuality and computes a weighted cut percentage over
 * 60 seconds. Counters and the sample time go back into s for the next sample's differences, and
 * any exception drops that sample.
 */
package unnamed

import kotlinx.coroutines.delay

class StatsSampler(
  // 統計の状態を保持する FormatInfo2
  private val s: FormatInfo2,
) {
  suspend fun run() {
    // Loops until the coroutine is cancelled; delay sits outside sampleOnce's catch blocks, so
    // cancellation ends the loop instead of being swallowed.
    while (true) {
      sampleOnce()
      delay(1000L)
    }
  }

  private fun sampleOnce() {
    val bufrates = s.bufrates
    val rates = s.rates
    val times = s.times
    // Without a player the sample is skipped entirely: nothing is published, and the stored
    // counters and time stay as they were.
    val exoPlayer = s.exoPlayer ?: return
    try {
      if (exoPlayer.isPlaying) {
        s.isStarted = true
      }

      val now = System.currentTimeMillis()

      // Entries are dropped only from the front, so both deques must be in time order; times keeps
      // one hour of (time, length in ms) pairs.
      while (times.isNotEmpty() && now - times.first().first > 3600000L) times.removeFirst()
      while (rates.isNotEmpty() && now - rates.first() > 60000L) rates.removeFirst()

      val playbackTimeMs = exoPlayer.totalBufferedDuration.let { if (it < 0) 0L else it }
      val playbackTimeSec = playbackTimeMs / 1000f
      val videoFormat = exoPlayer.videoFormat
      val audioFormat = exoPlayer.audioFormat
      val c = exoPlayer.videoDecoderCounters

      val renderedFrames = c?.renderedOutputBufferCount ?: 0
      val currentDroppedFrames = c?.queuedInputBufferCount ?: 0

      // FPSを計算 (実測または推奨値)
      val start = s.startTimeUs
      // startTimeUs holds the previous sample's wall-clock time in milliseconds, written at the
      // end of each sample.
      if (start > 0) {
        var elapsedMs = now - start
        if (elapsedMs < 1L) elapsedMs = 1L
        // Rates are taken only for gaps of 300 to 4000 ms; other gaps still store the new
        // counters, so the next sample measures from here.
        if (elapsedMs in 300..4000) {
          // 実測計算
          val oldRenderedFrames = s.rotation
          // A counter that went backwards skips the rate but is still stored. Example: 60 more
          // frames over 1000 ms gives 60 per second before snapping.
          if (renderedFrames >= oldRenderedFrames) { // 巻き戻りチェック
            var currentFps = (renderedFrames - oldRenderedFrames).toFloat() * 1000f / elapsedMs.toFloat()
            if (currentFps > 1f) s.trackIndex = FormatInfo2.nearestStandardFrameRate(currentFps)
          }
          val oldDroppedFrames = s.sequenceNumber
          if (currentDroppedFrames >= oldDroppedFrames) {
            var currentDropRate = (currentDroppedFrames - oldDroppedFrames).toFloat() * 1000f / elapsedMs.toFloat()
            if (currentDropRate > 1f) s.flags = FormatInfo2.nearestStandardFrameRate(currentDropRate)
          }
        }
      }
      // 過去データを保存
      s.rotation = renderedFrames
      s.sequenceNumber = currentDroppedFrames
      s.startTimeUs = now
      // 統計情報を計算
      val videoType = FormatInfo2.getProfileName(videoFormat)
      val currentVideoBitrate = if (videoFormat != null && videoFormat.bitrate > 0) videoFormat.bitrate else 0

      val videoBufferSec = s.bufferedUs / 1E06f
      val videoBitrateMbps = currentVideoBitrate / 1E06f
      val audioBitrate = s.sampleRate
      var audioBitrateDiff = audioBitrate - s.bitDepth
      if (audioBitrateDiff < 0) audioBitrateDiff = 0
      s.bitDepth = audioBitrate

      // 映像・音声の時間を取得
      val timelinePositionMs = try {
        // A throw yields the sentinel, which is turned into 0f below.
        exoPlayer.currentLiveOffset
      } catch (t: Throwable) {
        -9223372036854775807L
      }
      val timelinePositionMsFloat = if (timelinePositionMs == -9223372036854775807L) {
        0f
      } else {
        timelinePositionMs / 1000f
      }

      // 履歴を更新して状態を組み立てる
      try {
        if (videoBufferSec > 0) {
          s.oldItems.addLast(videoBufferSec)
          if (s.oldItems.size > 40) s.oldItems.removeFirst()
        }
        bufrates.addLast(videoBitrateMbps)
        if (bufrates.size > 40) bufrates.removeFirst()

        // Time since lastTimestampUs, or 0 when that is not positive; this interval counts as an
        // extra cut once it reaches 1000 ms.
        val recentCutMs = if (s.lastTimestampUs > 0) now - s.lastTimestampUs else 0L
        val isRecentCut = recentCutMs >= 1000L

        val recentCuts = times.filter { now - it.first <= 60000L }
        val cutsLast60 = recentCuts.size + if (isRecentCut) 1 else 0
        val hasLongCutRecent = recentCuts.any { it.second >= 2500L } || (recentCutMs >= 2500L)

        val signal = run {
          // Example: one cut in the last 60 s with none of 2500 ms or more gives UNSTABLE; two
          // cuts, or any long one, give CUTS.
          if (cutsLast60 < 2 && !hasLongCutRecent) {
            when {
              cutsLast60 >= 1 -> SignalQuality.UNSTABLE
              else -> SignalQuality.GOOD
            }
          } else SignalQuality.CUTS
        }

        val lastVideoPlaybackTime = times.lastOrNull()?.first
        val currentVideoPlaybackTime = if (isRecentCut) {
          0L
        } else {
          if (lastVideoPlaybackTime != null) now - lastVideoPlaybackTime else now - s.lastUpdateUs
        }


        // カクつき状態の更新
        val finalHealth = if (exoPlayer.playerError != null) {
          SignalQuality.CUTS // エラー時は問答無用
        } else if (!s.isStarted) {
          SignalQuality.MEASURING // 起動直後
        } else if (recentCutMs < 2500L) {
          // 1秒以上の途切れが続いている間は判定をそのまま使う
          if (isRecentCut) {
            signal
          } else {
            // 最後の途切れから30秒ごとに1段階ずつ回復させる
            val step = (currentVideoPlaybackTime / 30000L).toInt()
            val degraded = when (signal) {
              SignalQuality.UNSTABLE -> 1
              SignalQuality.CUTS -> 2
              else -> 0
            } - step
            when (degraded) {
              1 -> SignalQuality.UNSTABLE
              2 -> SignalQuality.CUTS
              else -> SignalQuality.GOOD
            }
          }
        } else {
          SignalQuality.CUTS
        }


        // 重み付きカクつき率の計算
        var weightedDropRate = 0L
        for (event in recentCuts) {
          weightedDropRate += event.second
        }
        if (isRecentCut) {
          weightedDropRate += recentCutMs
        }
        // Clamped to 1..60000 ms; e.g. 1500 ms of cuts over a full window gives 1500 / 60000 × 100
        // = 2.5.
        val totalDropRateWeight = (now - s.lastUpdateUs).coerceAtLeast(1L).coerceAtMost(60000L)
        val dropRate = (weightedDropRate.toFloat() / totalDropRateWeight) * 100 // 60秒ウィンドウ
        val finalHealthSorted = finalHealth
        val lastTimelinePosition = if (isRecentCut) 0L else {
          if (lastVideoPlaybackTime != null) (now - lastVideoPlaybackTime) / 1000L else -1L
        }

        // Each sample replaces the whole published snapshot; toList copies the histories, so later
        // deque changes do not alter it.
        s.lazyDefaults.value = StatsState(
          finalHealthSorted,
          playbackTimeSec,
          videoBufferSec,
          videoBitrateMbps,
          s.sampleRate,
          audioBitrateDiff.toFloat(),
          cutsLast60,
          times.size + if (isRecentCut) 1 else 0,
          currentVideoPlaybackTime / 1000L,
          lastTimelinePosition,
          weightedDropRate,
          dropRate,
          rates.size,
          timelinePositionMsFloat,
          videoFormat?.width ?: 0,
          videoFormat?.height ?: 0,
          if (videoFormat != null && videoFormat.frameRate > 0f) Math.round(videoFormat.frameRate) else if (s.flags > 0) s.flags else s.trackIndex,
          s.trackIndex,
          FormatInfo2.getCodecDisplayName(videoFormat?.sampleMimeType),
          s.label,
          run {
            // True for a blank label; otherwise false when the lowercased label starts with either
            // listed prefix or contains "ffmpeg" or "sw".
            if (s.label.isBlank()) true
            else !s.label.lowercase().let { path ->
              path.startsWith("c2.android.") ||
                path.startsWith("omx.google.") ||
                path.contains("ffmpeg") ||
                path.contains("sw")
            }
          },
          FormatInfo2.getCodecDisplayName(audioFormat?.sampleMimeType),
          s.language,
          s.language.lowercase().contains("ffmpeg"),
          videoType,
          FormatInfo2.getHdrLabel(videoFormat),
          FormatInfo2.getBitDepth(videoFormat, videoType),
          FormatInfo2.getChromaFormat(videoType),
          videoFormat?.frameRate?.takeIf { it > 0f } ?: 0f,
          audioFormat?.channelCount?.takeIf { it > 0 } ?: 0,
          audioFormat?.sampleRate?.takeIf { it > 0 } ?: 0,
          audioFormat?.sampleMimeType?.lowercase() == "audio/eac3-joc",
          s.width,
          s.height,
          s.isActive,
          s.callbacks,
          false,
          s.oldItems.toList(),
          bufrates.toList(),
        )
      } catch (t: Throwable) {
        // 失敗した回の結果は捨てる
      }
    } catch (t: Throwable) {
      // 失敗した回の結果は捨てる
    }
  }
}
