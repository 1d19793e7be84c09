package list

/** A cart list's state (app.mypage.ContentLambda kind 2 hands it to the header row and to each item row). */
class ListState
