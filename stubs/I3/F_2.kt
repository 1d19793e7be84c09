// Stands for Compose foundation's IntervalList (androidx.compose.foundation.lazy.layout.IntervalList) of lazy-layout intervals: g = get(index); an interval's a = startIndex, c = value.
@file:OptIn(ExperimentalFoundationApi::class)

package I3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

typealias F_2 = IntervalList<LazyLayoutIntervalContent.Interval>

fun <T> IntervalList<T>.g(index: Int): IntervalList.Interval<T> = get(index)
val <T> IntervalList.Interval<T>.a: Int get() = startIndex
val <T> IntervalList.Interval<T>.c: T get() = value
