package app.data

/** A list of ids as MembershipSection.readIds reads them from a stream. */
class IdList(vararg val ids: Int)
