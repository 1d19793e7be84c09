// Stands for media3's Player.Listener (androidx.media3.common.Player.Listener), which no registry serves (the app plays
// no video): only onRenderedFirstFrame, which app/ui3/FirstFrameListener implements.
package D2

interface Q_2 {
    fun onRenderedFirstFrame()
}
