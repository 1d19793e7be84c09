package content

/**
 * A section of the app's content, as `StatusScreens.showSectionItem` shows it: what it holds ([type], [content]) and
 * its name in each language (`localizedText`).
 */
class SectionItem(val type: SectionType, val content: SectionContent?, val nameJa: String, val nameEn: String)

/** The section kinds, in the order that showSectionItem switches on. */
enum class SectionType { BUILT_IN_SCREEN, DESIGN_PAGE, COLLECTION, FEED, ITEM, LINK, NONE }

/** The app's own screens a section can show, in the order that showSectionItem switches on. */
enum class BuiltInScreen { TOP, CATEGORY, FAVORITE, HISTORY, SEARCH, CART, KEYWORD, NONE }

sealed interface SectionContent

class BuiltInScreenContent(val screen: BuiltInScreen) : SectionContent

class DesignPageContent(val designPage: Ref) : SectionContent

class CollectionContent(val collection: Ref) : SectionContent

class FeedContent(val feed: String, val isLoading: Boolean) : SectionContent

class ItemContent(val itemKey: String) : SectionContent

class LinkContent(val itemKey: String) : SectionContent

/** A design page or collection by its ID. */
class Ref(val id: String)
