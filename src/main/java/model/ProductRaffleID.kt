package model

/** A raffle's platform ID (the ID scalar, a String in the models), as the raffle-entry input names it. */
typealias ProductRaffleID = String
