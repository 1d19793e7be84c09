package sorting

/** The arrivals list's orders: newest first, or by page views. */
enum class ArrivalSort { NEWARRIVAL, PVDEAL }
