/*
 * Renders one entry of a lazy filter list, choosing the layout from the runtime type of the item
 * at the given position. Four item types show a tappable row that summarises the matching filters
 * from stateHolder and opens a bottom sheet holding FilterSheet. One type shows a price range
 * slider and one shows a checkbox. Every change leaves through onValueChange as a filter value,
 * and the rows read stateHolder.filters again on the next composition to show the result. All
 * bottom sheets share the one SheetState passed in.
 */
package app.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SheetState
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.GroupItem
import app.model.ItemBase
import app.model.MediaImage
import app.model.NodeAdapter3
import app.model.OrderItem
import app.model.ProductItem
import app.model.UserItem
import app.ui.components.ThemeColors as appColors
import app.ui5.arrowIcon
import androidx.compose.material3.Icon as AppIcon
import app.ui6.CheckboxToggle
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * One instance serves every position of the list, holding the items, the shared sheet state, the
 * filter state, the change callback and the coroutine scope handed on to FilterSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ItemRenderer(
    private val items: ArrayList<ItemBase>,
    private val sheetContent: SheetState,
    private val stateHolder: ProductQueryCondition,
    private val onValueChange: (OptionSelection) -> Unit,
    private val scope: CoroutineScope,
) : ComposableContent {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        position: Int,
    ) {
        // Each branch keeps its remembered state at its own place in the composition, so a
        // different item type at this position starts with fresh state.
        when (val card = items[position]) {
            is ProductItem -> {
                // True while this row's sheet is open. A dismiss or the close callback given to
                // FilterSheet sets it back to false.
                var isSelected by remember { mutableStateOf(false) }
                if (isSelected) {
                    ModalBottomSheet(
                        onDismissRequest = { isSelected = false },
                        sheetState = sheetContent,
                    ) {
                        // The trailing lambda lets the sheet close itself by clearing isSelected.
                        // Because sheetContent is shared by every row, all sheets use one
                        // expansion state.
                        FilterSheet(card, stateHolder, onValueChange, this@ItemRenderer.scope, sheetContent) {
                            isSelected = false
                        }
                    }
                }
                // A tap anywhere on the row flips isSelected. The summary text takes the width
                // left after the title and is aligned to the end, just before the arrow.
                Row(
                    modifier = Modifier.clickable { isSelected = !isSelected }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = card.title,
                        modifier = Modifier.padding(vertical = 16.dp),
                    )
                    // Only brand filters whose key equals this item's key are listed. For example,
                    // with brand filters for keys a and b, an item with key a shows only the first
                    // one. joinToString separates entries with ", " and gives empty text when
                    // nothing matches.
                    val brandTags = stateHolder.filters.filterIsInstance<BrandFilter>()
                        .filter { it.key == card.key }
                    Text(
                        text = brandTags.joinToString { it.toString() },
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                    )
                    AppIcon(arrowIcon, null, Modifier.align(Alignment.CenterVertically).size(24.dp))
                }
            }

            is UserItem -> {
                var isSelected by remember { mutableStateOf(false) }
                if (isSelected) {
                    ModalBottomSheet(
                        onDismissRequest = { isSelected = false },
                        sheetState = sheetContent,
                    ) {
                        FilterSheet(card, stateHolder, onValueChange, this@ItemRenderer.scope, sheetContent) {
                            isSelected = false
                        }
                    }
                }
                Row(
                    modifier = Modifier.clickable { isSelected = !isSelected }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = card.title,
                        modifier = Modifier.padding(vertical = 16.dp),
                    )
                    // Unlike the product row, this lists every VariantOptionFilter without
                    // comparing it to the item.
                    val tags = stateHolder.filters.filterIsInstance<VariantOptionFilter>()
                    Text(
                        text = tags.joinToString { it.toString() },
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                    )
                    AppIcon(arrowIcon, null, Modifier.align(Alignment.CenterVertically).size(24.dp))
                }
            }

            is OrderItem -> {
                var isSelected by remember { mutableStateOf(false) }
                if (isSelected) {
                    ModalBottomSheet(
                        onDismissRequest = { isSelected = false },
                        sheetState = sheetContent,
                    ) {
                        FilterSheet(card, stateHolder, onValueChange, this@ItemRenderer.scope, sheetContent) {
                            isSelected = false
                        }
                    }
                }
                Row(
                    modifier = Modifier.clickable { isSelected = !isSelected }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = card.title,
                        modifier = Modifier.padding(vertical = 16.dp),
                    )
                    // Lists every TextFilter in the state, while the item itself only supplies the
                    // title.
                    val textTags = stateHolder.filters.filterIsInstance<TextFilter>()
                    Text(
                        text = textTags.joinToString { it.toString() },
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                    )
                    AppIcon(arrowIcon, null, Modifier.align(Alignment.CenterVertically).size(24.dp))
                }
            }

            is MediaImage -> {
                var isSelected by remember { mutableStateOf(false) }
                if (isSelected) {
                    ModalBottomSheet(
                        onDismissRequest = { isSelected = false },
                        sheetState = sheetContent,
                    ) {
                        FilterSheet(card, stateHolder, onValueChange, this@ItemRenderer.scope, sheetContent) {
                            isSelected = false
                        }
                    }
                }
                Row(
                    modifier = Modifier.clickable { isSelected = !isSelected }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = card.title,
                        modifier = Modifier.padding(vertical = 16.dp),
                    )
                    // Lists every CategoryFilter in the order stateHolder.filters holds them.
                    val categoryTags = stateHolder.filters.filterIsInstance<CategoryFilter>()
                    Text(
                        text = categoryTags.joinToString { it.toString() },
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                    )
                    AppIcon(arrowIcon, null, Modifier.align(Alignment.CenterVertically).size(24.dp))
                }
            }

            is GroupItem -> {
                // Only the first PriceRangeFilter is read. When there is none, price is null and
                // both ends fall back below.
                val price = stateHolder.filters
                    .filterIsInstance<PriceRangeFilter>().firstOrNull()
                // Starts at the stored filter's bounds, or at 0 to card.maxPrice. It is remembered
                // without a key, so later changes to stateHolder.filters do not move the slider
                // while this entry stays composed.
                var selectedRange by remember {
                    mutableStateOf(
                        (price?.minPrice ?: 0).toFloat()..(price?.maxPrice ?: card.maxPrice).toFloat()
                    )
                }
                // Counts the decimal digits of the maximum. For 12345 this gives 5 digits, so step
                // is 10^(5-3) = 100, and steps is 12345 / 100 = 123.45, truncated to 123, minus
                // one, giving 122. A maximum of 99 gives step 1 and 98 inner stops.
                val digits = card.maxPrice.toString().length
                // Step is 1 up to two digits, otherwise a power of ten three places below the maximum
                val step = if (digits <= 2) 1f else 10.0.pow(digits - 3).toInt().toFloat()
                Column(
                    modifier = Modifier
                        .background(appColors.cardBackground, MaterialTheme.shapes.extraSmall)
                        .padding(16.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = card.title,
                        )
                        // Each end is truncated to whole yen. For a maximum of 12345 with step
                        // 100, dragging the start thumb to 151 rounds 1.51 to 2 and stores 200.
                        // Dragging the end thumb to 12340 stores 12300, but an end thumb that
                        // reaches 12345 keeps it. The label then reads ¥200 ~ ¥12345.
                        Text(
                            text = "\u00a5${selectedRange.start.toInt()} ~ \u00a5${selectedRange.endInclusive.toInt()}",
                        )
                    }
                    // steps counts only the stops between the two ends of valueRange, hence the
                    // minus one. Each drag is snapped to a multiple of step before it is stored,
                    // except an end thumb at the maximum, which keeps the maximum. The range goes to
                    // onValueChange when the drag ends.
                    RangeSlider(
                        value = selectedRange,
                        onValueChange = { range ->
                            selectedRange = (range.start / step).roundToInt() * step..
                                if (range.endInclusive >= card.maxPrice.toFloat()) card.maxPrice.toFloat()
                                else (range.endInclusive / step).roundToInt() * step
                        },
                        modifier = Modifier.fillMaxWidth(),
                        onValueChangeFinished = { onValueChange(PriceRangeFilter("JPY", selectedRange.start, selectedRange.endInclusive)) },
                        valueRange = 0f..card.maxPrice.toFloat(),
                        startThumb = { SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() }) },
                        endThumb = { SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() }) },
                        track = { SliderDefaults.Track(rangeSliderState = it) },
                        steps = (card.maxPrice / step).toInt() - 1,
                    )
                }
            }

            is NodeAdapter3 -> {
                // Built anew on each composition from the item's id and title. Only the checkbox
                // reacts to taps, since this row has no click handler.
                val sel = BooleanFilter(
                    card.id,
                    card.title
                )
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = card.title,
                    )
                    Spacer(modifier = Modifier.weight(1f))

                    // The box shows as checked whenever stateHolder.filters holds any
                    // BooleanFilter; the id and title of sel are not compared here.
                    val checked = stateHolder.filters.any {
                        it is BooleanFilter
                    }
                    // Each tap sends the same sel value whether the box is checked or not, and
                    // onValueChange decides what that does to the filters.
                    CheckboxToggle(checked) { onValueChange(sel) }
                }
            }
        }
    }
}
