package app.data

/** A page's data that ModalSheetContent hands on to its contents (ScreenContentLambda kind 3, DetailContentLambda); nothing reads a member of it. */
class ScreenData
