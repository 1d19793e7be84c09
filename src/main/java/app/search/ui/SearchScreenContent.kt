/*
 * Draws small Compose pieces from one class: the kind passed at construction picks which private
 * composable invoke renders, and the companion holds one shared instance for each kind from 0 to
 * 12. Callers pass the receiver scope as Any?, and invoke casts it to the type its branch expects,
 * so a mismatched scope throws ClassCastException. Several kinds render identical UI.
 */
package app.search.ui

import S0.u_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.modifiers.withBorder
import app.palette.accentColor
import app.strings.CartStrings
import app.ui5.AppTheme
import app.theme.withShape
import d0.B_2
import v0.k5_2
import v0.m3_2
import v0.c
import v0.d
import v0.e
import v0.current
import v0.k
import y1.j_2
import y1.h
import S0.*

class SearchScreenContent(
    private val kind: Int,
) {
    // Not-found message centered across the full width, with 16 dp of padding above and below, for
    // use as a lazy list item.
    @Composable
    private fun notFoundLazyItem(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = CartStrings.SearchCollectionNotFound.toString())
        }
    }
    // Save label in the theme's b color, using typography k with weight j_2.h; kinds 3, 10, 11 and
    // 12 draw the same label.
    @Composable
    private fun saveButtonLabel(scope: RowScope) {
        Text(
            text = CartStrings.ProductQueryConditionBottomSheetSaveButton.toString(),
            color = AppTheme.colorScheme().b,
            style = AppTheme.typography().k.copy(fontWeight = j_2.h),
        )
    }
    // Takes text style k from k5_2.a.current and overrides only its color with u_2.g; the reset
    // label below is built the same way.
    @Composable
    private fun searchButtonContent(scope: RowScope) {
        Text(
            text = CartStrings.SearchPageSearchButtonTitle.toString(),
            style = k5_2.a.current.k.copy(color = u_2.g),
        )
    }
    @Composable
    private fun resetButtonContent(scope: RowScope) {
        Text(
            text = CartStrings.SearchPageResetButtonTitle.toString(),
            style = k5_2.a.current.k.copy(color = u_2.g),
        )
    }
    // Turns both selected values into fractions of the range from c.a to c.b, then stacks three
    // boxes on an 8 dp track.
    @Composable
    private fun rangeSliderContent(selected: m3_2) {
        // With c.a 0, c.b 100, d.l() 20 and e.l() 80, the fractions are 0.2 and 0.8.
        val boundedValueArray  = (selected.d.l() - selected.c.a) / (selected.c.b - selected.c.a) // 第一部分进度值
        val interestValueArray = (selected.e.l() - selected.c.a) / (selected.c.b - selected.c.a)  // 第二部分进度值

        Box(modifier = Modifier.fillMaxWidth()
            .height(8.dp)) {
            Box(modifier = Modifier.matchParentSize().background(u_2.f, CircleShape))
            // Accent fill from the left edge to the second fraction, 80 percent in the example.
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(interestValueArray)) {
                Box(modifier = Modifier.matchParentSize().background(accentColor(), CircleShape))
            }
            // Later children of a Box paint on top, so this u_2.f box must stay last: it covers
            // the accent up to the first fraction, leaving only 20 to 80 percent accent-colored in
            // the example.
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(boundedValueArray).background(u_2.f, CircleShape))
        }
    }
    // A 32 dp circle filled with u_2.g, shaped and bordered with CircleShape through withShape and
    // withBorder, with a 2 dp accent border.
    @Composable
    private fun spacerBox(selected: m3_2) {
        Box(
            Modifier.size(32.dp)
                .withShape(CircleShape)
                .withBorder(2.dp, accentColor(), CircleShape)
                .background(u_2.g)
        )
    }
    @Composable
    private fun garrerexSearchBarContent(scope: B_2) {
        // The search bar gets no extra content.
    }
    // Same label as saveButtonLabel, reached by kind 3.
    @Composable
    private fun saveButtonLabelAlt(scope: RowScope) {
        Text(
            text = CartStrings.ProductQueryConditionBottomSheetSaveButton.toString(),
            color = AppTheme.colorScheme().b,
            style = AppTheme.typography().k.copy(fontWeight = j_2.h),
        )
    }
    // Same message as notFoundLazyItem, reached by kind 1.
    @Composable
    private fun notFoundLazyItemAlt(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = CartStrings.SearchCollectionNotFound.toString())
        }
    }
    // Same circle as spacerBox, reached by kind 5.
    @Composable
    private fun spacerBoxAlt(selected: m3_2) {
        Box(
            Modifier.size(32.dp)
                .withShape(CircleShape)
                .withBorder(2.dp, accentColor(), CircleShape)
                .background(u_2.g)
        )
    }
    // This and the next two are copies of saveButtonLabel for kinds 10, 11 and 12.
    @Composable
    private fun saveButtonLabelAltTwo(scope: RowScope) {
        Text(
            text = CartStrings.ProductQueryConditionBottomSheetSaveButton.toString(),
            color = AppTheme.colorScheme().b,
            style = AppTheme.typography().k.copy(fontWeight = j_2.h),
        )
    }
    @Composable
    private fun saveButtonLabelAltThree(scope: RowScope) {
        Text(
            text = CartStrings.ProductQueryConditionBottomSheetSaveButton.toString(),
            color = AppTheme.colorScheme().b,
            style = AppTheme.typography().k.copy(fontWeight = j_2.h),
        )
    }
    @Composable
    private fun saveButtonLabelAltFour(scope: RowScope) {
        Text(
            text = CartStrings.ProductQueryConditionBottomSheetSaveButton.toString(),
            color = AppTheme.colorScheme().b,
            style = AppTheme.typography().k.copy(fontWeight = j_2.h),
        )
    }
    // Kind 12 and any kind outside 0 to 11 fall through to saveButtonLabelAltFour, which then
    // needs a RowScope.
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> notFoundLazyItem(scope as LazyItemScope)
            1 -> notFoundLazyItemAlt(scope as LazyItemScope)
            2 -> saveButtonLabel(scope as RowScope)
            3 -> saveButtonLabelAlt(scope as RowScope)
            // Kinds 4 to 6 need an m3_2; only kind 6 reads values from it.
            4 -> spacerBox(scope as m3_2)
            5 -> spacerBoxAlt(scope as m3_2)
            6 -> rangeSliderContent(scope as m3_2)
            7 -> garrerexSearchBarContent(scope as B_2)
            8 -> resetButtonContent(scope as RowScope)
            9 -> searchButtonContent(scope as RowScope)
            10 -> saveButtonLabelAltTwo(scope as RowScope)
            11 -> saveButtonLabelAltThree(scope as RowScope)
            else -> saveButtonLabelAltFour(scope as RowScope)
        }
    }

    // 伴生对象用于提供实例
    companion object {
        /**
         * Each shared instance carries the kind whose branch in invoke calls the composable of the
         * same name.
         */
        val notFoundLazyItem = SearchScreenContent(0)
        val notFoundLazyItemAlt = SearchScreenContent(1)
        val saveButtonLabel = SearchScreenContent(2)
        val saveButtonLabelAlt = SearchScreenContent(3)
        val spacerBox = SearchScreenContent(4)
        val spacerBoxAlt = SearchScreenContent(5)
        val rangeSliderContent = SearchScreenContent(6)
        val garrerexSearchBarContent = SearchScreenContent(7)
        val resetButtonContent = SearchScreenContent(8)
        val searchButtonContent = SearchScreenContent(9)
        val saveButtonLabelAltTwo = SearchScreenContent(10)
        val saveButtonLabelAltThree = SearchScreenContent(11)
        val saveButtonLabelAltFour = SearchScreenContent(12)
    }
}
