package app.schema

/** A design panel's type (ContentRenderer kind 1 opens a WEB panel's address). */
enum class PanelType { WEB, UNKNOWN__ }
