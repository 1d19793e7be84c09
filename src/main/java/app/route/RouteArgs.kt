package app.route

/** A route's arguments that ModalSheetContent kind 1 hands on to its content (ScreenContentLambda kind 3); nothing reads a member of it. */
class RouteArgs
