/*
 * Builds the Compose UI for a search screen: a grid of saved results, and filter rows that read
 * and rewrite a shared ListState. No filter composable keeps the selection itself. Each one
 * receives the current ListState and an onSelect callback, and reports a change by passing a new
 * copy of the list, so the caller decides what is kept. ShowSearchBar owns one such list. It
 * stores the list in rememberSaveable through a JSON Saver and passes the list and its setter to
 * ShowPriceRangeResults. The block composables share one flow: a labeled row opens a modal bottom
 * sheet, and the sheet's button hands a ListState back through onSelect and then closes the sheet.
 */
@file:JvmName("DictionaryScreenKt")
package app.dictionary.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.useMutation
import app.ui5.rememberQueryResult as useQuery
import app.action.ActionHandler as ScreenContext
import app.id.ItemId
import app.model.SavedBlock as BlockItem
import app.dictionary.compose.SearchFilterItem as CardItem
import app.model.ContentQuery
import app.model.SavedBlock as FooterItem
import app.dictionary.compose.SearchFilterItem as ItemKeyC
import app.model.SavedBlock as LinkItem
import app.model.SavedBlock as MediaItem
import app.dictionary.compose.SearchFilterItem as NoteItem
import app.model.SavedBlock as PageItem
import app.dictionary.compose.SearchFilterItem as PriceRangeFilter
import app.dictionary.compose.SearchFilterItem as RecordItem
import app.model.RemoveMutation
import app.model.SearchQuery
import app.dictionary.compose.SearchFilterItem as TagItem
import app.dictionary.compose.SearchFilterItem as TaskItem
import app.model.SavedBlock as UrlOnly
import app.navigation2.LocalAppColors
import app.navigation2.SearchRoute
import app.ui.component.RemoteImage
import app.ui.component.ToggleSwitch
import app.ui.component.fromHex
import app.ui.list.SwitchEntry as BooleanFilter
import app.ui.list.ListState
import app.ui.list.PriceRangeEntry
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Renders an on/off filter row. Its toggle adds or removes a BooleanFilter built from the item's
 * key and Japanese title, and sends the new list through onSelect instead of changing list.
 */
@Composable
fun ShowTranslationCard(item: ItemKeyC, list: ListState, onSelect: (ListState) -> Unit) {

    // Only the language code is compared, so a regional variant such as ja-JP still matches "ja".
    val currentLocale = Locale.current.language

    // Any language other than "ja" or "en" falls back to jaTitle, so the first branch and the else
    // branch give the same title.
    val displayTitle = if (currentLocale == "ja") {
        item.jaTitle
    } else if (currentLocale == "en") {
        item.enTitle
    } else {
        item.jaTitle
    }


    // The entry is rebuilt on every recomposition. Removing it with minus works only if list.items
    // holds an element equal to it, and minus drops just the first equal element.
    val filterItem = BooleanFilter(
        key = item.key,
        jaTitle = item.jaTitle
    )

    // the switch is on as soon as any boolean filter is in the list
    val isSelected = list.items.any { it is BooleanFilter }

    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = displayTitle)
        Spacer(modifier = Modifier.weight(1f))
        // The new list is derived from list as passed in. The switch changes only when the caller
        // feeds the updated state back and isSelected is recomputed.
        ToggleSwitch(
            checked = isSelected,
            onCheckedChange = { checked ->
                onSelect(
                    list.copy(
                        items = if (checked) list.items + filterItem else list.items - filterItem
                    )
                )
            }
        )
    }
}

/**
 * Shows one saved result as a square image with a remove button over it and its name below.
 * Tapping the column navigates to the item through context.
 */
