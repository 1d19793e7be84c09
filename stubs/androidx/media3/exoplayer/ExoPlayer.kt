// Stands for media3's ExoPlayer interface (androidx.media3.exoplayer.ExoPlayer), which no registry serves (the app plays no
// video): the type that app/ui3/VisibilityEffect holds and casts to L2.E_2, the player that implements it.
package androidx.media3.exoplayer

interface ExoPlayer
