package app.frame

// The two halves of the pair that ChatActionTask kind 18 hands out as a one-element list.

/** A frame's key. */
interface FrameKey

/** What a frame is drawn from. */
interface FrameSource
