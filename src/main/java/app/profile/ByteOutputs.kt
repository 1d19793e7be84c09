package app.profile

/** Whether byte outputs are written (ProfileForm's isEnabled); off. */
object ByteOutputs {
    var enabled: Boolean = false
}
