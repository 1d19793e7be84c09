package app.state

/** A flag that a callback raises (SwitchFunction1 kind 1 sets it). */
class FlagHolder(var flag: Boolean = false)
