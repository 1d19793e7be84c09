package app.uistate

/** A variant picker's row (ScreenContentLambda kind 9); a row that is also a page state draws its result's variant section. */
interface VariantPickerRow
