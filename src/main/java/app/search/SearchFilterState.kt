package app.search

import app.ui.list.FilterModel

/** The filters chosen on the search filter page (ComposeScreenLambda kind 11), which its search sends. */
class SearchFilterState(val filters: List<FilterModel>)
