package app.links

/** A titled section with an optional link ([url]) that its button opens. */
class LinkSection(val title: String, val url: String?)
