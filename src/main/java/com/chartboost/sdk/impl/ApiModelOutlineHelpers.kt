/*
 * Wraps single Android platform calls in static methods: one loader construction, one window
 * layout field assignment, one codec performance point, and five media metrics builder
 * constructions. Each method does exactly one construction or assignment and hands back the result
 * directly. They share no state and need no call order.
 */
package com.chartboost.sdk.impl

import android.media.MediaCodecInfo
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.view.WindowManager
import dalvik.system.InMemoryDexClassLoader
import java.nio.ByteBuffer

/** Outlined constructor and field-setter calls for platform API classes. */
object ApiModelOutlineHelpers {
    /**
     * Empty body; calling it has no effect.
     */
    @JvmStatic
    fun placeholder() {}

    @JvmStatic
    fun noOp() {}

    /**
     * The parent may be null; the loader reads dex bytes from the given buffer.
     */
    @JvmStatic
    fun createInMemoryDexClassLoader(
        dexBuffer: ByteBuffer,
        parent: ClassLoader?
    ): InMemoryDexClassLoader = InMemoryDexClassLoader(dexBuffer, parent)

    @JvmStatic
    fun setLayoutInDisplayCutoutMode(
        layoutParams: WindowManager.LayoutParams,
        mode: Int
    ) {
        // Mutates the caller's params object in place and returns nothing, so the caller must
        // still apply these params to a window.
        layoutParams.layoutInDisplayCutoutMode = mode
    }

    @JvmStatic
    fun createPerformancePoint(
        width: Int,
        height: Int,
        frameRate: Int
    ): MediaCodecInfo.VideoCapabilities.PerformancePoint =
        MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)

    @JvmStatic
    fun createNetworkEventBuilder(): NetworkEvent.Builder = NetworkEvent.Builder()

    @JvmStatic
    fun createPlaybackErrorEventBuilder(): PlaybackErrorEvent.Builder =
        PlaybackErrorEvent.Builder()

    @JvmStatic
    fun createPlaybackMetricsBuilder(): PlaybackMetrics.Builder = PlaybackMetrics.Builder()

    @JvmStatic
    fun createPlaybackStateEventBuilder(): PlaybackStateEvent.Builder =
        PlaybackStateEvent.Builder()

    /**
     * Unlike the other builders here, this one needs its track type at construction.
     */
    @JvmStatic
    fun createTrackChangeEventBuilder(trackType: Int): TrackChangeEvent.Builder =
        TrackChangeEvent.Builder(trackType)
}