@Composable
fun ShowSearchResultItem(context: ScreenContext, item: FooterItem) {

    val scope = rememberCoroutineScope()
    val client = context.client

    // item is declared as SavedBlock, and the first branch tests that same type, so the id is read
    // from item.id.
    val itemId = when (item) {
        is UrlOnly -> item.id
        is LinkItem -> item.id
        is MediaItem -> item.id
        is PageItem -> item.id
        is BlockItem -> item.id
        else -> ItemId("")
    }

    // The mutation is bound to this item's id and gets empty callback lambdas. It runs only when
    // the close button is pressed, inside the coroutine scope remembered above.
    val removeMutation = useMutation(client, RemoveMutation(itemId), { }, null, { }, { }, { })

    // The whole column is clickable, so taps on the image or the name navigate. The close
    // IconButton handles its own clicks instead.
    Column(modifier = Modifier.clickable { context.navigate(item) }) {
        Box {
            // A null image or url becomes an empty string through orEmpty before it reaches
            // RemoteImage.
            val imageUrl = when (item) {
                is UrlOnly -> item.image?.url
                is LinkItem -> item.image?.url
                is MediaItem -> item.image?.url
                is PageItem -> item.image?.url
                is BlockItem -> item.image?.url
                else -> null
            }
            // aspectRatio(1f) makes the image a square as wide as the grid cell. The light gray
            // background fills that square, and the trailing lambda passes a spinner to
            // RemoteImage as its content.
            RemoteImage(
                Modifier
                    .aspectRatio(1f)
                    .background(Color.LightGray, RectangleShape),
                imageUrl?.toString().orEmpty(),
                ContentScale.Crop
            ) {
                CircularProgressIndicator()
            }
            // Aligned to the Box's top-end corner so it sits over the image. The removal is
            // launched without awaiting or showing its outcome.
            IconButton(
                onClick = { scope.launch { removeMutation.mutate() } },
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Resolved the same way as the id; anything the when does not match gets an empty name.
        val name = when (item) {
            is UrlOnly -> item.name
            is LinkItem -> item.name
            is MediaItem -> item.name
            is PageItem -> item.name
            is BlockItem -> item.name
            else -> ""
        }

        Text(text = name, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Runs ContentQuery against the context's client and lays out its items in a two-column grid.
 * While the query has no data, the grid is empty.
 */
context(ScreenContext)
@Composable
fun ShowSearchPage() {

    // ContentQuery() is constructed on every recomposition and is not remembered here.
    val query = ContentQuery()
    val queryState = useQuery(client, query)

    Scaffold { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(padding)
        ) {
            // this@ScreenContext passes the context receiver on, because ShowSearchResultItem
            // takes the context as an ordinary parameter.
            items(queryState.data?.items.orEmpty()) { entry ->
                ShowSearchResultItem(this@ScreenContext, entry)
            }
        }
    }
}

/**
 * A row with the title on the left, the content right-aligned in the remaining width, and a
 * trailing arrow. The caller's modifier comes before the padding, so a clickable passed in also
 * covers the padded area.
 */
@Composable
fun ShowLabeledText(
    modifier: Modifier, title: String, content: String
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(text = title, modifier = Modifier.padding(vertical = 16.dp))

        // weight(1f) gives the content whatever width the title and the 24dp arrow leave, so long
        // content is limited to that space.
        Text(text = content, modifier = Modifier.weight(1f), textAlign = TextAlign.End)

        Image(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(24.dp)
        )
    }
}

/**
 * Shows a labeled row listing the values chosen for this item's key. Tapping the row opens a modal
 * bottom sheet with ShowExpandableCategory. The other Show…Block composables below repeat this
 * flow for their own sheet content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowCategoryBlock(item: RecordItem, list: ListState, onSelect: (ListState) -> Unit) {

    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open fully, so hide() goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val currentLocale = Locale.current.language

    val displayTitle = if (currentLocale == "ja") {
        item.jaTitle
    } else if (currentLocale == "en") {
        item.enTitle
    } else {
        item.jaTitle
    }


    // Controls whether the sheet is shown. It uses remember, not rememberSaveable, so a
    // configuration change resets it to false and closes the sheet.
    val isSelected = remember { mutableStateOf(false) }

    // The sheet is in the composition only while this flag is true. Swiping it away or tapping
    // outside clears the flag through onDismissRequest.
    if (isSelected.value) {
        ModalBottomSheet(
            onDismissRequest = { isSelected.value = false },
            sheetState = sheetState
        ) {
            // onClickAdd first animates the sheet away and clears the flag only in
            // invokeOnCompletion. Clearing it at once would remove the sheet from the composition
            // before the hide animation finishes.
            ShowExpandableCategory(
                title = displayTitle,
                item = item,
                list = list,
                onSelect = onSelect,
                onClickAdd = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { isSelected.value = false }
                }
            )
        }
    }

    // The content joins every entry whose key matches this item, using each entry's toString and
    // comma separators. With no match, only the title and the arrow appear.
    ShowLabeledText(
        modifier = Modifier.clickable { isSelected.value = true },
        title = displayTitle,
        content = list.items.filter { it.key == item.key }.joinToString { it.toString() }
    )
}

/**
 * Bottom-sheet content: a title bar whose close icon calls onClickAdd, the item's Japanese title,
 * and a button that sends the held ListState through onSelect and then closes the sheet.
 */
@Composable
fun ShowExpandableCategory(
    title: String, item: RecordItem, list: ListState, onSelect: (ListState) -> Unit, onClickAdd: () -> Unit
) {

    // The copy is taken once, when the sheet first composes. Later changes to list do not reach it
    // while the sheet stays open.
    val editedList = remember { mutableStateOf(list.copy()) }
    val current = editedList.value

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = title, modifier = Modifier.weight(1f))
                IconButton(onClick = onClickAdd) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            Text(text = item.jaTitle)
            // onSelect runs before onClickAdd, so the parent receives the list before the sheet
            // starts to hide.
            Button(onClick = {
                onSelect(current)
                onClickAdd()
            }) {
                Text(text = title)
            }
        }
    }

}

