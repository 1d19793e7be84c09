package app.navigation2

/** A point log's detail (app.ui3.ContentLambda kind 9 draws its rows): the route that carries it. */
typealias PointLogDetail = CostAdapter
