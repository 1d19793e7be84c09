// Stands for media3's ExoPlayerImpl (androidx.media3.exoplayer.ExoPlayerImpl, the ExoPlayer that ExoPlayer.Builder
// builds), which no registry serves (the app plays no video): W1 is setPlayWhenReady.
package L2

interface E_2 : androidx.media3.exoplayer.ExoPlayer {
    fun W1(playWhenReady: Boolean)
}
