/*
 * Shows a brand-filter bottom sheet, and separately a navigation bar colored from the footer
 * colors in LocalLinkSource. LabelSelectSheet puts LabelSheetBody inside a ModalBottomSheet.
 * LabelSheetBody reads the labels StateFlow and, once labels arrive, groups them by the first
 * character of each name. LabelListContent then draws the groups with ConfirmBar laid over the
 * list. Selection is never held here: the caller passes in the selected ids and receives every
 * toggle, clear and confirm through callbacks.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import app.model.PageItemData
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.action.ActionHandler
import app.navigation2.LocalLinkSource
import app.solsano.Label
import app.norlelia.LabelsViewModel
import app.norlelia.rememberLabelsViewModel
import app.ui3.NavigationBarItems
import app.ui5.ErrorScreen
import app.ui5.NotFoundScreen
import app.ui5.centeredColumn

// テーマの配色で塗った Surface に内容を表示する
context(ActionHandler)
@Composable
fun ThemedSurface(content: ((PageItemData, PageItemData) -> Boolean)? = null) {


    val linkSource = LocalLinkSource.current

    // parseColor throws IllegalArgumentException if the footer string is not a color it accepts,
    // such as "#RRGGBB" or "#AARRGGBB", and that exception is thrown during composition.
    val containerPrimaryHexy = android.graphics.Color.parseColor(linkSource.footerColor.backgroundColor)
    val containerPrimary = Color(containerPrimaryHexy)
    val onContainerPrimaryHexy = android.graphics.Color.parseColor(linkSource.footerColor.iconColor)
    val onContainerPrimary = Color(onContainerPrimaryHexy)
    val onContainerPrimaryVariantHexy = android.graphics.Color.parseColor(linkSource.footerColor.iconColor)
    val onContainerPrimaryVariant = Color(onContainerPrimaryVariantHexy)
    // Both icon colors are parsed from the same iconColor, so the unselected variant differs from
    // onContainerPrimary only by its 0.64 alpha.
    val onContainerPrimaryVariantAlpha = onContainerPrimaryVariant.copy(alpha = 0.64f)

    Surface(color = containerPrimary) {
        // NavigationBarItems returns a function that is called at once with the bar's RowScope;
        // the ActionHandler context and the optional PageItemData predicate are passed to it
        // explicitly.
        NavigationBar(containerColor = containerPrimary) { NavigationBarItems(this@ActionHandler, linkSource, onContainerPrimary, onContainerPrimaryVariantAlpha, content)(this) }
    }
}

// 見出し、ブランド一覧、下部の選択バーを表示する
@Composable
private fun LabelListContent(
    groups: List<LabelGroup>,
    selectedLabelIds: Set<String>,
    onToggleLabel: (Label) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                "ブランドで絞り込む",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // weight(1f) gives this Box all the height the header leaves free. The list and ConfirmBar
        // share that space, so the bar covers the bottom of the list instead of taking its own
        // row.
        Box(modifier = Modifier.weight(1f)) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                labelGroupItems(groups, selectedLabelIds, onToggleLabel)
            }

            // 一覧の上に重ねて下端に表示する
            ConfirmBar(
                selectedLabelIds = selectedLabelIds,
                onConfirm = onConfirm,
                onDismiss = onDismiss
            )
        }
    }
}

// 選択件数とクリアボタンを表示する。未選択なら「全てのブランド」を表示する
@Composable
private fun SelectionHeader(
    selectedLabelIds: Set<String>,
    onDismiss: () -> Unit
) {
    // An empty set shows the catch-all text without the clear button, so there is nothing to clear
    // when nothing is selected.
    if (selectedLabelIds.isEmpty()) {
        Text(
            "全てのブランド"
        )
    } else {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                selectedLabelIds.size.toString(),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                "ブランド",
                fontSize = 12.sp
            )
            Box(
                Modifier
                    .padding(start = 14.dp)
                    .size(30.dp)
                    .border(1.dp, Color.Gray, CircleShape)
                    .clickable { onDismiss() },
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Filled.Clear, "Close", Modifier.size(20.dp), tint = Color.Gray)
            }
        }
    }
}

// 画面下部に選択状況と「完了」ボタンのバーを表示する
@Composable
private fun ConfirmBar(
    selectedLabelIds: Set<String>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The full-size Column only pushes the bar to the bottom. It has no pointer modifier, so
    // touches above the bar still reach the list underneath.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                // バー上のタップを下の一覧に通さない
                .pointerInput(Unit) { detectTapGestures { } }
        ) {
            HorizontalDivider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SelectionHeader(selectedLabelIds = selectedLabelIds, onDismiss = onDismiss)
                // Modifier order matters here: background comes before the two paddings, so the
                // black box includes the 30dp and 8dp insets. clickable comes after them, so only
                // the text's own bounds react to taps.
                Text(
                    "完了",
                    modifier = Modifier
                        .background(Color.Black, RoundedCornerShape(8.dp))
                        .padding(horizontal = 30.dp)
                        .padding(vertical = 8.dp)
                        .clickable { onConfirm() },
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }
}

// ブランド一覧の読み込み状態に応じて、読み込み中・一覧・エラー・該当なしを切り替えて表示する
@Composable
internal fun LabelSheetBody(
    selectedLabelIds: Set<String>,
    onConfirm: () -> Unit,
    onToggleLabel: (Label) -> Unit,
    onDismiss: () -> Unit,
    labelsViewModel: LabelsViewModel = rememberLabelsViewModel()
) {
    // A null value means no result has been delivered yet, and getOrNull turns a failed Result
    // into null. Both cases give labels == null, and the branches below tell them apart.
    val labelsResult = labelsViewModel.labels.collectAsState().value
    val labels = labelsResult?.getOrNull()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // A null result shows centeredColumn, which renders no list and no bar.
        if (labelsResult == null) {
            centeredColumn()
        } else if (labels != null) {
            // Labelリストを頭文字でグルーピングし、LabelListContentに渡す
            val groups = labels
                .groupBy { it.name.first().toString() }
                .map { (key, brands) -> LabelGroup(key = key, brands = brands) }
            // groupBy keeps groups in the order their first member appears, without sorting. Names
            // "Apple", "Bee", "Ant" give A:[Apple, Ant] then B:[Bee]. A label with an empty name
            // makes first() throw NoSuchElementException.
            LabelListContent(
                groups = groups,
                selectedLabelIds = selectedLabelIds,
                onToggleLabel = onToggleLabel,
                onConfirm = onConfirm,
                onDismiss = onDismiss
            )
        } else if (labelsResult.isFailure) {
            // remember keeps this do-nothing lambda as the same instance across recompositions, so
            // the ErrorScreen action has no effect.
            val handleError: () -> Unit = remember { {} }
            ErrorScreen(null, null, handleError)
        } else {
            // This branch is reached only when the Result succeeded but its value was null.
            NotFoundScreen()
        }
    }
}

// ブランド選択画面をボトムシートとして表示する
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelSelectSheet(
    selectedLabelIds: Set<String>,
    onComplete: () -> Unit,
    onToggleSelectLabel: (Label) -> Unit,
    onClearSelects: () -> Unit,
    sheetState: SheetState
) {
    // The same color is used for the modifier background and for containerColor, so the sheet and
    // the area behind its content match.
    val sheetColor = Color.Blue

    // Swiping the sheet away or tapping the scrim calls onComplete, the same as pressing the
    // confirm text. dragHandle = null removes the handle above the content.
    ModalBottomSheet(
        onDismissRequest = { onComplete() },
        modifier = Modifier
            .fillMaxSize()
            .background(sheetColor),
        sheetState = sheetState,
        containerColor = sheetColor,
        dragHandle = null
    ) {
        // No view model is passed, so LabelSheetBody gets its default from
        // rememberLabelsViewModel.
        LabelSheetBody(
            selectedLabelIds = selectedLabelIds,
            onConfirm = onComplete,
            onToggleLabel = onToggleSelectLabel,
            onDismiss = onClearSelects
        )
    }
}
