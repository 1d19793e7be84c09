package types

/** One choice of a choice dialog, which the dialog hands to its caller before it closes. */
interface DialogChoice