/**
 * Reads the primary accent hex from the nearest LocalAppColors provider and converts it with
 * fromHex. It must be called during composition.
 */
@Composable
fun getAccentColor(): Color {
    return Color.fromHex(LocalAppColors.current.accent.primary.hex)
}


/**
 * Shows a two-thumb slider over 0 to item.maxPrice for the PriceRangeEntry with this item's key.
 * Both ends snap to a step, and the result is written back through onSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowPriceRange(item: PriceRangeFilter, list: ListState, onSelect: (ListState) -> Unit) {

    val currentLocale = Locale.current.language

    val displayTitle = if (currentLocale == "ja") {
        item.jaTitle
    } else if (currentLocale == "en") {
        item.enTitle
    } else {
        item.jaTitle
    }

    // With no entry for this key, the slider shows the full range 0 to maxPrice. No entry is added
    // until a thumb moves.
    val priceRange = list.items
        .filterIsInstance<PriceRangeEntry>()
        .firstOrNull { it.key == item.key }
        ?: PriceRangeEntry(item.key, 0.0, item.maxPrice.toDouble())

    val maxPrice = item.maxPrice
    // slider step: 1 up to two digits, otherwise 10^(digits - 3)
    val step = if (maxPrice.toString().length <= 2) {
        1f
    } else {
        10.0.pow(maxPrice.toString().length - 3).toInt().toFloat()
    }

    Column (
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
    ){

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = displayTitle)
            // The bounds are shown truncated by toInt, with a yen sign.
            Text(text = "¥${priceRange.min.toInt()} ~ ¥${priceRange.max.toInt()}")
        }
        // Each end is rounded to the nearest multiple of step, but an end at or beyond maxPrice is
        // pinned to maxPrice itself. For example, with maxPrice 50050 (step 100), a start of
        // 1234.6 becomes 1200 and an end of 50050 stays 50050. filterNot then drops every entry
        // with this key, whatever its type, before appending the new one, so the list holds one
        // entry per key. steps counts the snap points between the two ends, hence the minus one:
        // 50000 / 100 gives 500 intervals and 499 inner steps.
        RangeSlider(
            value = priceRange.min.toFloat()..priceRange.max.toFloat(),
            onValueChange = { range ->
                val entry = PriceRangeEntry(
                    item.key,
                    ((range.start / step).roundToInt() * step).toDouble(),
                    if (range.endInclusive >= maxPrice.toFloat()) maxPrice.toDouble()
                    else ((range.endInclusive / step).roundToInt() * step).toDouble()
                )
                onSelect(list.copy(items = list.items.filterNot { it.key == item.key } + entry))
            },
            modifier = Modifier.fillMaxWidth(),
            valueRange = 0f..maxPrice.toFloat(),
            startThumb = {
                SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
            },
            endThumb = {
                SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
            },
            track = { rangeSliderState ->
                SliderDefaults.Track(rangeSliderState = rangeSliderState)
            },
            steps = (maxPrice.toFloat() / step).toInt() - 1
        )
    }
}

/**
 * Follows ShowCategoryBlock's flow but opens ShowExpandableSection. Each call site keeps its own
 * sheet state and selection flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowSectionBlock(item: CardItem, list: ListState, onSelect: (ListState) -> Unit) {

    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val currentLocale = Locale.current.language

    val displayTitle = if (currentLocale == "ja") {
        item.jaTitle
    } else if (currentLocale == "en") {
        item.enTitle
    } else {
        item.jaTitle
    }

    // The flag lives in this composable instance, so each section row opens only its own sheet.
    val isSelected = remember { mutableStateOf(false) }

    if (isSelected.value) {
        ModalBottomSheet(
            onDismissRequest = { isSelected.value = false },
            sheetState = sheetState
        ) {
            ShowExpandableSection(
                title = displayTitle,
                item = item,
                list = list,
                onSelect = onSelect,
                onClickAdd = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { isSelected.value = false }
                }
            )
        }
    }

    ShowLabeledText(
        modifier = Modifier.clickable { isSelected.value = true },
        title = displayTitle,
        content = list.items.filter { it.key == item.key }.joinToString { it.toString() }
    )
}

/**
 * Sheet content for ShowSectionBlock, with the same layout as ShowExpandableCategory. The close
 * icon and the button both end in onClickAdd.
 */
