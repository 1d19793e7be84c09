package app.model

/** A block of a design page (its blocks' nodes, the MobileAppDesignPageBlock union); OtherNode2 is any other kind. */
interface SectionItem
