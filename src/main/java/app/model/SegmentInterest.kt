package app.model

/** The data that EnabledFlagAdapter reads and writes: `{ id isEnabled }`, the shape of PushSetting. */
typealias SegmentInterest = PushSetting
