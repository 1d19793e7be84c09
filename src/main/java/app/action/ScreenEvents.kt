package app.action

/** The events of a page that ModalSheetContent kind 1 hands on to its content (app.screen.ScreenContentLambda kind 3); nothing reads a member of it. */
class ScreenEvents