@Composable
fun ShowExpandableSection(
    title: String,
    item: CardItem,
    list: ListState,
    onSelect: (ListState) -> Unit,
    onClickAdd: () -> Unit
) {

    // This snapshot of list is what the button sends, taken when the sheet first opened.
    val editedList = remember { mutableStateOf(list.copy()) }
    val current = editedList.value

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = title, modifier = Modifier.weight(1f))
                IconButton(onClick = onClickAdd) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            Text(text = item.jaTitle)
            Button(onClick = {
                onSelect(current)
                onClickAdd()
            }) {
                Text(text = title)
            }
        }
    }

}

/**
 * The filter-row version of the block flow, opening ShowExpandableFilter. The row text lists
 * entries whose key equals item.key, in list order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowFilterBlock(item: TagItem, list: ListState, onSelect: (ListState) -> Unit) {

    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val currentLocale = Locale.current.language

    val displayTitle = if (currentLocale == "ja") {
        item.jaTitle
    } else if (currentLocale == "en") {
        item.enTitle
    } else {
        item.jaTitle
    }

    val isSelected = remember { mutableStateOf(false) }

    if (isSelected.value) {
        ModalBottomSheet(
            onDismissRequest = { isSelected.value = false },
            sheetState = sheetState
        ) {
            ShowExpandableFilter(
                title = displayTitle,
                item = item,
                list = list,
                onSelect = onSelect,
                onClickAdd = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { isSelected.value = false }
                }
            )
        }
    }

    ShowLabeledText(
        modifier = Modifier.clickable { isSelected.value = true },
        title = displayTitle,
        content = list.items.filter { it.key == item.key }.joinToString { it.toString() }
    )
}

/**
 * Sheet content for ShowFilterBlock. Its button calls onSelect first and onClickAdd second, as in
 * the other sheets.
 */
@Composable
fun ShowExpandableFilter(
    title: String,
    item: TagItem,
    list: ListState,
    onSelect: (ListState) -> Unit,
    onClickAdd: () -> Unit
) {

    val editedList = remember { mutableStateOf(list.copy()) }
    val current = editedList.value

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = title, modifier = Modifier.weight(1f))
                IconButton(onClick = onClickAdd) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            Text(text = item.jaTitle)
            Button(onClick = {
                onSelect(current)
                onClickAdd()
            }) {
                Text(text = title)
            }
        }
    }

}

/**
 * Owns the search text and the filter ListState for a search route and runs SearchQuery against
 * the context's client. It hands the query result, the list with its setter, and the current text
 * to ShowPriceRangeResults.
 */
