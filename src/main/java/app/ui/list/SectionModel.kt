package app.ui.list

/** A section that a list offers to pick (a sort or a filter section); its picker hands it to the list. */
interface SectionModel
