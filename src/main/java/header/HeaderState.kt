package header

/** A cart list's header state (app.mypage.ContentLambda kind 2 hands it to the header row, ScreenContent2 5). */
class HeaderState