context(ScreenContext)
@Composable
fun ShowSearchBar(p: SearchRoute) {
    var expanded by remember { mutableStateOf(false) }

    if (!expanded) {
        expanded = true
    }

    // rememberSaveable keeps the typed text across configuration changes and saved-state
    // restoration.
    val searchText = rememberSaveable { mutableStateOf("") }

    val queryState = useQuery(client, SearchQuery())

    val json = remember { Json }
    // The ListState is saved as a JSON string through its serializer, because rememberSaveable can
    // store only values that fit in saved state. restore decodes the same format. Destructuring
    // the MutableState gives the current value and its setter, which becomes onListChange.
    val (listState, onListChange) = rememberSaveable(
        stateSaver = Saver(
            save = { json.encodeToString(ListState.serializer(), it) },
            restore = { json.decodeFromString(ListState.serializer(), it) }
        )
    ) {
        // A new screen starts from ListState.Empty.
        mutableStateOf(ListState.Empty)
    }

    Scaffold(
        topBar = { Text(text = p.toString()) },
        bottomBar = { }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            TextField(
                value = searchText.value,
                onValueChange = { searchText.value = it }
            )
            // Receives searchText.value, so every keystroke recomposes it with the new text.
            ShowPriceRangeResults(queryState, listState, onListChange, searchText.value)
        }
    }
}


/**
 * The sort-row version of the block flow, opening ShowExpandableSort with the same hide-then-clear
 * closing order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowSortBlock(item: NoteItem, list: ListState, onSelect: (ListState) -> Unit) {

    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val currentLocale = Locale.current.language

    val displayTitle = if (currentLocale == "ja") {
        item.jaTitle
    } else if (currentLocale == "en") {
        item.enTitle
    } else {
        item.jaTitle
    }

    val isSelected = remember { mutableStateOf(false) }

    if (isSelected.value) {
        ModalBottomSheet(
            onDismissRequest = { isSelected.value = false },
            sheetState = sheetState
        ) {
            ShowExpandableSort(
                title = displayTitle,
                item = item,
                list = list,
                onSelect = onSelect,
                onClickAdd = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { isSelected.value = false }
                }
            )
        }
    }

    ShowLabeledText(
        modifier = Modifier.clickable { isSelected.value = true },
        title = displayTitle,
        content = list.items.filter { it.key == item.key }.joinToString { it.toString() }
    )
}

/**
 * Sheet content for ShowSortBlock. Its button sends the ListState copied when the sheet opened.
 */
@Composable
fun ShowExpandableSort(title: String, item: NoteItem, list: ListState, onSelect: (ListState) -> Unit, onClickAdd: () -> Unit) {

    val editedList = remember { mutableStateOf(list.copy()) }
    val current = editedList.value

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = title, modifier = Modifier.weight(1f))
                IconButton(onClick = onClickAdd) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            Text(text = item.jaTitle)
            Button(onClick = {
                onSelect(current)
                onClickAdd()
            }) {
                Text(text = title)
            }
        }
    }

}


/**
 * The detail-row version of the block flow, opening ShowExpandableDetail. The row's content is
 * built from entries keyed by item.key.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowDetailBlock(item: TaskItem, list: ListState, onSelect: (ListState) -> Unit) {

    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val currentLocale = Locale.current.language

    val displayTitle = if (currentLocale == "ja") {
        item.jaTitle
    } else if (currentLocale == "en") {
        item.enTitle
    } else {
        item.jaTitle
    }

    val isSelected = remember { mutableStateOf(false) }

    if (isSelected.value) {
        ModalBottomSheet(
            onDismissRequest = { isSelected.value = false },
            sheetState = sheetState
        ) {
            ShowExpandableDetail(
                title = displayTitle,
                item = item,
                list = list,
                onSelect = onSelect,
                onClickAdd = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { isSelected.value = false }
                }
            )
        }
    }

    ShowLabeledText(
        modifier = Modifier.clickable { isSelected.value = true },
        title = displayTitle,
        content = list.items.filter { it.key == item.key }.joinToString { it.toString() }
    )
}

/**
 * Sheet content for ShowDetailBlock. Its title bar and button mirror the other expandable sheets,
 * and both end with onClickAdd.
 */
@Composable
fun ShowExpandableDetail(title: String, item: TaskItem, list: ListState, onSelect: (ListState) -> Unit, onClickAdd: () -> Unit) {

    val editedList = remember { mutableStateOf(list.copy()) }
    val current = editedList.value

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = title, modifier = Modifier.weight(1f))
                IconButton(onClick = onClickAdd) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            Text(text = item.jaTitle)
            Button(onClick = {
                onSelect(current)
                onClickAdd()
            }) {
                Text(text = title)
            }
        }
    }

}
