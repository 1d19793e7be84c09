// Stands for media3's ExoPlayer (androidx.media3.exoplayer.ExoPlayer), which no registry serves (the app plays no video):
// W1 is setPlayWhenReady.
package L2

interface E_2 {
    fun W1(playWhenReady: Boolean)
}
