package app.media

/** An item under its key (SwitchFunction1 kind 25 hands the key on as a list's item key). */
class ItemKey(val key: String)
