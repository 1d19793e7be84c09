package app.entities

import app.tabs.TabItem

/** A pager's tabs, in order. */
class TabSet(val tabs: List<TabItem>)

/** A top bar's navigation icon: a back arrow when [showBack]. */
class ToolbarConfig(val showBack: Boolean)

/** A top bar's actions: a close button when [closable]. */
class ActionConfig(val closable: Boolean)

/** A promotion page's top bar: a back arrow when [showBack]. */
class PromoConfig(val showBack: Boolean)
