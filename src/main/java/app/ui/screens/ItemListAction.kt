/*
 * Interprets one argument by [variant] against a private copy of the list. Listed index kinds read
 * one element and return null. Kinds 2, 3 and unlisted values pass each element, cast to S_2, to
 * Q_2Calls.f; kind 18 uses d and kind 28 uses g, all with zero flags. Kind 17 appends a converted
 * value, and since both constructors copy their input, the caller's list never changes.
 */
package app.ui.screens

import app.mapping.ListItemConverter
import i1.Q_2
import i1.S_2
import i1.Q_2Calls

/** Per-item callbacks over [items]; [variant] selects the behaviour. */
internal class ItemListAction(
    private val variant: Int,
    private val items: ArrayList<Any?>,
) : Function1<Any, Any?> {
    /** A lazy list's content type over [items] (kind 0: every row of one type). */
    constructor(items: List<*>) : this(0, ArrayList(items))

    /** The same over a read-only list (ScreenContentBuilder's rows, as its R8 name ErrorListener; app.mypage.ContentLambda's items, kinds 8 and 15). */
    constructor(variant: Int, items: List<*>) : this(variant, ArrayList(items))

    override fun invoke(p1: Any): Any? {
        when (variant) {
            0, 1, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23, 24, 25, 26, 27 -> {
                // The element is read but not returned, so an out-of-range index throws: with
                // three items, p1 = 2 reads the last one and p1 = 3 throws
                // IndexOutOfBoundsException.
                items[(p1 as Number).toInt()]
                return null
            }

            2 -> {
                val scope = p1 as Q_2
                items.forEach {
                    Q_2Calls.f(scope, it as S_2, 0, 0)
                }
                return Unit
            }

            3 -> {
                val scope = p1 as Q_2
                // An empty list gives lastIndex -1 and skips the loop; with three items i runs 0,
                // 1, 2 and breaks after 2, matching kind 2's calls.
                val last = items.lastIndex
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        Q_2Calls.f(scope, items[i] as S_2, 0, 0)
                        if (i == last) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }

            17 -> {
                // This appends to this instance's copy, so later index kinds can read the added
                // element.
                items.add(ListItemConverter.convert(p1))
                return Unit
            }

            18 -> {
                val scope = p1 as Q_2
                items.forEach {
                    Q_2Calls.d(scope, it as S_2, 0, 0)
                }
                return Unit
            }

            28 -> {
                val scope = p1 as Q_2
                items.forEach {
                    Q_2Calls.g(scope, it as S_2, 0, 0)
                }
                return Unit
            }

            else -> {
                val scope = p1 as Q_2
                items.forEach {
                    Q_2Calls.f(scope, it as S_2, 0, 0)
                }
                return Unit
            }
        }
    }
}
